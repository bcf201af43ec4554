// Stand-in for a Firebase Auth request parcelable (TokenParams).
package api;

import android.os.Parcelable;

public final class TokenParams {
    public static final Parcelable.Creator<TokenParams> CREATOR = ParcelUtils.creator(p -> new TokenParams());
}
