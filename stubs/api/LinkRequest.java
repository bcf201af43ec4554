// Stand-in for a Firebase Auth request parcelable (LinkRequest).
package api;

import android.os.Parcelable;

public final class LinkRequest {
    public static final Parcelable.Creator<LinkRequest> CREATOR = ParcelUtils.creator(p -> new LinkRequest(p.readString(), p.readString()));


    public LinkRequest(String token, String email) {
    }
}
