// Stand-in for a Firebase Auth request parcelable (VerifyRequest).
package api;

import android.os.Parcelable;

public final class VerifyRequest {
    public static final Parcelable.Creator<VerifyRequest> CREATOR = ParcelUtils.creator(p -> new VerifyRequest());
}
