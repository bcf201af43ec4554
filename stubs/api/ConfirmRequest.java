// Stand-in for a Firebase Auth request parcelable (ConfirmRequest).
package api;

import android.os.Parcelable;

public final class ConfirmRequest {
    public static final Parcelable.Creator<ConfirmRequest> CREATOR = ParcelUtils.creator(p -> new ConfirmRequest(p.readString()));


    public ConfirmRequest(String code) {
    }
}
