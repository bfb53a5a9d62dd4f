// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import org.json.JSONObject;

import adstandin.AdStandIn;

/**
 * A splash ad. Without mediation settings it falls back to the Pangle slot of the request info. Shown:
 * onAdShow; the ad tapped: onAdClicked; skip: onAdSkip; its 5 seconds over: onAdDismiss.
 */
public class GMSplashAd extends TTLoadBase {
    private static final long SHOW_MS = 5000;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        JSONObject pangle = fallback == null || GMMediationAdSdk.configLoadSuccess() ? null
                : AdStandIn.slot(context, "pangle", fallback.getAdnSlotId());
        if (pangle != null) {
            this.slot = slot;
            fill = new GMMediationAdSdk.Fill("pangle", "", fallback.getAdnSlotId(), AdStandIn.ecpm(pangle), null, null);
            AdStandIn.post(callback::onSplashAdLoadSuccess);
            return;
        }
        mediate("splash", slot, callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!isReady() || container == null) {
            l.onAdShowFail(new AdError(40010, "ad not ready"));
            return;
        }
        shown = true;
        if (fill.adapter != null) {
            fill.sink = (name, args) -> {
                switch (name) {
                    case "show": l.onAdShow(); break;
                    case "click": l.onAdClicked(); break;
                    case "close": l.onAdDismiss(); break;
                    default: break;
                }
            };
            ((GMCustomSplashAdapter) fill.adapter).showAd(container);
            return;
        }
        // Without a custom adapter, this stub draws its own placeholder view with a Skip button
        // and dismisses it on a five-second timer, unlike GroMore, which shows the creative of the
        // network that filled the slot.
        boolean[] over = {false};
        FrameLayout ad = new FrameLayout(container.getContext());
        ad.addView(AdStandIn.adView(container.getContext(), "Splash ad", l::onAdClicked), new FrameLayout.LayoutParams(-1, -1));
        Button skip = new Button(container.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            if (!over[0]) {
                over[0] = true;
                l.onAdSkip();
            }
        });
        ad.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        l.onAdShow();
        AdStandIn.postDelayed(() -> {
            if (!over[0]) {
                over[0] = true;
                l.onAdDismiss();
            }
        }, SHOW_MS);
    }
}
