// Stand-in for a Firebase Auth request parcelable (ReloadRequest).
package api;

import android.os.Parcelable;

public final class ReloadRequest {
    public static final Parcelable.Creator<ReloadRequest> CREATOR = ParcelUtils.creator(p -> new ReloadRequest(p.readString()));


    public ReloadRequest(String token) {
    }
}
