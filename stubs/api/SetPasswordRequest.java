// Stand-in for a Firebase Auth request parcelable (SetPasswordRequest).
package api;

import android.os.Parcelable;

public final class SetPasswordRequest {
    public static final Parcelable.Creator<SetPasswordRequest> CREATOR = ParcelUtils.creator(p -> new SetPasswordRequest(p.readString(), p.readString()));


    public SetPasswordRequest(String token, String password) {
    }
}
