// Stand-in for androidx.navigation.NavAction (renamed androidx.navigation.c_2).
package androidx.navigation;

import android.os.Bundle;

/** An action: the destination it leads to, its options and default arguments. */
public final class c_2 {

    /** The destination id. */
    public final int a;
    /** The navigation options, or null. */
    public q_2 b;
    /** Default arguments, or null. */
    public Bundle c;

    public c_2(int destinationId) {
        this.a = destinationId;
    }
}
