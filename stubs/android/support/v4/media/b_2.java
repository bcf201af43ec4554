// Stand-in for an R8-outlined string helper that the shrinker parked in android.support.v4.media (named b_2): StringBuilder starts.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    /** A StringBuilder holding s, for appending. */
    public static StringBuilder j(String s) {
        return new StringBuilder(s);
    }
}
