// Stand-in for a Firebase Auth request parcelable (ReauthWithCredentialRequest).
package api;

import android.os.Parcelable;

import model.UserInfo;

public final class ReauthWithCredentialRequest {
    public static final Parcelable.Creator<ReauthWithCredentialRequest> CREATOR = ParcelUtils.creator(p -> new ReauthWithCredentialRequest(ParcelUtils.readParcelable(p, UserInfo.CREATOR), p.readInt() != 0, p.readLong(), p.readInt() != 0, p.readString(), p.readString(), p.readString(), p.readString()));

    public final UserInfo userInfo;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean refreshEnabled;
    public final String sessionInfo;
    public final String clientInfo;
    public final String token;
    public final String scopeId;

    public ReauthWithCredentialRequest(UserInfo userInfo, boolean forceResend, long timeoutMillis, boolean refreshEnabled, String sessionInfo, String clientInfo, String token, String scopeId) {
        this.userInfo = userInfo;
        this.forceResend = forceResend;
        this.timeoutMillis = timeoutMillis;
        this.refreshEnabled = refreshEnabled;
        this.sessionInfo = sessionInfo;
        this.clientInfo = clientInfo;
        this.token = token;
        this.scopeId = scopeId;
    }
}
