// Stand-in for the rewarded-video adapter listener of the Ads SDK (MediationRewardedVideoAdListener).
package ads;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface AdEventDispatcher {
    void onRewarded(ObjectWrapper ad, RewardData reward);

    void onAdClosed(ObjectWrapper ad);

    void onAdLeftApplication(ObjectWrapper ad);

    void onAdOpened(ObjectWrapper ad);

    void onAdLoaded(ObjectWrapper ad);

    void onVideoStarted(ObjectWrapper ad);

    void onVideoCompleted(ObjectWrapper ad);

    void onAdFailedToLoad(ObjectWrapper ad, int errorCode);
}
