// Stand-in for a Firebase Auth model parcelable (ProviderData).
package model;

import android.os.Parcelable;

import api.ParcelUtils;

public final class ProviderData {
    public static final Parcelable.Creator<ProviderData> CREATOR = ParcelUtils.creator(p -> new ProviderData(p.readString(), p.readString()));

    public final String providerId;
    public final String providerToken;

    public ProviderData(String providerId, String providerToken) {
        this.providerId = providerId;
        this.providerToken = providerToken;
    }
}
