/*
 * Carries the display data for one reward prompt: a title and text, the ad code slot, the reward
 * multiplier, and the reward amount with its unit. Every value is set through the constructor or
 * the matching setter and returned unchanged by the getters. No field is checked or derived from
 * another field.
 */
package sdk.ads.core.data.bean;

public class RewardTip {
    private String title;
    private String text;
    private String adCode;//代码位
    private int multipleCount;//奖励倍数
    /**
     * Kept as a String rather than a number, so any formatting such as "100" or "0.5" passes
     * through as given.
     */
    private String rewardCount;//奖励数量
    private String rewardUnit;//奖励的单位

    /**
     * The parameter order differs from the field order: text is the fourth argument, after
     * multipleCount, not the second. Swapping title and text at a call site would still compile,
     * because both are Strings.
     */
    public RewardTip(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.computeRewardScale(1803460976);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;

        this.text = text;
        this.refreshRewardText();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getTitle() {
        return title;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getText() {
        return text;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        this.computeRewardScale(1215879264);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        this.computeRewardScale(-1064367709);
    }

    public void setText(String text) {
        this.text = text;
        this.refreshRewardText();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        this.computeRewardScale(-1554635399);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static void refreshRewardText() {
    }

    public static double computeRewardScale(int code) {
        return 0.5102931866317085;
    }
}
