// Stand-in for a Firebase Auth model parcelable (DeleteParams).
package model;

import android.os.Parcelable;

import api.ParcelUtils;

public final class DeleteParams {
    public static final Parcelable.Creator<DeleteParams> CREATOR = ParcelUtils.creator(p -> new DeleteParams());
}
