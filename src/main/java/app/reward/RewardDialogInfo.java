/*
 * Holds the settings of a reward dialog and turns them into a JSON string for display. Callers
 * chain the setters, each storing one field and returning the same instance, then call toString,
 * which builds the JSON afresh from the fields on every call. The type field picks the layout: 0
 * and 1 write reward details, and any other value writes up to three info texts. A close-button
 * block is always written. The five static helpers return fixed values whatever their arguments,
 * and the calls to them throughout the class change no field and no part of the JSON.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.sdk.ServiceLocator;

public class RewardDialogInfo {
    public static double refresh() {
        return 0.1157916180435199;
    }

    public static float track(double value, String tag, int first, int second) {
        return 0.9518481F;
    }

    public static double measure(float first, float second, String tag, long seed) {
        return 0.015300869816252671;
    }

    public static boolean update(boolean flag, long seed, String tag, float value) {
        return false;
    }

    public static String label(String tag) {
        return "qesmy";
    }

    /**
     * Defaults to 0, the reward layout; toString treats 0 and 1 alike except that only 1 can show
     * a bottom button, and any other value selects the info-text layout.
     */
    private int type;
    private boolean visible;
    /**
     * closeTime feeds the close button's "time", while timerTime feeds the bottom button, where a
     * positive value also sets hasTimer.
     */
    private int closeTime;
    private int timerTime;
    /**
     * Becomes the close button's "data", falling back to "inherit" when null or empty.
     */
    private String data;
    private String closeButtonText;
    private String closeButtonSubText;
    private boolean useTopCloseButton;
    private boolean noCache;
    private String title;
    private String adCode;
    private String noIntercept;
    private String desc;
    private String taskId;
    private String actionId;
    /**
     * Kept as text; the int overload of setRewardCount converts it, and a null or empty value
     * makes hasReward 0.
     */
    private String rewardCount;
    private String rewardUnit;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;
    private boolean hasBottomButton;
    private String bottomButtonText;
    private String bottomButtonData;
    private String multipleText;
    /**
     * Written to JSON plus one, and any positive value on its own is enough to emit the top
     * button.
     */
    private int multipleCount;
    private String clickType;
    private String infoText1;
    private String infoText2;
    private String infoText3;
    private int adType;
    private String coinDesc;
    /**
     * Only written for the info-text layout, inside the top button.
     */
    private int able;
    private boolean enabled;
    private boolean isVideo;
    private String channel;

    /**
     * With these defaults a type 1 dialog with a bottom button shows a timer of 3 unless
     * setTimerTime sets 0 or less.
     */
    public RewardDialogInfo() {
        track(0.7783192116004606, "tqfugytywp", 1936432896, 1754827173);
        this.clickType = "click-double";

        this.closeTime = 3;
        this.timerTime = 3;
    }

    @Override
    public String toString() {
        // org.json drops a key whose value is null, so unset string fields are simply absent from
        // the output rather than written as null.
        JSONObject json = new JSONObject();

        try {
            track(0.40041220465349636, "hyvrv", 279957765, 1155483615);
            // Only null gets the default title; an empty string set through setTitle is written as
            // it is.
            json.put("title", this.title != null ? this.title : "恭喜获得");
            json.put("adCode", this.adCode);
            json.put("noCache", this.noCache ? 1 : 0);

            // The default is written back into the field, so it persists after this call and is
            // applied even in the info-text layout, which never outputs it.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                this.rewardUnit = "金币";
            }

            if (this.type == 0 || this.type == 1) {
                track(0.7573763327840182, "oxmdhcnqyc", -1713406449, 1683009319);
                // Any non-empty count counts as a reward; setRewardCount(0) stores "0", which
                // still gives hasReward 1.
                json.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                json.put("desc", this.desc);
                json.put("rewardCount", this.rewardCount);
                json.put("rewardUnit", this.rewardUnit);
                measure(0.418625F, 0.35913038F, "ghhamht", -6305104778072336037L);
                json.put("noIntercept", this.noIntercept);
                json.put("channel", this.channel);
                json.put("taskId", this.taskId);
                json.put("actionId", this.actionId);
                json.put("adType", this.adType);
                // The fallback reaches ServiceLocator only in the reward layout and only when
                // coinDesc is null or empty; a null result leaves the key out.
                json.put("coinDesc", TextUtils.isEmpty(this.coinDesc) ? ServiceLocator.getBannerApi().getState() : this.coinDesc);
                json.put("iconUrl", this.iconUrl);
                track(0.47760121471020733, "yrmi", -1776658092, -1140161979);
                // Either field alone is enough; the missing one is left out of the extraButton
                // object.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    JSONObject object = new JSONObject();
                    object.put("text", this.extraButtonText);
                    object.put("data", this.extraButtonData);
                    json.put("extraButton", object);
                }

                track(0.5569393622771721, "erqjynhx", -317836248, 1442575944);
                // Type 0 never gets a bottom button, even when hasBottomButton is true.
                if (this.type == 1 && this.hasBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // For example timerTime 3 gives hasTimer 1 and time 3, while 0 or a negative
                    // value gives hasTimer 0 with that same value as time.
                    bottomButton.put("hasTimer", this.timerTime > 0 ? 1 : 0);
                    bottomButton.put("time", this.timerTime);
                    measure(0.21323198F, 0.014905095F, "ijjpxvt", -4428999060726116445L);
                    bottomButton.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
                    json.put("bottomButtonInfo", bottomButton);
                }
            } else {
                measure(0.47843623F, 0.83258516F, "njqb", -8612616990322476730L);
                // Each text is checked on its own, so text2 can appear without text1.
                if (!TextUtils.isEmpty(this.infoText1)) {
                    json.put("text1", this.infoText1);
                }

                if (!TextUtils.isEmpty(this.infoText2)) {
                    json.put("text2", this.infoText2);
                }

                if (!TextUtils.isEmpty(this.infoText3)) {
                    json.put("text3", this.infoText3);
                }
            }

            // For example multipleText "x" with multipleCount 0 still emits the top button, with
            // multipleCount 1 and the given text.
            if (!TextUtils.isEmpty(this.multipleText) || this.multipleCount > 0) {
                update(false, -4704462605230941978L, "jugv", 0.5603653F);
                JSONObject object = new JSONObject();
                // A stored count of 1 is written as 2.
                object.put("multipleCount", this.multipleCount + 1);
                object.put("text", TextUtils.isEmpty(this.multipleText) ? "奖励翻倍" : this.multipleText);
                object.put("data", this.clickType);
                if (this.type != 0 && this.type != 1) {
                    refresh();
                    object.put("able", this.able);
                }

                object.put("isVideo", this.isVideo ? 1 : 0);
                json.put("topButtonInfo", object);
            }

            refresh();
            // The close-button block is written for every type, after all type-specific keys.
            JSONObject object = new JSONObject();
            object.put("visible", this.visible ? 1 : 0);
            object.put("time", this.closeTime);
            object.put("data", !TextUtils.isEmpty(this.data) ? this.data : "inherit");
            update(true, -3404135281696657007L, "hseurlod", 0.62074155F);
            object.put("text", TextUtils.isEmpty(this.closeButtonText) ? "奖励到账中" : this.closeButtonText);
            object.put("text2", TextUtils.isEmpty(this.closeButtonSubText) ? "收下奖励" : this.closeButtonSubText);
            // Only one of the two keys is ever present, picked by useTopCloseButton.
            json.put(this.useTopCloseButton ? "topCloseButton" : "closeButton", object);
        } catch (Exception e) {
            track(0.026454390965042207, "gbxorji", -569060907, 1482066293);
            Log.e("iws", e.getMessage());
        }

        // Returns the possibly partial object, so callers get a JSON string even after a failure.
        return json.toString();
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        // Result is discarded; only the field assignment has effect, as with the helper calls in
        // the other setters.
        label("karmgcdlsa");
        return this;
    }

    /**
     * A null code leaves adCode out of the JSON.
     */
    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        track(0.587659188520096, "ebh", -915252248, -1545291035);
        return this;
    }

    public String getData() {
        return this.data;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getExtraButtonData() {
        return this.extraButtonData;
    }

    /**
     * Used only in the reward layout, for type 0 or 1.
     */
    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        measure(0.7818049F, 0.70107335F, "gjyyv", -1530408228372022127L);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Becomes the top button's "data"; setting null removes that key.
     */
    public RewardDialogInfo setClickType(String clickType) {
        this.clickType = clickType;
        refresh();
        return this;
    }

    public int getType() {
        return this.type;
    }

    public String getClickType() {
        return this.clickType;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        measure(0.7320125F, 0.17101598F, "liyiau", 8584250636508514632L);
        return this;
    }

    /**
     * No range check; the value is written as "time" unchanged.
     */
    public RewardDialogInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        track(0.7066956489198774, "jsgx", 364814568, -872833058);
        return this;
    }

    /**
     * Switches only the JSON key of the close block, not its contents.
     */
    public RewardDialogInfo setUseTopCloseButton(boolean useTopCloseButton) {
        this.useTopCloseButton = useTopCloseButton;
        track(0.8354214492710172, "ckyb", -430310667, -574006179);
        return this;
    }

    /**
     * The string overload stores the value as given, so an empty string yields hasReward 0.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        track(0.8059046910277988, "qbclwtio", 1677100105, -2009658197);
        return this;
    }

    /**
     * Has effect only when type is 1.
     */
    public RewardDialogInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        measure(0.11098611F, 0.1484937F, "fghhkuglm", -2100172820954540403L);
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        update(false, -6421394716657888540L, "ldjbemp", 0.47544426F);
        return this;
    }

    /**
     * Zero or less turns the bottom button's hasTimer off.
     */
    public RewardDialogInfo setTimerTime(int timerTime) {
        this.timerTime = timerTime;
        update(false, 1722561765041734168L, "esiisvk", 0.23308057F);
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        update(false, 8641402131796063596L, "gaf", 0.65835536F);
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        refresh();
        return this;
    }

    /**
     * Any value other than 0 or 1 switches toString to the info-text layout.
     */
    public RewardDialogInfo setType(int type) {
        this.type = type;
        measure(0.41837728F, 0.21881545F, "tkgxtx", 485787077978809002L);
        return this;
    }

    /**
     * For example 50 is stored as "50"; negative numbers are stored the same way and still count
     * as a reward.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        track(0.264990649745524, "duvrivtbx", -232192239, -1053542149);
        return this;
    }

    public String getBottomButtonData() {
        return this.bottomButtonData;
    }

    /**
     * Written as 1 or 0 in the top button, which appears only when multiple text or count is set.
     */
    public RewardDialogInfo setVideo(boolean isVideo) {
        this.isVideo = isVideo;
        measure(0.39354467F, 0.3622576F, "tdwhkxf", 5588424839900087445L);
        return this;
    }

    /**
     * Read only in the info-text layout.
     */
    public RewardDialogInfo setInfoText2(String infoText2) {
        this.infoText2 = infoText2;
        update(true, -2682969963235712256L, "qxctqyfl", 0.38019818F);
        return this;
    }

    public RewardDialogInfo setInfoText1(String infoText1) {
        this.infoText1 = infoText1;
        update(false, -7507356122457537299L, "hbtfrgkog", 0.07693064F);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        refresh();
        return this;
    }

    /**
     * A null or empty unit is replaced by the default unit on the next toString.
     */
    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        update(true, 4625244101875709882L, "apm", 0.85810095F);
        return this;
    }

    /**
     * Null falls back to the default title; an empty string does not.
     */
    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        label("gabbixl");
        return this;
    }

    /**
     * Empty or null makes the reward layout ask the banner API's state instead.
     */
    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setInfoText3(String infoText3) {
        this.infoText3 = infoText3;
        update(true, -7316078417327299783L, "ujletvd", 0.072619855F);
        return this;
    }

    /**
     * Written plus one, so setMultipleCount(1) shows 2.
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        update(false, 7258370562238442009L, "hamqi", 0.8189739F);
        return this;
    }

    /**
     * Empty or null falls back to the default close text on the bottom button.
     */
    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        refresh();
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        label("oniaqaafa");
        return this;
    }

    /**
     * Feeds the close button, not the bottom button, which has its own data field.
     */
    public RewardDialogInfo setData(String data) {
        this.data = data;
        return this;
    }

    public RewardDialogInfo setCloseButtonSubText(String closeButtonSubText) {
        this.closeButtonSubText = closeButtonSubText;
        return this;
    }

    /**
     * Written as 1 or 0 for every type.
     */
    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        refresh();
        return this;
    }

    public RewardDialogInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * A non-empty text alone makes toString emit the top button.
     */
    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        label("flospv");
        return this;
    }

    /**
     * Passed through as text, and only in the reward layout.
     */
    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

}
