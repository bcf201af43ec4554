// Stand-in for a Firebase Auth model parcelable (EnrollParams).
package model;

import android.os.Parcelable;

import api.ParcelUtils;

public final class EnrollParams {
    public static final Parcelable.Creator<EnrollParams> CREATOR = ParcelUtils.creator(p -> new EnrollParams());
}
