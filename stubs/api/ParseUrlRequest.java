// Stand-in for a Firebase Auth request parcelable (ParseUrlRequest).
package api;

import android.os.Parcelable;

public final class ParseUrlRequest {
    public static final Parcelable.Creator<ParseUrlRequest> CREATOR = ParcelUtils.creator(p -> new ParseUrlRequest());
}
