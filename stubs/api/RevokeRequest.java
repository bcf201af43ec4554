// Stand-in for a Firebase Auth request parcelable (RevokeRequest).
package api;

import android.os.Parcelable;

public final class RevokeRequest {
    public static final Parcelable.Creator<RevokeRequest> CREATOR = ParcelUtils.creator(p -> new RevokeRequest(p.readString()));


    public RevokeRequest(String token) {
    }
}
