// Stand-in for an ad request parcel of the Google Mobile Ads SDK internals (AdRequestParcel).
package ads;

import android.os.Parcelable;

import api.ParcelUtils;

public final class AdRequestParcel {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = ParcelUtils.creator(p -> new AdRequestParcel());
}
