package app.webbridge;

import app.ad.AdCallbacks;

/**
 * Hands the result of a video ad that a page asked for back to the page, as openVideoAd(1|0, id).
 */
public class AdCallback implements AdCallbacks.SplashAdRequest {

    private final BaseJsBridge bridge;

    public AdCallback(BaseJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        bridge.notifyVideoAdResult(success, adCode);
    }
}
