// Stand-in for a Firebase Auth request parcelable (SendEmailRequest).
package api;

import android.os.Parcelable;

public final class SendEmailRequest {
    public static final Parcelable.Creator<SendEmailRequest> CREATOR = ParcelUtils.creator(p -> new SendEmailRequest(p.readString()));


    public SendEmailRequest(String token) {
    }
}
