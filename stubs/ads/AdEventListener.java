// Stand-in for the mediation adapter listener of the Ads SDK (zzbvn).
package ads;

import android.os.Bundle;

public abstract class AdEventListener {
    public abstract void onRewarded(RewardItem reward);

    public abstract void onAdClosed();

    public abstract void onAdLeftApplication();

    public abstract void onAdImpression();

    public abstract void onInfoMessage(String message);

    public abstract void onVideoPaused();

    public abstract void onCustomClick(CustomTemplateAd templateAd, String assetName);

    public abstract void onCustomAdLoaded(CustomAdInfo info);

    public abstract void onVideoResumed();

    public abstract void onRewardReceived(RewardData data);

    public abstract void onAdFailedToShow(int errorCode);

    public abstract void onAdFailedWithMessage(int errorCode, String message);

    public abstract void onVideoEnded();

    public abstract void onAdMetadataChanged(Bundle metadata);

    public abstract void onVideoMuted();

    public abstract void onErrorMessage(String message);

    public abstract void onAdOpened();

    public abstract void onAdLoaded();

    public abstract void onVideoStarted();

    public abstract void onLoadError(AdErrorInfo error);

    public abstract void onVideoCompleted();

    public abstract void onShowError(AdErrorInfo error);

    public abstract void onAppEvent(String name, String data);

    public abstract void onAdFailedToLoad(int errorCode);
}
