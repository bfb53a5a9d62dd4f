/*
 * Collects reward dialog settings through chained setters and turns them into a JSON string in
 * toString. The rewardType field picks the layout: 0 and 1 emit the reward count, unit, ids and an
 * optional extra button, and type 1 can also add a bottom button. Any other type emits only the
 * nonempty text1 to text3 lines. A top button block and a close button block are added for every
 * type, with fixed fallback labels filling empty fields. Setters only store values, so their order
 * does not matter before toString.
 */
package ad;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogInfo {

    private String adCode;//广告位
    private int rewardType;//奖励类型
    private String title;//标题
    private String desc;//描述信息
    private String rewardCount;//奖励数值
    private String rewardUnit;//奖励单位
    private String extraButtonText;
    private String extraButtonData;
    private String iconUrl;
    /**
     * Any positive value makes toString emit the top button block even without topButtonText.
     */
    private int multipleCount;
    private String topButtonText;

    /**
     * Defaults to click-double and is sent as the top button's data field.
     */
    private String clickType = "click-double";
    private boolean visible;
    private String buttonText;
    private String buttonData;
    private String closeButtonText;
    private int countdownTime;
    /**
     * Written as the close button block's time value.
     */
    private int displayTime = 3;
    private String channel;
    private boolean noCache;
    private String noIntercept;
    private boolean isVideo;
    private String coinDesc;
    private boolean showCoinDesc;
    /**
     * Only emitted inside the top button block, and only for reward types other than 0 and 1.
     */
    private int able;
    /**
     * text1 to text3 are emitted only outside reward types 0 and 1, and each only when nonempty.
     */
    private String text1;
    private String text2;
    private String text3;
    private String taskId;
    private String actionId;
    private int adType;
    private boolean bottomButtonEnabled;
    private String bottomButtonText;
    private String bottomButtonData;
    private boolean topCloseButton;

    {
        noCache = false;
        countdownTime = 3;

    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getClickType() {
        return clickType;

    }

    @Override
    public String toString() {
        // Built step by step; if a put throws, the catch only logs, so the partly filled object is
        // still returned.
        JSONObject rewardJson = new JSONObject();
        try {
            // Only a null title falls back to the default; an empty title is kept as is, unlike
            // the TextUtils checks below.
            rewardJson.put("title", title == null ? "恭喜获得" : title);
            rewardJson.put("adCode", adCode);
            rewardJson.put("noCache", noCache ? 1 : 0);//是否缓存广告数据
            // Types 0 and 1 share the reward layout; any other value, negatives included, takes
            // the text lines branch.
            if (rewardType == 0 || rewardType == 1) {
                // 1 only when rewardCount is non-null and nonempty; setRewardCount(int) always
                // yields 1, because even 0 becomes the string "0".
                rewardJson.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                // With org.json, putting a null value removes the key, so unset string fields here
                // are simply left out.
                rewardJson.put("desc", desc);
                rewardJson.put("rewardCount", rewardCount);
                rewardJson.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                rewardJson.put("noIntercept", noIntercept);
                rewardJson.put("channel", channel);
                rewardJson.put("taskId", taskId);
                rewardJson.put("actionId", actionId);
                rewardJson.put("adType", adType);
                rewardJson.put("coinDesc", coinDesc);
                rewardJson.put("showCoinDesc", showCoinDesc ? 1 : 0);
                rewardJson.put("iconUrl", iconUrl);

                // The block appears when either its text or its data is set; the missing one is
                // then null and left out.
                if (!TextUtils.isEmpty(extraButtonText) ||
                        !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("text", extraButtonText);
                    jsonObject.put("data", extraButtonData);
                    rewardJson.put("extraButton", jsonObject);
                }
                if (rewardType == 1) {
                    // Only type 1 consults bottomButtonEnabled; for type 0 the flag has no effect.
                    if (bottomButtonEnabled) {
                        JSONObject bottomButtonInfo = new JSONObject();
                        bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                        // Example: countdownTime 3 gives hasTimer 1 and time 3, while 0 or a
                        // negative gives hasTimer 0 but still writes the raw time.
                        bottomButtonInfo.put("hasTimer", countdownTime > 0 ? 1 : 0);
                        bottomButtonInfo.put("time", countdownTime);
                        bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                        rewardJson.put("bottomButtonInfo", bottomButtonInfo);
                    }
                }

            } else {
                if (!TextUtils.isEmpty(text1)) {
                    rewardJson.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    rewardJson.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    rewardJson.put("text3", text3);
                }
            }

            // Emitted for every type when topButtonText is nonempty or multipleCount is positive;
            // with multipleCount 0 and no text the block is omitted.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // One more than the stored count: setMultipleCount(1) is sent as 2, and a bare
                // topButtonText with count 0 is sent as 1.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButtonInfo.put("data", clickType);
                // able is sent only for the text-lines types, never for reward types 0 and 1.
                if (rewardType != 0 && rewardType != 1) {
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                rewardJson.put("topButtonInfo", topButtonInfo);
            }
            // The close block is always written, with defaults for empty data and label fields.
            JSONObject json = new JSONObject();
            json.put("visible", visible ? 1 : 0);
            json.put("time", displayTime);
            json.put("data", TextUtils.isEmpty(buttonData) ? "inherit" : buttonData);
            json.put("text", TextUtils.isEmpty(buttonText) ? "奖励到账中" : buttonText);
            json.put("text2", TextUtils.isEmpty(closeButtonText) ? "收下奖励" : closeButtonText);
            // topCloseButton only chooses the key this block is stored under; its contents are the
            // same either way.
            rewardJson.put(topCloseButton ? "topCloseButton" : "closeButton", json);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return rewardJson.toString();
    }

    public RewardDialogInfo() {
    }

    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public RewardDialogInfo setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Sent as 1 or 0 under noCache for every reward type.
     */
    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setShowCoinDesc(boolean showCoinDesc) {
        this.showCoinDesc = showCoinDesc;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Zero or negative leaves the top button to depend on topButtonText alone.
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    /**
     * Also sent as the top button's data; null drops that key from the block.
     */
    public RewardDialogInfo setClickType(String clickType) {
        this.clickType = clickType;
        return this;
    }

    public RewardDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;

        return this;
    }

    public RewardDialogInfo setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogInfo setButtonData(String buttonData) {
        this.buttonData = buttonData;
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogInfo setRewardType(int rewardType) {
        this.rewardType = rewardType;
        return this;
    }

    /**
     * Sets the close block's main label, not a top or bottom button text.
     */
    public RewardDialogInfo setText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Sets the close block's text2 label, which is separate from the text2 line that setText2
     * controls.
     */
    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    /**
     * Stores the decimal string, so any int, including 0 or a negative, counts as a reward for
     * hasReward.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    /**
     * Null or empty leaves hasReward at 0 and drops rewardCount from the JSON.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    /**
     * Like the helpers after it, returns a fixed value regardless of its arguments and touches no
     * instance state.
     */
    public static long mix(long value, double factor) {
        return -9105531961857753865L;
    }

    public static long seed(int value, double factor, String key, boolean flag) {
        return -8602221939792152598L;
    }

    public static int code(double factor, String key, String extra) {
        return -589699446;
    }

    public static double ratio() {
        return 0.08673154064824262;
    }

    public static String tag(long value, boolean flag) {
        return "tbqldil";
    }
}
