// Stand-in for a Firebase Auth request parcelable (UpdateProfileRequest).
package api;

import android.os.Parcelable;

import model.ProviderData;

public final class UpdateProfileRequest {
    public static final Parcelable.Creator<UpdateProfileRequest> CREATOR = ParcelUtils.creator(p -> new UpdateProfileRequest(p.readString(), ParcelUtils.readParcelable(p, ProviderData.CREATOR)));


    /**
     * Discards both arguments; Firebase's request keeps them as fields.
     */
    public UpdateProfileRequest(String token, ProviderData data) {
    }
}
