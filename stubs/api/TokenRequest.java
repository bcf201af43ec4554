// Stand-in for a Firebase Auth request parcelable (TokenRequest).
package api;

import android.os.Parcelable;

public final class TokenRequest {
    public static final Parcelable.Creator<TokenRequest> CREATOR = ParcelUtils.creator(p -> new TokenRequest(p.readString(), ParcelUtils.readParcelable(p, TokenParams.CREATOR)));


    public TokenRequest(String token, TokenParams params) {
    }
}
