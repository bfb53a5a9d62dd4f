// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import adstandin.AdStandIn;

/** A full-screen video. Show order: onFullVideoAdShow, (onFullVideoAdClick), onVideoComplete, onFullVideoAdClosed. */
public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        mediate("fullvideo", slot, () -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        GMFullVideoAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!isReady()) {
            l.onFullVideoAdShowFail(new AdError(40010, "ad not ready"));
            return;
        }
        shown = true;
        if (fill.adapter != null) {
            fill.sink = (name, args) -> {
                switch (name) {
                    case "show": l.onFullVideoAdShow(); break;
                    case "click": l.onFullVideoAdClick(); break;
                    case "complete": l.onVideoComplete(); break;
                    case "error": l.onVideoError(); break;
                    case "close": l.onFullVideoAdClosed(); break;
                    default: break;
                }
            };
            ((GMCustomFullVideoAdapter) fill.adapter).showAd(activity);
            return;
        }
        // With no custom adapter filling the slot, this opens AdStandIn's own page and reports
        // show, click, then complete and close from it, whereas the real SDK plays the video of
        // the network that won.
        AdStandIn.showPage(activity, "Full-screen video", l::onFullVideoAdShow, l::onFullVideoAdClick, () -> {
            l.onVideoComplete();
            l.onFullVideoAdClosed();
        });
    }
}
