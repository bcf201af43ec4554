// Stand-in for a Firebase Auth request parcelable (AccessTokenParams).
package api;

import android.os.Parcelable;

public final class AccessTokenParams {
    public static final Parcelable.Creator<AccessTokenParams> CREATOR = ParcelUtils.creator(p -> new AccessTokenParams());
}
