// Stand-in for a Firebase Auth model parcelable (CredentialInfo).
package model;

import android.os.Parcelable;

import api.ParcelUtils;

public final class CredentialInfo {
    public static final Parcelable.Creator<CredentialInfo> CREATOR = ParcelUtils.creator(p -> new CredentialInfo());
}
