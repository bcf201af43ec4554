// Stand-in for a Firebase Auth request parcelable (UnlinkRequest).
package api;

import android.os.Parcelable;

public final class UnlinkRequest {
    public static final Parcelable.Creator<UnlinkRequest> CREATOR = ParcelUtils.creator(p -> new UnlinkRequest());
}
