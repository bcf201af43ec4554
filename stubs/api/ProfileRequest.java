// Stand-in for a Firebase Auth request parcelable (ProfileRequest).
package api;

import android.os.Parcelable;

public final class ProfileRequest {
    public static final Parcelable.Creator<ProfileRequest> CREATOR = ParcelUtils.creator(p -> new ProfileRequest(p.readString(), p.readString(), p.readString()));


    public ProfileRequest(String token, String displayName, String photoUrl) {
    }
}
