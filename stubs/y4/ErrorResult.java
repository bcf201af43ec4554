// Stand-in for com.google.android.gms.common.api.ResolvableApiException (Play services base, renamed y4.ErrorResult).
package y4;

import com.google.android.gms.common.api.Status;

/** An API failure the user can resolve through the status's resolution. */
public class ErrorResult extends b_2 {
    public ErrorResult(Status status) {
        super(status);
    }
}
