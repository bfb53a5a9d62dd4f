// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.content.Context;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

/** Base of a custom reward adapter; GroMore calls load on a worker thread and showAd once the load succeeded. */
public abstract class GMCustomRewardAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config);

    @Override
    protected final void dispatchLoad(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) {
        load(context, (GMAdSlotRewardVideo) slot, config);
    }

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
