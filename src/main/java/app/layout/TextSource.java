/*
 * Picks one of six fixed phrases with a shared Random; each call is independent, so the same
 * phrase can come up twice in a row.
 */
package app.layout;

import java.util.Random;

/**
 * A word of praise, picked at random, for a correct answer or a finished lesson.
 */
public final class TextSource {
    public static final String[] PRAISE = {"Well done!", "Great job!", "Excellent!", "Nice work!", "Keep it up!", "Fantastic!"};
    public static final Random random = new Random();

    public static String get() {
        return PRAISE[random.nextInt(PRAISE.length)];
    }
}
