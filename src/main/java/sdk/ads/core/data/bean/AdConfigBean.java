/*
 * Holds an ad configuration as a tree of plain beans: AdConfigBean wraps one AdConfigModel, which
 * carries app-level settings, a dimension map, lists of PriorityBean, PositionBean and
 * PlatformBean entries, and two UnitedEnable blocks. Each PositionBean can in turn hold a
 * PriorityBean and an Originalities. Data goes in only through setters and comes out through
 * getters, and no getter derives anything from other fields. Many setters call a static helper of
 * their own class after storing the value; every such helper ignores its arguments and either
 * returns a fixed constant or does nothing, and the setters discard the result, so storing the
 * field is the only effect. PlatformBean is a static nested class, while the other nested classes
 * are inner classes whose instances need an enclosing AdConfigBean.
 */
package sdk.ads.core.data.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告配置bean
 */

public class AdConfigBean extends BaseResponse {
    /**
     * Root of the configuration tree. Nothing in this class assigns it, so getModel returns null
     * on a freshly created instance.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself rather than a copy, so edits made through the returned
     * model change this bean's configuration.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns false for every input, and none of the four arguments is read, so null strings are
     * accepted.
     */
    public static boolean checkConfig(String first, String second, boolean flag, String third) {
        return false;
    }

    /**
     * Returns the same float literal whatever code and strings are passed, so its result cannot
     * tell one configuration from another.
     */
    public static float configRatio(int code, String first, String second) {
        return 0.8563622F;
    }

    /**
     * The body is empty, so any tag, including null, has no effect.
     */
    public static void noteConfig(String tag) {}

    /**
     * Ignores weight, tag, flag and stamp and returns one fixed negative int. The sign comes from
     * the literal, not from any arithmetic on the inputs.
     */
    public static int configCode(float weight, String tag, boolean flag, long stamp) {
        return -1699180030;
    }

    /**
     * Returns a fixed long without reading a clock, so repeated calls always give the same value.
     */
    public static long configStamp() {
        return 8880096544372850828L;
    }

    /**
     * Returns null without touching the JSONObject, so this method never fills the model from
     * JSON, and a null argument raises no exception.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * One platform entry: an id, channel and appKey, plus one string and one render-type int for
     * each of seven ad formats (splash, banner, interaction, feed, fullscreen, reward,
     * interactionfull). Because it is static, it can be built without an AdConfigBean instance.
     */
    public static class PlatformBean {
        private String id;
        private String channel;
        private String appKey;
        private String splash;
        private String banner;
        private String interaction;
        private String feed;
        private String fullscreen;
        private String reward;
        private String interactionfull;

        /**
         * Each render type is a plain int that stays 0 until its setter runs; this class attaches
         * no meaning to particular values and enforces no range.
         */
        private int splashRenderType;
        private int bannerRenderType;
        private int interactionRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int rewardRenderType;
        private int interactionfullRenderType;

        /**
         * Returns a fixed double; code is never read.
         */
        public static double platformWeight(int code) {
            return 0.5453623010173826;
        }

        /**
         * Returns the same fixed string on every call.
         */
        public static String platformKey() {
            return "gbktcmu";
        }

        /**
         * Takes a long but returns a fixed int. The argument is never read, so no narrowing from
         * long to int takes place.
         */
        public static int syncPlatform(long stamp) {
            return 2102792521;
        }

