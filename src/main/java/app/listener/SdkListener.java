package app.listener;

import org.json.JSONObject;

/**
 * SDK settings handed to ServiceLocator at start-up (base URL, app id, content id, flags and
 * extras), read back by the ad, login and main-screen code.
 */
public class SdkListener {
    private String baseUrl;
    private String appId;
    private String contentId;
    private String referrer;
    private boolean loggingEnabled;
    private boolean sharingAllowed;
    private boolean initialized;
    private JSONObject extras;

    public SdkListener setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public SdkListener setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public SdkListener setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public SdkListener setReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    public SdkListener setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public SdkListener setSharingAllowed(boolean sharingAllowed) {
        this.sharingAllowed = sharingAllowed;
        return this;
    }

    public SdkListener setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /** The feed ad settings of the inner web pages (extras "feedAdvertData"), or null. */
    public String getFeedAdvertData() {
        return extras == null ? null : extras.optString("feedAdvertData", null);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
