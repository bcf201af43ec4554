// Stand-in for a Firebase Auth request parcelable (DeleteAccountRequest).
package api;

import android.os.Parcelable;

public final class DeleteAccountRequest {
    public static final Parcelable.Creator<DeleteAccountRequest> CREATOR = ParcelUtils.creator(p -> new DeleteAccountRequest(p.readString(), p.readString(), p.readString()));


    public DeleteAccountRequest(String code, String password, String tenantId) {
    }
}
