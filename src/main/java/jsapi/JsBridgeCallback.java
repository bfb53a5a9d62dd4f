package jsapi;

import model.AdConfig2;
import web.BridgeCallback;

/**
 * BridgeCallback under the names the video-answer web pages implement.
 */
public interface JsBridgeCallback extends BridgeCallback {

    void onMessage(String message);

    void onScript(String script);

    void onReload();

    void onRefresh();

    void onResult(AdConfig2 config);

    @Override
    default void setAuthCallbackName(String name) {
        onMessage(name);
    }

    @Override
    default void callJs(String script) {
        onScript(script);
    }

    @Override
    default void onBackPressedFinished() {
        onReload();
    }

    @Override
    default void registerBackPressed() {
        onRefresh();
    }

    @Override
    default void handleAdvertView(AdConfig2 config) {
        // the bridge marks a close as closed; the hosts' showAd removes the view for disabled
        config.disabled |= config.closed;
        onResult(config);
    }
}
