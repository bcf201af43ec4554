// Stand-in for an R8-outlined string helper that the shrinker parked in android.support.v4.media (named b_2): StringBuilder starts and string joins.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    /** A StringBuilder holding s, for appending. */
    public static StringBuilder j(String s) {
        return new StringBuilder(s);
    }

    /** s followed by the decimal number i. */
    public static String i(String s, int i) {
        return s + i;
    }
}
