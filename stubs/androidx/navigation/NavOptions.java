// Stand-in for androidx.navigation.NavOptions.
package androidx.navigation;

/** Options of an action: which destination to pop up to first. */
public final class NavOptions {

    /** The destination to pop up to before navigating, or -1 for none. */
    public final int popUpToId;
    /** Whether the popUpTo destination itself is popped too. */
    public final boolean popUpToInclusive;

    public NavOptions(int popUpTo, boolean popUpToInclusive) {
        this.popUpToId = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
    }
}
