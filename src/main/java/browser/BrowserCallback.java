package browser;

import android.app.Activity;

/**
 * What the ad SDK's page bridges (app.webjs.JsBridge, AdJsBridge) ask of the page that hosts them:
 * the browser activity or the X5 browser fragment.
 */
public interface BrowserCallback {

    /** Reports the result of an ad action to the page. */
    void onCombinedResult(String adType, String result);

    /** Runs a page action: 1 reward dialog, 2 video dialog. */
    void onJsonResult(int type, String json);

    /** The page's ad request failed. */
    void onError();

    /** Calls the page function {@code type} with {@code result}. */
    void onPageResult(String type, int result);

    /** The page became visible. */
    void onReady();

    /** The page's ad request came back empty. */
    void onEmpty();

    /** New page config from the page. */
    void onConfigUpdate(String config);

    Activity getHostActivity();

    /** An ad could not be shown and the page falls back; hosts without a fallback ignore it. */
    default void onAdFallback() {
    }
}
