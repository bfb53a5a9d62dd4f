/*
 * Plugs a Baidu splash ad into the GroMore custom-adapter flow. load copies custom extras from the
 * slot's Baidu options into request parameters, adds timeout and fetchAd extras, creates the
 * SplashAd and starts loading. The listener turns Baidu callbacks into the adapter's call*
 * callbacks and reports a scaled eCPM as the bid price on load. receiveBidResult reports the
 * auction outcome back to Baidu, showAd renders on the main thread, and onDestroy clears pending
 * posts and destroys the ad; load must run first because all of these read the splashAd it sets.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerSplash extends GMCustomSplashAdapter {
    /**
     * Main-looper handler that carries the show work and is cleared in onDestroy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile makes the ad assigned in load visible to the listener, show and destroy paths on
     * other threads.
     */
    private volatile SplashAd splashAd;
    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onAdFailed(String message) {
                // Every Baidu failure is reported with code -1 and Baidu's message text.
                callLoadFail(new GMCustomAdError(-1,message));
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onADLoaded() {
                try {
                    // The price is Baidu's eCPM string times 0.93, so "200" gives 186.0; a null or
                    // non-numeric value throws, and the fallback reports success without a price.
                    String ecpm = splashAd.getECPMLevel();
                    double ecpmLevel = Double.parseDouble(ecpm);
                    callLoadSuccess(ecpmLevel * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }
        };

        RequestParameters.Builder builder = new RequestParameters.Builder();
        // If the slot, its Baidu option, its parameters or its extras are null, no custom extras
        // are copied.
        if (gmAdSlotSplash != null) {
            GMAdSlotBaiduOption baiDuOption = gmAdSlotSplash.getGMAdSlotBaiduOption();
            if (baiDuOption != null) {
                BaiduRequestParameters parameters = baiDuOption.getBaiduRequestParameters();
                if (parameters != null) {
                    Map<String, String> extras = parameters.getExtras();
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
        }
        // The fixed extras are added after the custom ones.
        builder.addExtra("timeout", "15000");
        builder.addExtra("fetchAd", "false");

        RequestParameters requestParameters = builder.build();
        // The listener reads this field in onADLoaded, so it must be assigned before load() is
        // called.
        splashAd = new SplashAd(context,
                gmCustomServiceConfig.getADNNetworkSlotId(),
                requestParameters,
                listener);
        splashAd.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued show, so an ad already destroyed is not rendered afterwards.
        mainHandler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> data) {
        super.receiveBidResult(win, winnerPrice, loseReason, data);
        // On a win the winning price goes to Baidu as a string, and on a loss the numeric reason
        // code does; before load, nothing is sent.
        if (splashAd != null) {
            if (win) {
                splashAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                splashAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // Rendering is posted to the main thread whatever thread showAd is called on.
        mainHandler.post(() -> showInGroup(container));
    }
    private void showInGroup(ViewGroup container) {
        if (splashAd != null && container != null) {
            // The container is emptied so that the splash is its only child.
            container.removeAllViews();
            splashAd.show(container);
        }
    }
}
