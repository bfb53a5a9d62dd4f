package ad.config;

import org.json.JSONObject;

import app.sdk.ServiceLocator;

/**
 * The app's server configuration as the call-show screens read it: fetchAdConfig hands over the
 * whole configuration (ad_Config, ad_config, isHelpSettingDialer, ...) and keeps it for the
 * getters, which read its call-show switches.
 */
public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();
    private volatile JSONObject config;

    public interface ConfigCallback {
        void onConfig(JSONObject config);
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetchAdConfig(ConfigCallback callback) {
        ServiceLocator.getConfigApi().fetchConfig(result -> {
            if (result != null) config = result;
            callback.onConfig(result);
        });
    }

    private JSONObject config() {
        return config == null ? new JSONObject() : config;
    }

    /** Shows the "watch a video to unlock" tips before the unlock ad. */
    public boolean isPopupWindow() {
        return config().optBoolean("isPopupWindow");
    }

    /** The WeChat-bell guide is unlocked by an ad of getAdType(). */
    public boolean isWechatEnabled() {
        return config().optBoolean("isWechatEnabled");
    }

    /** "reward" or "fullscreen". */
    public String getAdType() {
        return config().optString("adType");
    }

    /** Setting a call show is unlocked by a full-screen ad (else a reward ad). */
    public boolean isDialerEnabled() {
        return config().optBoolean("isDialerEnabled");
    }

    /** Shows the toast while the unlock ad plays. */
    public boolean isAdShowPopup() {
        return config().optBoolean("isAdShowPopup");
    }
}
