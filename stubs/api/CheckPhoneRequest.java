// Stand-in for a Firebase Auth request parcelable (CheckPhoneRequest).
package api;

import android.os.Parcelable;

import model.ProviderData;

public final class CheckPhoneRequest {
    public static final Parcelable.Creator<CheckPhoneRequest> CREATOR = ParcelUtils.creator(p -> new CheckPhoneRequest(p.readString(), ParcelUtils.readParcelable(p, ProviderData.CREATOR)));

    public final String accountId;
    public final ProviderData providerData;

    public CheckPhoneRequest(String accountId, ProviderData providerData) {
        this.accountId = accountId;
        this.providerData = providerData;
    }
}
