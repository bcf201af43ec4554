/*
 * Keeps the most recently loaded native ad in a static field. loadAd starts an asynchronous
 * request and the listener stores the result, so isAdReady turns true only after that callback has
 * run.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import settings.AppSettings;

/**
 * Loads the native ad that the Advert screen shows, for AppSettings.AdUnitId; the screen shows its
 * loading text until one has arrived.
 */
public final class InterstitialAdLoader {
    public static NativeAd interstitialAd;

    public static boolean isAdReady() {
        return interstitialAd != null;
    }

    /**
     * Each call builds a new loader and request, and a later successful load replaces the stored
     * ad.
     */
    public static void loadAd(Context context) {
        AdLoader adLoader = new AdLoader.Builder(context, AppSettings.AdUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        interstitialAd = nativeAd;
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
