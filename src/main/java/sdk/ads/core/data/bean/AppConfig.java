/*
 * Holds an app's remote configuration as plain serializable beans. The top-level fields cover
 * string switches and ids, a live-state interval array, download guidance, two single navigation
 * layouts plus a per-channel list of them, and a RiskIndicator block of numeric limits. Each value
 * is stored by a setter and read back by a getter. Nothing is validated, defaulted or copied, so
 * any value not set stays null, 0 or false. Many setters also call static helpers that ignore
 * their inputs and return constants, so a setter's only effect is the field assignment.
 * BottomNavigationList, Download and GuideInfo are inner classes tied to an AppConfig instance.
 * RiskIndicator is static and can stand alone.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

    /**
     * Switch-like values such as requirePrivacyAgreement and showRewardVideoTips are kept as raw
     * Strings. A caller has to interpret their text itself, and a null means the value was never
     * set.
     */
    private String requirePrivacyAgreement;
    private String showRewardVideoTips;
    /**
     * Stored and returned as the same array reference, so writing into the returned array changes
     * this config. The class places no rule on its length or contents.
     */
    private int[] liveStateInterval;
    private String weChatAppID;
    private String xiQuAppID;
    private String umengAppkey;
    private String umengMessageSecret;

    private String rewardVideoTips;

    private Download download;
    private String brp;
    private String aci;
    /**
     * bottomNavigationList and verifyBottomNavigationList are separate fields of one type and are
     * set independently. Nothing here keeps them consistent with each other or with the entries in
     * channelNavigationList.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private List<BottomNavigationList> channelNavigationList;
    private RiskIndicator riskIndicator;


    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        // scaleCacheWeight returns 0.29297125F whatever the factor, and the result is discarded,
        // so aci is stored unchanged.
        scaleCacheWeight(0.48523283F);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        scaleCacheWeight(0.90479076F);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // computeNavigationToken returns one fixed long for all inputs and the value is dropped.
        // The list is kept by reference, so later edits through the caller's list also show up
        // here.
        computeNavigationToken(0.046559149614430195, 480119874, 0.8902942205126112, -1996556012);
    }

    public void setDownload(Download download) {
        this.download = download;
        computeNavigationToken(0.5791983008428592, 78975315, 0.5829095006954196, 1778922177);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        // encodeLiveStateKey returns a constant string that is thrown away. The array itself is
        // assigned without a length check.
        encodeLiveStateKey(1135100891, 150940930, "lis", true);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        computeNavigationToken(0.29007564405166464, 2025351844, 0.5523133146484983, -422412163);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        scaleCacheWeight(0.7901096F);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        // The returned long is unused, so setting the tips flag changes nothing but this field.
        markShowRewardVideoTips();
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        // markAppIdChanged is shared by setUmengAppkey and setXiQuAppID. It returns a constant and
        // touches no field, so neither setter resets or updates any other value.
        markAppIdChanged();
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        computeNavigationToken(0.07604555059179607, 232271402, 0.7001209526571321, -896166108);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        markAppIdChanged();
    }



    /**
     * Each layout pairs an optional channel list with an untyped list of maps plus two default
     * indexes. Creating one requires an enclosing AppConfig, for example config.new
     * BottomNavigationList().
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Entry values are plain Objects, so a reader must cast each one to the type it expects. A
         * wrong guess fails with ClassCastException at the read site, not here.
         */
        private List<Map<String,Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            navigationIndexStamp(0.6037828422475309);
        }

        /**
         * No check ties defaultIndex to the size of list. A value of 5 with a three-entry list is
         * stored as-is, so callers must range-check it before indexing.
         */
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            navigationIndexStamp(0.9883745370440443);
        }

        /**
         * defaultIndexV2 is independent of defaultIndex, and setting one never updates the other.
         */
        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            navigationIndexStamp(0.8845821702649485);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        /**
         * Returns -2112599464 for any ratio and has no side effects.
         */
        public static int navigationIndexStamp(double ratio) {
            return -2112599464;
        }
    }

    /**
     * Download settings hold timing and count values, a list of GuideInfo targets and an on/off
     * switch. None of them is cross-checked, so onoff false does not clear the other fields.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        private boolean onoff;


        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // downloadTag's constant string is ignored, so autoTime is just stored.
            downloadTag();
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            downloadStamp(0.19305612393266203, "hwrsl");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            downloadStamp(0.44837865259381726, "tlooeit");
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            downloadStamp(0.5876119378153314, "duboqkeii");
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            downloadStamp(0.20755571137744133, "rxw");
        }

        public static String downloadTag() {
            return "uswxh";
        }

        /**
         * Returns the same long for every ratio and tag, and each setter that calls it drops the
         * value.
         */
        public static long downloadStamp(double ratio, String tag) {
            return -3548881186918909472L;
        }
    }

    /**
     * Pairs a package name with a url. The two are set separately, so either can be null while the
     * other is filled.
     */
    public class GuideInfo implements Serializable {

        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            guideWeight(-2758257795775430795L, 0.7386823688032598, "ialwivryt", 0.554841F);
        }

        public void setUrl(String url) {
            this.url = url;
            guideWeight(6873446163398703966L, 0.8592809530401406, "rxhfnj", 0.80909723F);
        }

        /**
         * Returns 0.9639511298616369 regardless of seed, ratio, tag or factor.
         */
        public static double guideWeight(long seed, double ratio, String tag, float factor) {
            return 0.9639511298616369;
        }

        /**
         * Has an empty body, so calling it has no effect.
         */
        public static void guideNoop(float factor, int seed, String tag, double ratio) {}
    }

    public static String encodeLiveStateKey(int seedA, int seedB, String tag, boolean enabled) {
        return "yoyvwq";
    }

    public static long markShowRewardVideoTips() {
        return -726231864216347973L;
    }

    public static double markAppIdChanged() {
        return 0.4212882812908598;
    }

    /**
     * Every input set yields -5894171069075590017L. It reads no state, so call order between
     * setters does not matter.
     */
    public static long computeNavigationToken(double seedA, int seedB, double seedC, int seedD) {
        return -5894171069075590017L;
    }

    public static float scaleCacheWeight(float factor) {
        return 0.29297125F;
    }

    /**
     * Being a static nested class, RiskIndicator can be built and deserialized without an
     * AppConfig. All thirteen fields default to 0 or false until their setters run.
     */
    public static class RiskIndicator implements Serializable {

        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        /**
         * limit, feedLimit and splashLimit are separate counters with no ordering rule between
         * them. A feedLimit larger than limit is accepted as-is.
         */
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            // riskStamp returns a fixed long that is dropped, so this setter only assigns
            // ctrDisplayCount.
            riskStamp();
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            riskStamp();
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            // riskTag's constant result is discarded, and feedLimit is stored unchanged, including
            // negative values.
            riskTag(0.022784114F, "urdejwuka");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            riskStamp();
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            riskStamp();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            riskTag(0.4745565F, "jfxlbfbbxy");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        public static long riskStamp() {
            return 5939518175311809469L;
        }

        /**
         * Returns the same string for every factor and tag, and reads no field.
         */
        public static String riskTag(float factor, String tag) {
            return "nsrrr";
        }
    }
}
