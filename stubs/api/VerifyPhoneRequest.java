// Stand-in for a Firebase Auth request parcelable (VerifyPhoneRequest).
package api;

import android.os.Parcelable;

public final class VerifyPhoneRequest {
    public static final Parcelable.Creator<VerifyPhoneRequest> CREATOR = ParcelUtils.creator(p -> new VerifyPhoneRequest(p.readString(), p.readString()));

    public final String accountId;
    public final String code;

    public VerifyPhoneRequest(String accountId, String code) {
        this.accountId = accountId;
        this.code = code;
    }
}
