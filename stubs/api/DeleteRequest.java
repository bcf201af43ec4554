// Stand-in for a Firebase Auth request parcelable (DeleteRequest).
package api;

import android.os.Parcelable;

import model.DeleteParams;

public final class DeleteRequest {
    public static final Parcelable.Creator<DeleteRequest> CREATOR = ParcelUtils.creator(p -> new DeleteRequest(ParcelUtils.readParcelable(p, DeleteParams.CREATOR), p.readString()));


    public DeleteRequest(DeleteParams params, String token) {
    }
}
