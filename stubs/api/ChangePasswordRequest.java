// Stand-in for a Firebase Auth request parcelable (ChangePasswordRequest).
package api;

import android.os.Parcelable;

public final class ChangePasswordRequest {
    public static final Parcelable.Creator<ChangePasswordRequest> CREATOR = ParcelUtils.creator(p -> new ChangePasswordRequest(p.readString(), p.readString()));


    public ChangePasswordRequest(String code, String password) {
    }
}
