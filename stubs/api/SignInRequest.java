// Stand-in for a Firebase Auth request parcelable (SignInRequest).
package api;

import android.os.Parcelable;

public final class SignInRequest {
    public static final Parcelable.Creator<SignInRequest> CREATOR = ParcelUtils.creator(p -> new SignInRequest(p.readString(), p.readString()));


    public SignInRequest(String email, String password) {
    }
}
