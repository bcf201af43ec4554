// Stand-in for a Firebase Auth request parcelable (SendVerificationRequest).
package api;

import android.os.Parcelable;

public final class SendVerificationRequest {
    public static final Parcelable.Creator<SendVerificationRequest> CREATOR = ParcelUtils.creator(p -> new SendVerificationRequest(p.readString()));


    public SendVerificationRequest(String token) {
    }
}
