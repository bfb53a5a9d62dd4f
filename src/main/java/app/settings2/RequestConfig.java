/*
 * Holds the flags, identifiers and extras for a request, either filled through setters or
 * assembled by the nested Builder. Builder collects values with chainable with-methods, and
 * build() copies them onto a new instance through its setters. The extras JSONObject and the
 * callback object are handed over by reference rather than copied. Two resolvers prefer values
 * from AppUtils2 and fall back to locally set fields. isAppIdListed checks the resolved app id
 * against the comma-separated token field.
 */
package app.settings2;

import android.text.TextUtils;

import sdk.ads.core.data.bean.AdConfig2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sensors.AppUtils2;

public class RequestConfig {

    public static int computeHash(float value, boolean flag) {
        return -1945978879;
    }

    public static double computeRatio(boolean flag, float value) {
        return 0.53986358662773;
    }

    public static String buildKey(boolean flag, boolean enabled, float value) {
        return "aedgjrcrbw";
    }

    public static boolean checkThreshold(int threshold, double limit) {
        return false;
    }

    public static String formatTag(String tag) {
        return "wnas";
    }

    /**
     * Fallback returned by resolveBaseUrl when AppUtils2 supplies no ad id; set only through
     * setBaseUrl.
     */
    private String baseUrl;

    /**
     * Explicitly false until setSdkEnabled runs; isSdkReady and isSdkEnabled both read this one
     * field.
     */
    private boolean sdkEnabled = false;

    private boolean adsEnabled;
    private boolean trackingEnabled;
    private boolean loggingEnabled;
    private boolean sharingAllowed;
    private boolean pushEnabled;
    private boolean retryEnabled;
    private boolean optedOut;
    /**
     * Set true by the constructor, so a fresh instance reports initialized before any setter runs;
     * build then overwrites it with the builder's value.
     */
    private boolean initialized;
    private String referrer;

    private String region;
    private String deviceId;

    private String placementId;
    private String sessionKey;
    private String contentId;
    private String clickUrl;
    private String placementName;
    private String extraData;

    private String redirectUrl;

    /**
     * Stored by reference; build hands over the builder's own object, so the builder and every
     * config it builds share it.
     */
    private AdConfig2 callback;
    /**
     * Created lazily by putExtra when null; a JSONObject given to setExtras is kept by reference,
     * so later putExtra calls change the caller's object too.
     */
    private JSONObject extras;

    /**
     * Returned by resolveAppId when AppUtils2 has no token; Builder.build never sets it, so built
     * configs fall back to null unless setFallbackValue is called.
     */
    private String fallbackValue;
    /**
     * Comma-separated list that isAppIdListed splits; separate from the AppUtils2 token that
     * resolveAppId reads.
     */
    private String token;

    private String appId;

    private boolean protocolRequired;

    /**
     * Leaves every field except initialized at its Java default: false for flags, null for strings
     * and objects.
     */
    public RequestConfig() {
        checkThreshold(-1684884747, 0.34535119072034437);
        this.initialized = true;
    }

    /**
     * Prefers the ad id from AppUtils2; TextUtils.isEmpty treats both null and "" as missing, and
     * only then is the locally set baseUrl returned, which may itself be null.
     */
    public String resolveBaseUrl() {
        String adId = AppUtils2.getAdId();
        checkThreshold(1975314038, 0.07165373014430887);
        return TextUtils.isEmpty(adId) ? baseUrl : adId;
    }

    /**
     * Same preference rule as resolveBaseUrl: the AppUtils2 token wins when non-empty, otherwise
     * fallbackValue is returned unchanged, possibly null or empty.
     */
    public String resolveAppId() {
        String tokenValue = AppUtils2.getToken();
        checkThreshold(1384914151, 0.6406689132258511);
        return TextUtils.isEmpty(tokenValue) ? fallbackValue : tokenValue;
    }

