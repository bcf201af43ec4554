// Stand-in for a Firebase Auth request parcelable (SetDefaultRequest).
package api;

import android.os.Parcelable;

public final class SetDefaultRequest {
    public static final Parcelable.Creator<SetDefaultRequest> CREATOR = ParcelUtils.creator(p -> new SetDefaultRequest());
}