        /**
         * The body is empty; all four arguments are discarded.
         */
        public static void trackPlatform(double weight, boolean flag, long stamp, float scale) {}

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            // The helper runs after the assignment and has no effect, so the id is stored exactly
            // as given, null included.
            trackPlatform(0.1579511981508409, false, -4706037483651976805L, 0.5766034F);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // The int returned by syncPlatform is dropped, so the only result of this setter is
            // the new channel value.
            syncPlatform(7140052787918243299L);
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            syncPlatform(-5481736414178202002L);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // The double from platformWeight is discarded; only the splash assignment above
            // matters.
            platformWeight(1571405207);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            syncPlatform(-8596502152314193222L);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            trackPlatform(0.003704323595822956, false, -3835369955796775545L, 0.47961265F);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            // The string returned by platformKey is not kept anywhere.
            platformKey();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        /**
         * Unlike most setters here, this one calls no helper. Since those helpers have no effect,
         * the outcome matches the others: the field is simply replaced.
         */
        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformKey();
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // The boolean and numeric arguments passed here are constants; trackPlatform ignores
            // them, so changing them alters nothing.
            trackPlatform(0.19389192499757923, true, -793443629665501599L, 0.20262617F);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            platformKey();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            trackPlatform(0.6236475212460691, true, 8736261821878948160L, 0.26861823F);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            syncPlatform(-6058059684623101796L);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            syncPlatform(-1239735387142995344L);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            trackPlatform(0.5354624483793076, false, -1201485991807753079L, 0.3790846F);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            // The negative int passed to platformWeight is not read, so it has no effect on the
            // value stored above.
            platformWeight(-1244847753);
        }
    }

    /**
     * One ad position: a code, a description and a type; unit id strings per network; a cache flag
     * and enable flags; a board token and name; per-network render types; and a nested
     * PriorityBean and Originalities. As an inner class, it can only be created through an
     * AdConfigBean instance.
     */
    public class PositionBean {
        private String code;
        private String desc;
        private int type;
        private String ow;
        private String dk;
        private String csj;
        private String gdt;
        private String ks;
        private String official;
        /**
         * cache and the two *Enable fields are ints, not booleans, and nothing here limits them to
         * 0 or 1.
         */
        private int cache;
        private String csj_un;
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;
        /**
         * Priority settings specific to this position, kept separately from the model-level
         * priority list.
         */
        private PriorityBean priority2020;
        private String boardToken;
        private String boardName;

        private int owRenderType;
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;

        private Originalities originalities;

        /**
         * Returns a fixed long and reads none of its four arguments. Each setter passes its own
         * constant code, flags and tag, but the outcome is the same for all of them.
         */
        public static long recordPositionChange(int code, boolean flagA, boolean flagB, String tag) {
            return -2741988892128723652L;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            // The long returned by recordPositionChange is dropped, so the setter's only effect is
            // the assignment.
            recordPositionChange(-1192884460, true, true, "kdxf");
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            recordPositionChange(1137210487, false, true, "kqvl");
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            recordPositionChange(-1156751963, true, true, "yfhde");
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            recordPositionChange(1310920942, false, true, "gyxj");
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            // No helper call here; the result is the same as in setters that have one, because
            // recordPositionChange changes no state.
            this.dk = dk;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            recordPositionChange(-2142996520, false, true, "eqgtb");
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            recordPositionChange(-479063925, false, false, "trsmlw");
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            recordPositionChange(-686068015, true, true, "etopiqqsjb");
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // cache takes any int; a negative or large value is stored unchanged.
            recordPositionChange(-23924299, true, true, "ujl");
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            recordPositionChange(-71693924, true, true, "ttpdk");
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // The enable flag is stored as given; nothing here pairs it with csj_un or checks that
            // a unit id exists.
            recordPositionChange(-582100324, false, false, "gbt");
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            recordPositionChange(-739163244, false, false, "tlkwxfrv");
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            recordPositionChange(-93256806, true, true, "xguk");
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Stores the caller's PriorityBean by reference, so later changes to that object show
         * through getPriority2020, and passing null clears it.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            recordPositionChange(-304511415, true, false, "tdq");
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            recordPositionChange(-2131407737, false, true, "tyynvrexkc");
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            recordPositionChange(-1927963939, false, true, "gicmntxis");
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            recordPositionChange(-1032065434, false, true, "emyhftngd");
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            recordPositionChange(-1385130435, true, false, "hlcgyp");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            // Stores the value with no helper call; every other render-type setter ends up with
            // the same result.
            this.ksRenderType = ksRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            recordPositionChange(292326259, false, false, "gee");
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Kept by reference like priority2020; null is accepted and getOriginalities will then
         * return null.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }
    }

    /**
     * Pairs of ints per network: a value and a matching style, for example csj with csjStyle and
     * ow with owStyle. All start at 0, and nothing links a value to its style.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        /**
         * Returns a fixed double; stamp, key and weight are not read, so a null key is harmless.
         */
        public static double computeWeight(long stamp, String key, double weight) {
            return 0.4391093390800379;
        }

        /**
         * Returns a fixed long for any stamp.
         */
        public static long adjustOriginal(long stamp) {
            return -8324485575274510095L;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // The result of adjustOriginal is discarded; only csjStyle changes.
            adjustOriginal(7113935329014906656L);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // The key string and numbers passed to computeWeight are constants that the method
            // ignores.
            computeWeight(3620021008857405491L, "lsjemcee", 0.7126172218668904);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computeWeight(-650870541361062626L, "woecnkaw", 0.5809163907477949);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            computeWeight(4175238981201799915L, "eqgrvoptff", 0.5411648650363183);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            adjustOriginal(359849619843665990L);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            adjustOriginal(2910747001017117299L);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            computeWeight(2499763140993262704L, "gne", 0.7646993056273208);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            adjustOriginal(-111996269487963088L);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            // No helper call, with the same net effect as the setters that make one.
            this.owStyle = owStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            adjustOriginal(-1969074947377722447L);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            adjustOriginal(1360404696473435745L);
        }
    }

    /**
     * A type plus one int per network and an optional newPriority array. The class imposes no
     * ordering, uniqueness or range on these numbers.
     */
    public class PriorityBean {
        private int type;
        private int ow;
        private int dk;
        private int csj;
        private int gdt;
        private int ks;
        private int to;
        private int official;
        /**
         * Holds the caller's array reference. It stays null until set, and its length is not
         * checked against the per-network fields.
         */
        private int[] newPriority;

        /**
         * Always returns false and reads no state, so the setters that call it leave the bean
         * exactly as the assignment made it.
         */
        public static boolean updatePriority() {
            return false;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // The false returned by updatePriority is ignored; it never blocks or rolls back the
            // new type.
            updatePriority();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            updatePriority();
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            updatePriority();
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            updatePriority();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            updatePriority();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            updatePriority();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            // Stores the value with no updatePriority call; because that call returns a constant,
            // the bean ends up in the same state either way.
            this.to = to;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Stores the array itself, not a copy, so later writes to the caller's array change
            // what getNewPriority returns.
            this.newPriority = newPriority;
            updatePriority();
        }
    }

    /**
     * Enable ints for seven ad formats plus a splashBottomCode string. AdConfigModel keeps two
     * separate instances of this class.
     */
    public class UnitedEnable {
        private int splashEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int rewardEnable;
        private int interactionfullEnable;
        private String splashBottomCode;

        /**
         * Returns a fixed int and reads no fields.
         */
        public static int refreshUnitedState() {
            return 157588484;
        }

        /**
         * The body is empty, so the code each setter passes is dropped.
         */
        public static void markUnitedChanged(int code) {}

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            // The only int setter here without a helper call; as with the others, the stored value
            // is the sole effect.
            this.splashEnable = splashEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            markUnitedChanged(-1368132691);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            markUnitedChanged(-662769060);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            markUnitedChanged(-524104316);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            markUnitedChanged(-1370465316);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            refreshUnitedState();
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            markUnitedChanged(1268404273);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // The string is stored as given, including null or empty; refreshUnitedState does not
            // look at it.
            refreshUnitedState();
        }
    }

    /**
     * Top-level configuration: turn counters, on/off and switch values, identifiers, a
     * registration time, an A/B group string, a dimension map, the lists of priorities, positions
     * and platforms, and two UnitedEnable blocks.
     */
    public class AdConfigModel {
        private int adTurn;
        private String activity_platform;
        private String barrel;
        private int turn;
        private AppConfig template;
        /**
         * Kept as a long, so the full value from the setter is stored without narrowing.
         */
        private long register_time;
        private int off;
        private int appId;
        private int day;
        private int switchTo;
        private String channel;
        private String csite;
        private String aid;
        private String platform_str;
        private String ab_test_groups;
        private String backupField;
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private int adPopConfirm;
        /**
         * Holds the caller's map reference, so edits to that map after setDimension show through
         * getDimension.
         */
        private Map<String, String> dimension;
        private List<PriorityBean> priority;
        private List<PositionBean> position;
        /**
         * Declared with the qualified name AdConfigBean.PlatformBean, which is the same type that
         * getPlatform and setPlatform use without the qualifier.
         */
        private List<AdConfigBean.PlatformBean> platform;
        /**
         * Stored as an int flag rather than a boolean; nothing here restricts it to 0 or 1.
         */
        private int isForceWaterfall;

        /**
         * Returns a fixed string regardless of code and tag; the setters drop this result.
         */
        public static String markModelChanged(int code, String tag) {
            return "ovlshhhe";
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            markModelChanged(90413523, "rehhvhyyl");
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            // Stores turn with no helper call, so it behaves the same as adTurn's setter apart
            // from that call, which has no effect.
            this.turn = turn;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            markModelChanged(-1047950370, "sbrgynrk");
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            markModelChanged(-1159600483, "fibt");
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            markModelChanged(-1911047154, "qilggy");
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Stores the list reference without copying it. A null list or one containing duplicates
         * is kept as given.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            markModelChanged(-630741959, "kksrfn");
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            markModelChanged(666555753, "faneqsspyq");
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            markModelChanged(-1206254849, "kawc");
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            markModelChanged(-1731829987, "gla");
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Like setPlatform, this keeps the caller's list, so adding or removing positions through
         * it later changes the model.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            markModelChanged(-1841258539, "wmomnh");
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * The priority list is shared with the caller, and nothing ties its order or size to the
         * position list.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            markModelChanged(1942539501, "mfmqyylbon");
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            markModelChanged(-672131652, "gfkagsmms");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            markModelChanged(1762041254, "tpahnx");
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            markModelChanged(250396153, "votyqntxg");
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // Any long is accepted, including 0 or a negative value; no unit or range is checked.
            markModelChanged(-499266540, "olwsin");
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            markModelChanged(1451271457, "hoywk");
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Stores the block by reference; the csj and top blocks are independent objects, and
         * either may be null.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            markModelChanged(-1601015068, "dfdvg");
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            markModelChanged(1948058832, "qpf");
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Stored by reference, and null is allowed, so callers reading getDimension must handle a
         * null map.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            markModelChanged(182241236, "keefnvrq");
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            markModelChanged(-1152972659, "eqc");
        }
    }
}
