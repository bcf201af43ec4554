// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): an ad request with no targeting.
package com.google.android.gms.ads;

/** One ad request. */
public final class AdRequest {

    private AdRequest() {
    }

    /** Builds an AdRequest. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
