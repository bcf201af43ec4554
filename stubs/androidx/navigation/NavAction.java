// Stand-in for androidx.navigation.NavAction.
package androidx.navigation;

import android.os.Bundle;

/** An action: the destination it leads to, its options and default arguments. */
public final class NavAction {

    public final int destinationId;
    /** Or null. */
    public NavOptions navOptions;
    /** Or null. */
    public Bundle defaultArguments;

    public NavAction(int destinationId) {
        this.destinationId = destinationId;
    }
}
