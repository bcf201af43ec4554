// Stand-in for a Firebase Auth request parcelable (GetTokenRequest).
package api;

import android.os.Parcelable;

public final class GetTokenRequest {
    public static final Parcelable.Creator<GetTokenRequest> CREATOR = ParcelUtils.creator(p -> new GetTokenRequest(ParcelUtils.readParcelable(p, AccessTokenParams.CREATOR)));


    public GetTokenRequest(AccessTokenParams params) {
    }
}
