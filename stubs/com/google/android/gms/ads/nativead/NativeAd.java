// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): no ad is ever served here, so none is made.
package com.google.android.gms.ads.nativead;

/** A loaded native ad. */
public abstract class NativeAd {

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
