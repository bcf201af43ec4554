// Stand-in for androidx.navigation.NavOptions (renamed androidx.navigation.q_2).
package androidx.navigation;

/** Options of an action: which destination to pop up to first. */
public final class q_2 {

    /** The destination to pop up to before navigating, or -1 for none. */
    public final int d;
    /** Whether the popUpTo destination itself is popped too. */
    public final boolean e;

    public q_2(int popUpTo, boolean popUpToInclusive) {
        this.d = popUpTo;
        this.e = popUpToInclusive;
    }
}
