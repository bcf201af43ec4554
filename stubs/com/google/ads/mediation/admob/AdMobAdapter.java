// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Ads SDK).
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * The class is empty in this stub, unlike the real adapter, which requests AdMob ads.
 */
public class AdMobAdapter implements MediationNativeAdapter {
}
