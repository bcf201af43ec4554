// Stand-in for a Firebase Auth request parcelable (StartSmsRequest).
package api;

import android.os.Parcelable;

public final class StartSmsRequest {
    public static final Parcelable.Creator<StartSmsRequest> CREATOR = ParcelUtils.creator(p -> new StartSmsRequest(p.readString(), p.readInt() != 0, p.readLong(), p.readInt() != 0, p.readString(), p.readString(), p.readString(), p.readString()));

    public final String phoneNumber;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean refreshEnabled;
    public final String sessionInfo;
    public final String clientInfo;
    public final String token;
    public final String scopeId;

    public StartSmsRequest(String phoneNumber, boolean forceResend, long timeoutMillis, boolean refreshEnabled, String sessionInfo, String clientInfo, String token, String scopeId) {
        this.phoneNumber = phoneNumber;
        this.forceResend = forceResend;
        this.timeoutMillis = timeoutMillis;
        this.refreshEnabled = refreshEnabled;
        this.sessionInfo = sessionInfo;
        this.clientInfo = clientInfo;
        this.token = token;
        this.scopeId = scopeId;
    }
}
