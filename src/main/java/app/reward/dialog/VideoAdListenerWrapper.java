package app.reward.dialog;

import adcallback.AdCallbacks;
import adcallback.AdEventDispatcher;

import app.ad.response.RewardDoubleActivity;

/**
 * Passes the splash request result and its message to the activity, tagged with slotId so it can
 * tell which slot answered. Video show, skip and bar-click events go to AdEventDispatcher along
 * with this wrapper.
 */
public final class VideoAdListenerWrapper implements AdCallbacks.SplashAdRequest {
    public VideoAdListenerWrapper(RewardDoubleActivity target, String slotId) {
        this.target = target;
        this.slotId = slotId;
    }

    public final RewardDoubleActivity target;
    public final String slotId;

    @Override
    public final void onResponse(boolean success, String message) {
        target.onInteractionAdResult(this.slotId,success,message);
    }


    @Override
    public void onVideoShow(String extra) {
        AdEventDispatcher.dispatchVideoShow(this,extra);
    }

    @Override
    public void onVideoSkip() {
        AdEventDispatcher.dispatchVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.dispatchVideoBarClick(this);
    }
}
