// Stand-in for the rewarded-video adapter listener of the Ads SDK (MediationRewardedVideoAdListener).
package ads;

import wrapper.AdReference;

public interface AdEventDispatcher {
    void onRewarded(AdReference ad, RewardData reward);

    void onAdClosed(AdReference ad);

    void onAdLeftApplication(AdReference ad);

    void onAdOpened(AdReference ad);

    void onAdLoaded(AdReference ad);

    void onVideoStarted(AdReference ad);

    void onVideoCompleted(AdReference ad);

    void onAdFailedToLoad(AdReference ad, int errorCode);
}
