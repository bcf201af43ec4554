// Stand-in for a Firebase Auth request parcelable (CreateUserRequest).
package api;

import android.os.Parcelable;

public final class CreateUserRequest {
    public static final Parcelable.Creator<CreateUserRequest> CREATOR = ParcelUtils.creator(p -> new CreateUserRequest(p.readString()));


    public CreateUserRequest(String email) {
    }
}
