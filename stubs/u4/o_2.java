// Stand-in for the Google Sign-In account storage (com.google.android.gms.auth.api.signin.internal.Storage, renamed u4.o_2).
package u4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The account that Google Sign-In remembers from its last sign-in. Sign-in runs in Play services'
 * own activity, which this device lacks, so no account is ever stored.
 */
public final class o_2 {

    private static o_2 instance;

    /** The last signed-in account, or null. */
    public GoogleSignInAccount b;

    private o_2() {
    }

    /** getInstance. */
    public static synchronized o_2 b(Context context) {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }
}
