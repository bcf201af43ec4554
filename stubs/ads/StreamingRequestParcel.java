// Stand-in for an ad request parcel of the Google Mobile Ads SDK internals (StreamingRequestParcel).
package ads;

import android.os.Parcelable;

import api.ParcelUtils;

public final class StreamingRequestParcel {
    public static final Parcelable.Creator<StreamingRequestParcel> CREATOR = ParcelUtils.creator(p -> new StreamingRequestParcel());
}
