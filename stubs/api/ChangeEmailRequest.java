// Stand-in for a Firebase Auth request parcelable (ChangeEmailRequest).
package api;

import android.os.Parcelable;

public final class ChangeEmailRequest {
    public static final Parcelable.Creator<ChangeEmailRequest> CREATOR = ParcelUtils.creator(p -> new ChangeEmailRequest(p.readString(), p.readString()));


    public ChangeEmailRequest(String code, String email) {
    }
}
