// Stand-in for the Ads SDK's future helpers (renamed wa.c_2).
package wa;

import ads.an0;

public final class c_2 {
    private c_2() {
    }

    /** Attaches a named completion callback to a future; a failure is swallowed. */
    public static void W(an0 future, String name) {
        future.exceptionally(t -> null);
    }
}
