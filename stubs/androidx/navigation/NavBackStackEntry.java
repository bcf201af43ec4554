// Stand-in for androidx.navigation.NavBackStackEntry.
package androidx.navigation;

import android.os.Bundle;

/** One entry of a NavController's back stack. */
public final class NavBackStackEntry {

    /** The destination of this entry. */
    public final l_2 w;
    /** The arguments it was opened with. */
    public final Bundle arguments;

    public NavBackStackEntry(l_2 destination, Bundle arguments) {
        this.w = destination;
        this.arguments = arguments;
    }
}
