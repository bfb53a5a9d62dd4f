package app.reward.dialog;

import app.ad.AdCallbacks;
import app.ad.AdEventDispatcher;

import app.ad.response.RewardDoubleActivity;

/**
 * Sends the banner request result to the activity, tagged with slotId so it can tell which slot
 * answered. Show, click and error events go to AdEventDispatcher along with this wrapper.
 */
public final class AdListenerWrapper implements AdCallbacks.BannerAdRequest {
    public AdListenerWrapper(RewardDoubleActivity listener, String slotId) {
        this.listener = listener;
        this.slotId = slotId;
    }

    public final RewardDoubleActivity listener;
    public final String slotId;

    @Override
    public final void onResponse(boolean success) {
        listener.onMultipleAdResult(this.slotId, success);
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.onAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.onAdClicked(this);
    }

    @Override
    public void onError(int statusCode, String message) {
        AdEventDispatcher.onError(this, statusCode, message);
    }

}
