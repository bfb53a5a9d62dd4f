/*
 * Relays a splash-style ad request to the activity. The request result goes to
 * onInteractionAdResult tagged with slotId, so the activity can tell which slot answered. Video
 * show, skip and bar-click events go to AdEventDispatcher with this wrapper as the source.
 */
package app.reward.dialog;

import app.ad.AdCallbacks;
import app.ad.AdEventDispatcher;

import app.ad.response.RewardDoubleActivity;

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
        AdEventDispatcher.onVideoShow(this,extra);
    }

    @Override
    public void onVideoSkip() {
        AdEventDispatcher.onVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.onAdVideoBarClick(this);
    }
}
