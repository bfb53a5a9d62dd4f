/*
 * Holds the app's switchable settings: ad codes, feature flags, display intervals, counts and an
 * expiry time. Each setting sits in one private field with a getter and usually a setter. The
 * constructor seeds a set of defaults, and any field it skips starts at Java's zero value: false,
 * 0 or null. Setters overwrite one field at a time with no range, null or consistency check, and
 * no field is derived from another, so values can be set in any order. The class only stores and
 * returns values; it never reads the clock, parses strings or acts on a flag.
 */
package app.config;

public class AppConfig {
    /**
     * Returns the stored red packet display limit, which is 3 after construction until
     * setMaxPacketTimes replaces it.
     */
    public int getMaxPacketTimes() {
        return this.maxPacketTimes;
    }

    /**
     * False after construction; only setAutoPlayVideoTheNextDay changes it.
     */
    private boolean autoPlayVideoTheNextDay;
    private boolean autoShowWithdrawDialog; //自动提示领取奖励对话框
    /**
     * The constructor does not set this, so it is null until setCalendarDeeplink is called, and
     * readers must allow for null.
     */
    private String calendarDeeplink;
    private boolean carouseEndsShowingAd; //自动轮播结束，开始展示广告
    private boolean closeMissionCompleted; //关闭任务完成
    /**
     * Starts as the string "reward" from the constructor; setFragmentPackAdCode accepts any
     * string, including null.
     */
    private String fragmentPackAdCode;
    private int maxPacketTimes; // 最大展示红包次数

    /**
     * Both newcomer ad codes start as null, since the constructor leaves them unset.
     */
    private String newcomerAdCode; // 新手广告
    private String newcomerAllAdCode; // 新手广告全组合
    /**
     * False by default; its accessor is isHasWalkNotice, which keeps the has prefix.
     */
    private boolean hasWalkNotice; // 走路提示

    /**
     * Null until setFloatEntrance stores a value.
     */
    private String floatEntrance; // 浮标入口

    /**
     * The constructor does not set this, so it reads 0 until the setter is called; this class
     * fixes no unit for it.
     */
    private int intervalUploadBatteryStatus; // 周期性上传电量
    /**
     * Zero until setExpiredAt is called. This class only stores the value and never compares it
     * with the current time, so a past value does not stop the getters from returning the other
     * settings.
     */
    private long expiredAt; // 配置过期时间


    /**
     * Defaults to the text "10,5", two comma-separated numbers. It is kept as raw text and never
     * split or checked here, so whatever parses it must handle null, a missing comma or
     * non-numeric parts.
     */
    private String occurrenceOfVideoInterval; //连续视频规则
    /**
     * False by default and separate from hideInteractionAfterSigning and
     * hideInteractionAfterSigningNew; each has its own accessor pair, and setting one never
     * changes another.
     */
    private boolean gdtHideInteractionAfterSigning;
    /**
     * Read through isGuide and written through setGuide; false until set.
     */
    private boolean isGuide;
    /**
     * Fields named with an is prefix are read by isX getters and written by setX setters without
     * the prefix, for example isNativeWithdraw and setNativeWithdraw. The constructor starts
     * native withdraw, reward video, double newcomer reward, receive packet tips and auto sign as
     * true, and the character flag as false.
     */
    private boolean isNativeWithdraw; // 是否走原生提现
    private boolean isRewardVideo; // 是否走新激励视频
    private boolean isDoubleNewcomerReward; //是否需要双倍新手奖励
    private boolean isShowReceivePacketTips; //是否显示领取红包提示
    private boolean isSupportAutoSign; //是否支持自动签到
    private boolean isOpenCharacter; // 是否开启人物形象

    /**
     * False by default, while hideInteractionAfterSigningNew starts true, so the two flags differ
     * right after construction.
     */
    private boolean hideInteractionAfterSigning; //签到后隐藏插屏广告
    /**
     * 加速解锁按钮出现间隔
     */
    private int speedUpInterval;

    /**
     * No default is assigned, so it is false until setShowFloatPacket is called.
     */
    private boolean showFloatPacket; // 是否显示浮动红包

    /**
     * Stays 0 until setTabClickInterval stores a value.
     */
    private int tabClickInterval; // 首页底部Tab的点击间隔

    /**
     * Starts at 120 and is kept apart from the isShowReceivePacketTips flag, which starts true;
     * neither setter touches the other field.
     */
    private int receivePacketTipsInterval; // 领取红包提示间隔

    /**
     * 模块开屏广告
     */
    private boolean openModuleSplash; //开关
    /**
     * Set to 3 by the constructor.
     */
    private int rewardSplashDelayTime; // 激励视频开屏广告延时展示时间

