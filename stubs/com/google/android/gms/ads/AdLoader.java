// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads): no ad server is reachable, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Requests native ads for an ad unit. */
public final class AdLoader {
    private AdLoader() {
    }

    /** Sends the request; with no ad server nothing comes back, so the listener is never called. */
    public void loadAd(AdRequest request) {
    }

    /** Builds an AdLoader. */
    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, unlike the real builder, which keeps it for loaded ads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
