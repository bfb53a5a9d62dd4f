// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/** Base of a custom reward adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomRewardAdapter extends GMCustomBaseAdapter<GMAdSlotRewardVideo> {
    public abstract void showAd(android.app.Activity activity);

    public final void callRewardedAdShow() {
        event("show");
    }

    public final void callRewardClick() {
        event("click");
    }

    public final void callRewardVideoComplete() {
        event("complete");
    }

    public final void callRewardVerify(RewardItem item) {
        event("verify", item);
    }

    public final void callRewardSkippedVideo() {
        event("skip");
    }

    public final void callRewardedAdClosed() {
        event("close");
    }

    public final void callAdVideoCache() {
        event("cached");
    }
}
