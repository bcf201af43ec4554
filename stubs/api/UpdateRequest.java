// Stand-in for a Firebase Auth request parcelable (UpdateRequest).
package api;

import android.os.Parcelable;

public final class UpdateRequest {
    public static final Parcelable.Creator<UpdateRequest> CREATOR = ParcelUtils.creator(p -> new UpdateRequest(p.readString(), p.readString(), p.readString()));


    public UpdateRequest(String token, String email, String password) {
    }
}
