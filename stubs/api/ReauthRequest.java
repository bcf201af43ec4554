// Stand-in for a Firebase Auth request parcelable (ReauthRequest).
package api;

import android.os.Parcelable;

public final class ReauthRequest {
    public static final Parcelable.Creator<ReauthRequest> CREATOR = ParcelUtils.creator(p -> new ReauthRequest(p.readString(), p.readString()));


    public ReauthRequest(String email, String password) {
    }
}