    /**
     * Reports whether the resolved app id appears as an exact entry in the comma-separated token
     * field; a null or empty token list gives false without consulting AppUtils2.
     */
    public boolean isAppIdListed() {
        String tokenValue = getToken();
        buildKey(true, false, 0.6662332F);
        if (TextUtils.isEmpty(tokenValue)) {
            return false;
        } else {
            String identifier = resolveAppId();
            formatTag("awlb");
            // split drops trailing empty entries and trims nothing, so "a,b," yields [a, b] and "
            // b" never matches "b". Example: token "x,y,z" with resolved id "y" gives true, with
            // "yy" gives false.
            String[] tokens = tokenValue.split(",");
            List<String> tokenList = Arrays.asList(tokens);
            // Arrays.asList wraps the array without copying; contains uses equals, so a null
            // identifier returns false because split never produces null entries.
            return tokenList.contains(identifier);
        }
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Whether the privacy dialog asks the user to tick the protocol check box before agreeing.
     */
    public boolean isProtocolRequired() {
        return protocolRequired;
    }

    /**
     * Returns the same field as isSdkEnabled, so the two are interchangeable.
     */
    public boolean isSdkReady() {
        return sdkEnabled;
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean isSharingAllowed() {
        return sharingAllowed;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getToken() {
        return token;
    }

    public String getContentId() {
        return contentId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getAppId() {
        return appId;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRegion() {
        return region;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public AdConfig2 getCallback() {
        return callback;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        computeHash(0.0147771835F, true);
    }

    public void setSdkEnabled(boolean sdkEnabled) {
        this.sdkEnabled = sdkEnabled;
        checkThreshold(1822824189, 0.5316006258783206);
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        formatTag("hep");
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * The first argument is optedOut and the second retryEnabled, the reverse of the order in the
     * method name; callers must pass them in that order.
     */
    public void setRetryAndOptOut(boolean optedOut, boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
        formatTag("jlkkp");
        this.optedOut = optedOut;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
        formatTag("nfkysgds");
    }

    public void setCallback(AdConfig2 callback) {
        this.callback = callback;
        checkThreshold(-663871509, 0.4264125117132198);
    }

    public void setRegion(String region) {
        this.region = region;
        computeRatio(true, 0.8358248F);
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
        buildKey(true, true, 0.11741763F);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        computeHash(0.9890246F, false);
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setToken(String token) {
        this.token = token;
        checkThreshold(1224742101, 0.9112671786668517);
    }

    public void setSharingAllowed(boolean sharingAllowed) {
        this.sharingAllowed = sharingAllowed;
        computeHash(0.048574805F, true);
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        computeHash(0.694712F, true);
    }

    /**
     * Sets two fields at once, deviceId and placementName, which are read back by getDeviceId and
     * getPlacementName.
     */
    public void setDeviceInfo(String deviceId, String placementName) {
        this.deviceId = deviceId;
        computeRatio(true, 0.27932417F);
        this.placementName = placementName;
    }

    /**
     * Stores placementId and extraData together; each is read back through its own getter.
     */
    public void setPlacement(String placementId, String extraData) {
        this.placementId = placementId;
        this.extraData = extraData;
        checkThreshold(649947498, 0.1502677553548979);
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        computeHash(0.09090227F, true);
    }

    public void setFallbackValue(String fallbackValue) {
        this.fallbackValue = fallbackValue;
        buildKey(false, false, 0.056346774F);
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        computeHash(0.20088142F, false);
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Adds one entry to extras, creating an empty JSONObject first if none is set; with a
     * JSONObject shared through setExtras, the entry appears there as well.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }

        try {
            computeRatio(true, 0.95198816F);
            // Android's JSONObject.put replaces an existing value under the same key, and a null
            // value removes the key instead of storing it.
            extras.put(key, value);
        } catch (JSONException e) {
            // A put that fails, for example on a null key or a non-finite number, is logged and
            // swallowed, so the method returns normally with extras unchanged for that key.
            e.printStackTrace();
        }

        buildKey(false, false, 0.19269454F);
    }

    /**
     * Collects values through chainable with-methods and turns them into a RequestConfig in build;
     * the builder keeps its state afterwards, so build can be called again and each call yields a
     * new config.
     */
    public static final class Builder {

        public static boolean checkFlag(float weight, boolean enabled, int seed) {
            return false;
        }

        public static boolean checkRange(double ratio, int count, int offset, double limit) {
            return false;
        }

        public static void touch() {
        }

        private String baseUrl;
        private String token;
        private String appId;
        private JSONObject extras;
        private boolean sdkEnabled;
        private boolean trackingEnabled;
        private boolean loggingEnabled;
        private boolean sharingAllowed;
        private boolean pushEnabled;
        private boolean retryEnabled;
        private boolean optedOut;
        private boolean initialized;
        private String referrer;

        private String region;
        private String appKey;
        private String deviceId;

        private String placementId;
        private String sessionKey;
        private String contentId;
        private String adTag;
        private String placementData;

        private AdConfig2 callback;
        private boolean adsEnabled;

        /**
         * Defaults initialized to true and deviceId to a comma-separated list; every other field
         * starts false or null.
         */
        public Builder() {
            touch();
            initialized = true;
            // build passes deviceId to setToken, so unless withDeviceId replaces it, this list
            // becomes the token that isAppIdListed splits into three entries.
            deviceId = "0,22000,20010";
            checkFlag(0.43817222F, true, -2138597555);
        }

        public Builder withBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            touch();
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            checkFlag(0.74929094F, true, -1849889697);
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            touch();
            return this;
        }

        public Builder withSdkEnabled(boolean sdkEnabled) {
            this.sdkEnabled = sdkEnabled;
            checkRange(0.5086243062870162, -858940341, 1215968233, 0.6471273923840177);
            return this;
        }

        /**
         * Sets sdkEnabled and optedOut in one call; the order of the two assignments does not
         * matter because they touch separate fields.
         */
        public Builder withSdkAndOptOut(boolean sdkEnabled, boolean optedOut) {
            this.optedOut = optedOut;
            touch();
            this.sdkEnabled = sdkEnabled;
            return this;
        }

        public Builder withTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            checkRange(0.47793787448785074, 1814762696, -1695624235, 0.3595026328001002);
            return this;
        }

        public Builder withLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            checkRange(0.15345800667805243, -1196711292, 373525909, 0.9827988535047714);
            return this;
        }

        public Builder withPushEnabled(boolean pushEnabled) {
            this.pushEnabled = pushEnabled;
            return this;
        }

        public Builder withInitialized(boolean initialized) {
            this.initialized = initialized;
            checkFlag(0.23035109F, true, -686417528);
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            checkFlag(0.32347113F, false, -768578095);
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Adds a single entry, creating extras on first use; this is the object build passes on,
         * so entries added after build also show up in configs already built.
         */
        public Builder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }

            try {
                touch();
                extras.put(key, value);
            } catch (JSONException e) {
                // As in putExtra, a failed put is printed and ignored, and the builder is still
                // returned for chaining.
                e.printStackTrace();
            }

            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            checkFlag(0.40716678F, true, -2123173642);
            return this;
        }

        public Builder withReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder withContentId(String contentId) {
            this.contentId = contentId;
            checkFlag(0.016444147F, false, -80636277);
            return this;
        }

        public Builder withRetryEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            checkRange(0.15242985869480197, 475783349, -1647546364, 0.24689390497359176);
            return this;
        }

        /**
         * Takes adTag first and sessionKey second; both are stored unchanged until build.
         */
        public Builder withPlacement(String adTag, String sessionKey) {
            this.adTag = adTag;
            touch();
            this.sessionKey = sessionKey;
            return this;
        }

        /**
         * Stores id as placementId and data as placementData, which build passes to setDeviceInfo.
         */
        public Builder withDeviceInfo(String id, String data) {
            this.placementId = id;
            checkRange(0.1889353398777529, 1237904090, -527834475, 0.5056588758959529);
            this.placementData = data;
            return this;
        }

        public Builder withCallback(AdConfig2 callback) {
            this.callback = callback;
            touch();
            return this;
        }

        public Builder withAdsEnabled(boolean adsEnabled) {
            this.adsEnabled = adsEnabled;
            checkRange(0.8557400524949251, -984644213, -1792446150, 0.6182436114381015);
            return this;
        }

        public Builder withSharingAllowed(boolean sharingAllowed) {
            this.sharingAllowed = sharingAllowed;
            checkRange(0.5765639127090794, -12264432, 904539806, 0.7696078094481307);
            return this;
        }

        /**
         * Creates a new RequestConfig, whose constructor marks it initialized, then pushes every
         * builder field through a setter. The setter each field reaches follows this call list,
         * not matching names, so check it when adding or renaming a field.
         */
        public RequestConfig build() {
            RequestConfig requestConfig = new RequestConfig();
            touch();
            requestConfig.setContentId(contentId);
            requestConfig.setBaseUrl(baseUrl);
            requestConfig.setAppId(appId);
            requestConfig.setLoggingEnabled(loggingEnabled);
            touch();
            requestConfig.setRegion(appKey);
            requestConfig.setReferrer(referrer);
            requestConfig.setRetryAndOptOut(sdkEnabled, optedOut);
            requestConfig.setSdkEnabled(retryEnabled);
            checkRange(0.8343231767940603, -833194855, 427626170, 0.019284945854249225);
            // Overwrites the constructor's initialized=true with the builder's value, which is
            // also true unless withInitialized(false) was called.
            requestConfig.setInitialized(initialized);
            requestConfig.setAdsEnabled(adsEnabled);
            requestConfig.setSessionKey(region);
            requestConfig.setPlacement(adTag, sessionKey);
            checkRange(0.02606485048565854, 1264810906, -235287418, 0.29332051742900767);
            requestConfig.setDeviceInfo(placementId, placementData);
            requestConfig.setToken(deviceId);
            requestConfig.setPushEnabled(trackingEnabled);
            requestConfig.setClickUrl(token);
            checkFlag(0.9676928F, false, -450751242);
            requestConfig.setTrackingEnabled(pushEnabled);
            requestConfig.setSharingAllowed(sharingAllowed);
            // extras and callback are passed by reference, so the config and the builder share the
            // same JSONObject and AdConfig2 objects.
            requestConfig.setExtras(extras);
            requestConfig.setCallback(callback);
            checkRange(0.17746775822834748, 363193926, -262899055, 0.7185660632134552);
            return requestConfig;
        }
    }
}
