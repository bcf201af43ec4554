// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdapter (Ads SDK).
package com.google.android.gms.ads.mediation;

/**
 * Declares no methods, unlike the real adapter's requestNativeAd.
 */
public interface MediationNativeAdapter {
}
