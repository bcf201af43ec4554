/*
 * Adapts ad lifecycle callbacks into calls on an AdEventDispatcher, so the dispatcher sees each
 * event tagged with the ad object it belongs to. Eight callbacks are forwarded: rewarded, closed,
 * left application, opened, loaded, video started, video completed and failed to load. Each one
 * wraps the same stored ad in a new ObjectWrapper at the moment of the call. The remaining
 * callbacks have empty bodies, so those events stop here. The ad and dispatcher are fixed at
 * construction and never change.
 */
package ads;

import android.os.Bundle;

import adapter.AdObject;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdOverlayForwarder extends AdEventListener
{

    public final AdObject ad;
    public final AdEventDispatcher listener;

    @Override
    public final void onRewarded(RewardItem reward)
    {
        // A null dispatcher is allowed; every forwarded callback checks it and then does nothing,
        // so no event is queued for later.
        if (listener != null)
        {
            // The reward is copied into a RewardData from its type and amount rather than passed
            // through, so the dispatcher receives the dispatcher-side data type.
            listener.onRewarded(new ObjectWrapper(ad), new RewardData(reward.getType(), reward.getAmount()));
        }
    }

    @Override
    public final void onAdClosed()
    {
        if (listener != null)
        {
            listener.onAdClosed(new ObjectWrapper(ad));
        }
    }

    @Override
    public final void onAdLeftApplication()
    {
        if (listener != null)
        {
            listener.onAdLeftApplication(new ObjectWrapper(ad));
        }
    }

    /**
     * Impression, info, video pause/resume/end/mute, custom template, metadata, app event and the
     * error-detail callbacks from here on are ignored; forward them in the same style if the
     * dispatcher should see them.
     */
    @Override
    public final void onAdImpression()
    {
    }

    @Override
    public final void onInfoMessage(String s)
    {
    }

    @Override
    public final void onVideoPaused()
    {
    }

    @Override
    public final void onCustomClick(CustomTemplateAd templateAd, String s)
    {
    }

    @Override
    public final void onCustomAdLoaded(CustomAdInfo info)
    {
    }

    @Override
    public final void onVideoResumed()
    {
    }

    @Override
    public final void onRewardReceived(RewardData data)
    {
    }

    @Override
    public final void onAdFailedToShow(int i)
    {
    }

    @Override
    public final void onAdFailedWithMessage(int i, String s)
    {
    }

    @Override
    public final void onVideoEnded()
    {
    }

    @Override
    public final void onAdMetadataChanged(Bundle bundle)
    {
    }

    @Override
    public final void onVideoMuted()
    {
    }

    @Override
    public final void onErrorMessage(String s)
    {
    }

    @Override
    public final void onAdOpened()
    {
        if (listener != null)
        {
            listener.onAdOpened(new ObjectWrapper(ad));
        }
    }

    @Override
    public final void onAdLoaded()
    {
        if (listener != null)
        {
            listener.onAdLoaded(new ObjectWrapper(ad));
        }
    }

    @Override
    public final void onVideoStarted()
    {
        if (listener != null)
        {
            listener.onVideoStarted(new ObjectWrapper(ad));
        }
    }

    @Override
    public final void onLoadError(AdErrorInfo error)
    {
    }

    @Override
    public final void onVideoCompleted()
    {
        if (listener != null)
        {
            listener.onVideoCompleted(new ObjectWrapper(ad));
        }
    }

    @Override
    public final void onShowError(AdErrorInfo error)
    {
    }

    @Override
    public final void onAppEvent(String s, String s1)
    {
    }

    @Override
    public final void onAdFailedToLoad(int i)
    {
        if (listener != null)
        {
            // The error code is passed through unchanged after the wrapped ad.
            listener.onAdFailedToLoad(new ObjectWrapper(ad), i);
        }
    }

    /**
     * Both references are stored as given; a null dispatcher turns every callback into a no-op.
     */
    public AdOverlayForwarder(AdObject adObject, AdEventDispatcher dispatcher)
    {
        ad = adObject;
        listener = dispatcher;
    }
}
