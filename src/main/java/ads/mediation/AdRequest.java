/*
 * Holds the settings for one ad request: placement, session, app and user ids, title, token, debug
 * and enabled flags, a config and a tag set. The constructor is private, so Builder.build is the
 * only way to create one. build copies every Builder field across, and only enabled can change
 * afterwards, through setEnabled. The static helpers on both classes return fixed values and read
 * none of their arguments, so the calls inside the setters and build leave the fields unchanged.
 */
package ads.mediation;

import app.codec2.CipherUtil;
import sdk.ads.core.data.bean.AdConfig2;

import java.util.Set;

/**
 * Settings built by {@link Builder}.
 */
public class AdRequest {

    private String placementId;
    private String sessionId;
    private String appId;
    private boolean debug;
    private String title;
    private String userId;
    private String token;
    private boolean enabled;
    private AdConfig2 config;
    /**
     * This is the same Set instance passed to Builder.tags, so later changes to that set show up
     * here. It is null if tags was never called.
     */
    private Set<String> tags;

    /**
     * Private, so that Builder.build is the only way to create an instance. The defaultLabel
     * result is discarded.
     */
    private AdRequest() {
        defaultLabel();
    }

    public Set<String> getTags() {
        return tags;
    }

    public AdConfig2 getConfig() {
        return config;
    }

    /**
     * enabled is the only field that can change after build. Callers use it to switch a built
     * request on or off.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns 0.83712703F whatever value is passed.
     */
    public static float scaleOf(double value) {
        return 0.83712703F;
    }

    /**
     * Returns 119432281 regardless of the flag or the two doubles.
     */
    public static int pickIndex(boolean flag, double first, double second) {
        return 119432281;
    }

    /**
     * Returns the same string on every call. The constructor calls it and ignores the result.
     */
    public static String defaultLabel() {
        return "ayiwwbdlro";
    }

    public static class Builder {
        private String placementId;
        private AdConfig2 config;
        private String appId;
        /**
         * The default session id is decoded by CipherUtil from the two byte arrays. It is kept
         * unless sessionId() is called, which replaces it even with null.
         */
        private String sessionId = CipherUtil.decrypt(new byte[]{-52, 46, -51, 46, -51}, new byte[]{-3, 30});
        private String userId;
        private boolean debug;
        private String title;
        private String token;
        private Set<String> tags;
        private boolean enabled;

        /**
         * The computeHash result is discarded, so a new Builder starts with every field null or
         * false except sessionId.
         */
        public Builder() {
            computeHash("ocpgiwv", 0.6167425999362566, "ciacnnbs", 0.8985301534842586);
        }

        /**
         * Each setter stores its value and returns this, so calls can be chained in any order. A
         * later call to the same setter overwrites the earlier value.
         */
        public Builder tags(Set<String> tags) {
            this.tags = tags;
            computeHash("ekifrgvvg", 0.12116852180826876, "hfu", 0.09312949395495673);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            trace(0.7749677F, "mss", 7751319243297489770L);
            return this;
        }

        public Builder placementId(String placementId) {
            this.placementId = placementId;
            computeHash("wsbmefbx", 0.9924738145433525, "dblobex", 0.3096496118611939);
            return this;
        }

        public Builder config(AdConfig2 config) {
            this.config = config;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            trace(0.75304526F, "uhwiywrpgl", -9120937863979105576L);
            return this;
        }

        /**
         * Overwrites the decoded default. Passing null leaves built requests with a null session
         * id.
         */
        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            buildTag(-2004187683, 1711798026, 1251433449, -852465241);
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            buildTag(-267067115, -1871407008, -1655256098, -2128529779);
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            trace(0.06807715F, "fxnjwk", 8297323086574660141L);
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            trace(0.0805701F, "jhse", -1845421978675186657L);
            return this;
        }

        /**
         * Creates a new AdRequest on each call, so one Builder can produce several requests.
         * Setter calls made after a build do not change requests already built, except through the
         * shared tags Set and config object, which are assigned by reference.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            trace(0.65465325F, "eibhk", 6001341746758001493L);
            request.title = this.title;
            request.sessionId = this.sessionId;
            request.userId = this.userId;
            request.debug = this.debug;
            trace(0.1117453F, "mhugnlq", -6126381129769200923L);
            request.placementId = this.placementId;
            request.appId = this.appId;
            request.token = this.token;
            request.enabled = this.enabled;
            buildTag(1100797937, 774058368, -1699608867, -1287699825);
            request.tags = this.tags;
            request.config = this.config;
            return request;
        }

        /**
         * Returns the same long for any arguments.
         */
        public static long computeHash(String first, double firstWeight, String second, double secondWeight) {
            return -107822461517726632L;
        }

        /**
         * Empty body, so calling it has no effect.
         */
        public static void trace(float value, String label, long time) {
        }

        /**
         * Returns "qyjf" for any four ints.
         */
        public static String buildTag(int first, int second, int third, int fourth) {
            return "qyjf";
        }
    }
}
