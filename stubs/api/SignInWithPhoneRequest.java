// Stand-in for a Firebase Auth request parcelable (SignInWithPhoneRequest).
package api;

import android.os.Parcelable;

import model.ProviderData;

public final class SignInWithPhoneRequest {
    public static final Parcelable.Creator<SignInWithPhoneRequest> CREATOR = ParcelUtils.creator(p -> new SignInWithPhoneRequest(p.readString(), ParcelUtils.readParcelable(p, ProviderData.CREATOR), p.readString()));

    public final String accountId;
    public final ProviderData providerData;
    public final String clientInfo;

    public SignInWithPhoneRequest(String accountId, ProviderData providerData, String clientInfo) {
        this.accountId = accountId;
        this.providerData = providerData;
        this.clientInfo = clientInfo;
    }
}
