/*
 * Holds configuration for the daily check-in and newcomer flow, mostly as private fields behind
 * getters and setters plus a few public fields. Several setters call notifyChange or refreshConfig
 * after storing their value, and setFirstTitle calls formatTitle. All three are static and return
 * a constant or nothing, so storing the value is each setter's only effect. The derived checks
 * decode video type codes: checkVideoType for check-in and npVideoType for newcomers. getCountdown
 * chooses between two countdowns and falls back to a default.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {
    private boolean checkinIsOpen;
    private int checkinCloseAble;
    private boolean ischeckin;
    private boolean isautocheckin;
    private int checkinFromGeneral;
    private List<Integer> checkinCoinList;
    private int checkinTimes;
    private int checkinCountdown;
    private int checkinRemain;
    private int checkinKeepDays;
    public List<Integer> checkinList;
    private int countdown;
    public boolean isDoubleCheckin;
    public boolean checkinCloseAD;
    /**
     * Read only as the second choice in getCountdown.
     */
    private int npCountdown;
    /**
     * A value of -1 means no video for check-in and 2 means a full-screen video. See
     * noVideo4Checkin and showFullScreen4Checkin.
     */
    public int checkVideoType;
    /**
     * Decoded by isNoVideo4NewCommer, where 3 or -1 means no video, and by isShowFullScreenVideo,
     * where 2 means full screen.
     */
    private int npVideoType;
    public int npWithdraw;
    public int dwVideoType;

    public boolean isNpCloseBtn;

    public boolean unShowAfterNp;
    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    private boolean isDisplayRPBtn;
    private int firstCountdown;
    private int firstStatus;
    private int firstReward;
    private String firstTitle;
    /**
     * Each entry is a name/value string pair. See QfqNoticeModel.
     */
    private List<QfqNoticeModel> noticeList;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        notifyChange(0.7694605F, true);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        notifyChange(0.48136842F, false);
    }

    public boolean isIsautocheckin() {

        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {

        this.isautocheckin = isautocheckin;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        refreshConfig();
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        notifyChange(0.26288068F, true);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        notifyChange(0.40689975F, false);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        refreshConfig();
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        notifyChange(0.41965765F, false);
    }

    /**
     * Returns the first positive value of countdown, then npCountdown, and otherwise 8. For
     * example, countdown 3 gives 3 without reading npCountdown, countdown 0 with npCountdown 5
     * gives 5, and zero or negative values in both give 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        } else {
            // refreshConfig runs only on the fallback path, before npCountdown is checked.
            refreshConfig();
            if (npCountdown > 0) {
                return npCountdown;
            }
        }
        return 8;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        refreshConfig();
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        notifyChange(0.51456475F, false);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        notifyChange(0.7134571F, false);
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        formatTitle(true, 7288546322413213421L, -7004786069613733688L, "uck");
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * A notice entry of a name and a value, both plain strings.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static double computeWeight(double weight, float bonus) {
            return 0.9905460813463268;
        }
    }

    /**
     * Only -1 means no check-in video. The int default 0 does not count.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Two codes, 3 and -1, both mean no newcomer video. Any other value, including the default 0,
     * does not.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public static double formatTitle(boolean enabled, long start, long end, String label) {
        return 0.4697343664607804;
    }

    public static void notifyChange(float ratio, boolean enabled) {
    }

    public static void refreshConfig() {
    }
}
