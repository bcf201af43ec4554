/*
 * A plain holder of three flags, all false until the grader sets them.
 */
package kc;

/**
 * Grade of one typed answer in the pinyin/meaning lesson: each part and the overall result.
 */
public final class TestResult {
    public boolean correct;
    public boolean pinyin;
    public boolean meaning;
}
