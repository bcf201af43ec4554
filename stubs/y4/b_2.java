// Stand-in for com.google.android.gms.common.api.ApiException (Play services base, renamed y4.b_2).
package y4;

import com.google.android.gms.common.api.Status;

/** A failed Play services call, carrying its status. */
public class b_2 extends Exception {

    /** The status of the failed call. */
    public final Status p;

    public b_2(Status status) {
        super(status.q + ": " + (status.r != null ? status.r : ""));
        this.p = status;
    }
}
