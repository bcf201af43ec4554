// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult (renamed t4.b_2).
package t4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** The outcome of a Google sign-in: its status and, on success, the account. */
public final class b_2 {

    /** The status. */
    public final Status p;
    /** The signed-in account, or null. */
    public final GoogleSignInAccount q;

    public b_2(GoogleSignInAccount account, Status status) {
        this.q = account;
        this.p = status;
    }
}
