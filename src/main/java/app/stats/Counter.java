/*
 * Both counts start at zero and are changed by callers directly.
 */
package app.stats;

/**
 * Exam-mode tally of one lesson: cards answered and how many of them were right.
 */
public final class Counter {
    public int correct;
    public int total;
}
