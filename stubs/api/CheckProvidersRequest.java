// Stand-in for a Firebase Auth request parcelable (CheckProvidersRequest).
package api;

import android.os.Parcelable;

public final class CheckProvidersRequest {
    public static final Parcelable.Creator<CheckProvidersRequest> CREATOR = ParcelUtils.creator(p -> new CheckProvidersRequest(p.readString(), p.readString()));


    public CheckProvidersRequest(String email, String continueUrl) {
    }
}
