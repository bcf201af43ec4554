// Stand-in for androidx.navigation.NavBackStackEntry.
package androidx.navigation;

import android.os.Bundle;

/** One entry of a NavController's back stack. */
public final class NavBackStackEntry {

    public final NavDestination destination;
    /** The arguments it was opened with. */
    public final Bundle arguments;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
