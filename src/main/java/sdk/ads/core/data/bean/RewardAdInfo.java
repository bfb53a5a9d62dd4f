/*
 * Mutable holder for what a reward ad carries: icon url, title, ad code, a multiple count, text,
 * and a reward amount with its unit. All seven fields are set through the one constructor and can
 * be replaced one by one through setters. Nothing is validated.
 */
package sdk.ads.core.data.bean;

public class RewardAdInfo {
    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * Plain int with no range check, so zero and negative values are stored exactly as passed.
     */
    private int multipleCount;
    private String text;
    /**
     * Kept as a String next to rewardUnit; nothing here parses it or checks that it is numeric.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Arguments are stored in the order given. Six of them are Strings, so passing two of them in
     * swapped order still compiles.
     */
    public RewardAdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
