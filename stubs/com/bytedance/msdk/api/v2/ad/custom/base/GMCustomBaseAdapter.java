// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.custom.base;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.List;
import java.util.Map;

/**
 * Base of every custom adapter: GroMore creates the adapter by its no-argument constructor, calls
 * loadCustom on a worker thread, which hands the slot to the typed load(...) of the ad kind (S), and
 * listens to the call* methods.
 */
public abstract class GMCustomBaseAdapter<S extends GMAdSlotBase> {
    /** What GroMore hears from an adapter: the one load result, then the ad's events by name. */
    public interface Events {
        void onLoadSuccess(double price, List<?> nativeAds);

        void onLoadFail(GMCustomAdError error);

        void onEvent(String name, Object... args);
    }

    private GMCustomServiceConfig serviceConfig;
    private Events events;
    private boolean loadResult;

    public final void loadCustom(Context context, GMAdSlotBase slot, GMCustomServiceConfig config, Events events) {
        this.serviceConfig = config;
        this.events = events;
        load(context, (S) slot, config);
    }

    public abstract void load(Context context, S slot, GMCustomServiceConfig config);

    public int getBiddingType() {
        return serviceConfig == null ? 0 : serviceConfig.getBiddingType();
    }

    public boolean isNativeAd() {
        return serviceConfig != null && serviceConfig.getAdStyleType() == 2;
    }

    public boolean isExpressRender() {
        return serviceConfig != null && serviceConfig.getAdStyleType() == 1;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    public final void callLoadSuccess() {
        callLoadSuccess(0);
    }

    public final void callLoadSuccess(double price) {
        result(price, null, null);
    }

    public final void callLoadSuccess(List<?> nativeAds) {
        result(0, nativeAds, null);
    }

    public final void callLoadFail(GMCustomAdError error) {
        result(0, null, error);
    }

    private synchronized void result(double price, List<?> nativeAds, GMCustomAdError error) {
        if (loadResult || events == null) {
            return;
        }
        loadResult = true;
        if (error != null) {
            events.onLoadFail(error);
        } else {
            events.onLoadSuccess(getBiddingType() == 1 ? price : -1, nativeAds);
        }
    }

    protected final void event(String name, Object... args) {
        if (loadResult && events != null) {
            events.onEvent(name, args);
        }
    }
}