    /**
     * onSwitch starts false, pullUpNumber at 10 and pullUpInterval at 1800. The pull-up count and
     * interval are independent ints, with no check that either is positive.
     */
    private boolean onSwitch;
    private int pullUpNumber;
    private int pullUpInterval;
    private boolean resNotice; // 开关提示
    /**
     * Starts at 30 and has no effect on openSplash2, which starts false.
     */
    private int splash2Time; // 二次开屏广告间隔时间
    private boolean showInteractionAfterDialogClose;
    /**
     * No setter exists here and the constructor leaves it unset, so within this class
     * getUserLabelAnchor returns null.
     */
    private String userLabelAnchor;
    private boolean openSplash2;
    private boolean showInteractionAfterSplash;
    /**
     * True after construction, as is hideInteractionAfterSigningNew; showInteractionAfterSplash
     * and showInteractionAfterDialogClose start false.
     */
    private boolean showFullScreenInstead;
    private boolean hideInteractionAfterSigningNew;

    /**
     * Assigns the defaults for a subset of fields, and the rest keep Java's zero values. No reset
     * method exists, so making a new instance is the only way in this class to get these defaults
     * back.
     */
    public AppConfig() {
        computeWeight(0.2546029f, true);
        onSwitch = false;
        computeWeight(0.64420104f, true);
        pullUpNumber = 10;
        pullUpInterval = 1800;
        resNotice = false;
        splash2Time = 30;
        computeWeight(0.45179528f, true);
        openModuleSplash = true;
        computeWeight(0.4247496f, true);
        speedUpInterval = 240;
        maxPacketTimes = 3;
        computeWeight(0.5465737f, false);
        isNativeWithdraw = true;
        hideInteractionAfterSigningNew = true;
        computeWeight(0.070851505f, true);
        showFullScreenInstead = true;
        computeWeight(0.02636081f, false);
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        computeWeight(0.5791326f, false);
        fragmentPackAdCode = "reward";
        isSupportAutoSign = true;
        occurrenceOfVideoInterval = "10,5";
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;
        computeWeight(0.4811899f, false);
        receivePacketTipsInterval = 120;
        computeWeight(0.043524146f, false);
        closeMissionCompleted = false;
        computeWeight(0.08680326f, true);
        isRewardVideo = true;
        computeWeight(0.2774614f, false);
        isDoubleNewcomerReward = true;
        computeWeight(0.3330502f, true);
        rewardSplashDelayTime = 3;
        isOpenCharacter = false;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        computeWeight(0.84995216f, true);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        computeWeight(0.13244033f, false);
    }


    /**
     * Writes the same field that isSupportAutoSign reads; both accessors drop the is prefix from
     * the property name.
     */
    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        computeWeight(0.112579644f, false);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        computeWeight(0.35821748f, false);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        computeWeight(0.3505491f, false);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        computeWeight(0.18431056f, false);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        computeWeight(0.18508798f, false);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        computeWeight(0.7034721f, false);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        computeWeight(0.24968821f, false);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        computeWeight(0.9217426f, true);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        computeWeight(0.7689358f, false);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        computeWeight(0.89435714f, false);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        computeWeight(0.8202491f, true);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        computeWeight(0.33852613f, false);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        computeWeight(0.3790077f, false);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        computeWeight(0.620689f, true);
    }


    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        computeWeight(0.46911782f, true);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        computeWeight(0.4343413f, false);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        computeWeight(0.4085213f, false);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        computeWeight(0.71725506f, false);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        computeWeight(0.3766994f, true);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    /**
     * Any long is accepted, including 0 or a negative value.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        computeWeight(0.71601874f, true);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        computeWeight(0.5904077f, false);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        computeWeight(0.1564694f, true);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        computeWeight(0.09508324f, true);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        computeWeight(0.9465824f, true);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        computeWeight(0.7678847f, true);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        computeWeight(0.26323998f, false);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        computeWeight(0.20158726f, true);
    }

    /**
     * Reads supportWriteCalendar, which is declared below the methods; it is false until
     * setSupportWriteCalendar runs.
     */
    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    private boolean supportWriteCalendar;

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * The value passed in under the parameter name tabAutoScrollInterval is stored as
     * tabClickInterval, which getTabClickInterval returns.
     */
    public void setTabClickInterval(int tabAutoScrollInterval) {
        this.tabClickInterval = tabAutoScrollInterval;
        computeWeight(0.9394076f, false);
    }

    /**
     * Returns the expiry exactly as given to setExpiredAt, or 0 if it was never set.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    // Returns a fixed value; the arguments are not used.
    public static float computeWeight(float value, boolean flag) {
        return 0.66725075f;
    }
}
