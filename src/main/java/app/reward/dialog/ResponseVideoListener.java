/*
 * Adapts ad-request callbacks for one ad slot: onResponse forwards the result, together with the
 * stored slotId, to the delegate's onRewardAdResult. The video bar click, skip and show events go
 * to AdEventDispatcher's static handlers, with this listener passed along as the source.
 */
package app.reward.dialog;

import app.ad.AdEventDispatcher;

import app.ad.AdCallbacks;

import app.ad.response.RewardDoubleActivity;

public final class ResponseVideoListener implements AdCallbacks.SplashAdRequest {
    public final String slotId;

    public final RewardDoubleActivity delegate;

    public ResponseVideoListener(RewardDoubleActivity delegate, String slotId) {
        this.delegate = delegate;
        this.slotId = slotId;
    }

    @Override
    public final void onResponse(boolean success, String adId) {
        delegate.onRewardAdResult(slotId, success, adId);
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventDispatcher.onAdVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        AdEventDispatcher.onVideoSkip(this);
    }

    @Override
    public void onVideoShow(String adCode) {
        AdEventDispatcher.onVideoShow(this,adCode);
    }
}
