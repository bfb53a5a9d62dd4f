/*
 * Shows a check-in reward popup built from a JSON model carried in the launch intent, then reports
 * the user's choice and finishes. launch and launchWithCallback put the RewardDialogInfo text into
 * an extra, initViews parses it, and bindPopup fills the title, the reward, the main button, the
 * close icon and the feed ad slot. Both the close icon and the main button lead to handleClose,
 * which either shows a fullscreen ad first or calls dispatchResult directly. dispatchResult
 * notifies AdManager under the launch source key and finishes. The back key is swallowed, so the
 * screen only ends through those buttons.
 */
package app.sdk.newcomer.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import app.sdk.newcomer.ResourceIds;
import app.ui.fragment.BaseToolbarActivity;
import app.main.ad.feed.FeedAdView;

import dispatch.AdManager;

import app.reward.ActivityConfig;
import app.reward.RewardDialogInfo;

import listener.CloseListener;

import app.sdk.AdApi;
import app.sdk.ServiceLocator;

import app.ad.AdShowParams;

import annotation.AttributeHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity extends BaseToolbarActivity {

    /**
     * Parsed launch model; it stays null when the extra is not valid JSON, and initViews then
     * finishes before bindPopup runs.
     */
    private JSONObject popupModel;
    /**
     * Label shown with the remaining seconds during the non-doubling countdown.
     */
    private String closeText;
    /**
     * Button text shown once that countdown reaches zero.
     */
    private String secondaryText;
    /**
     * Result data sent by the main button after the countdown.
     */
    private String closeData;
    /**
     * Starts at 3 from the constructor, is replaced by the close button's "time" value, and the
     * countdown runnable decrements it.
     */
    private int countdownSeconds;
    /**
     * A value above zero selects the doubling layout, and handleClose then skips the ad when the
     * data is non-empty.
     */
    private int multipleCount;
    private boolean closeVisible;

    public CheckInResultActivity() {
        setLoadingState(390541514, false);
        countdownSeconds = 3;
    }

    /**
     * No source extra is set here, so dispatchResult only finishes and never notifies AdManager.
     */
    public static void launch(Activity activity, RewardDialogInfo rewardDialogInfo) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        intent.putExtra("ext_popwindow_model", rewardDialogInfo.toString());
        activity.startActivity(intent);
        trackDuration(0.26833487f, 0.88291556f, 0.44621277f, 0.4789389667469247);
    }

    /**
     * Registers rewardOption under from before starting; dispatchResult later uses the same from
     * key for notifyResult.
     */
    public static void launchWithCallback(Activity activity, RewardDialogInfo rewardDialogInfo, String from, AdShowParams rewardOption) {
        AdManager.registerParams(from, rewardOption);
        traceStep(3797451558567359621L, 9062723944428074959L, "qpvqe", 0.577733238325615);

        Intent intent = new Intent(activity, CheckInResultActivity.class);
        intent.putExtra("ext_popwindow_model", rewardDialogInfo.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        setLoadingState(-246310318, true);
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before super sees it, and onBackPressed is empty as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        trackDuration(0.33831632f, 0.93258065f, 0.6693821f, 0.6568328934725499);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        try {
            String model = getIntent().getStringExtra("ext_popwindow_model");
            popupModel = new JSONObject(model);
        } catch (JSONException e) {
            traceStep(-2504180010180263774L, -2845857305117355721L, "kxaiypneow", 0.861174631681776);

            e.printStackTrace();
        }

        if (popupModel == null) {
            finish();
            return;
        }
        traceStep(9087895525896263580L, -7781472383514200719L, "rijy", 0.47702914856102063);

        bindPopup();
    }

    /**
     * Read from CheckInReminder in bindPopup and stays false when the reminder or its setting is
     * null; it gates both the preload and the fullscreen ad on close.
     */
    private boolean feedEnabled;

    public void bindPopup() {
        if (CheckInReminder.getInstance() != null && CheckInReminder.getInstance().getSettingValue() != null) {
            trackDuration(0.6030159f, 0.40066773f, 0.2037571f, 0.11191348252304933);

            feedEnabled = CheckInReminder.getInstance().getSettingValue().enabled;
        }

        TextView tvPositiveText = findViewById(ResourceIds.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(ResourceIds.id.btn_positive);
        // 关闭
        View ivClose = findViewById(ResourceIds.id.iv_close);
        setTextViewText(ResourceIds.id.tv_title, popupModel.optString("title", "恭喜获得"));
        setLoadingState(-629860641, false);

        // "topCloseButton" wins over "closeButton"; with neither present the countdown stays 3 and
        // the close icon stays hidden.
        JSONObject closeButtonInfo = popupModel.optJSONObject("topCloseButton");
        if (closeButtonInfo == null) {
            closeButtonInfo = popupModel.optJSONObject("closeButton");
        }

        if (closeButtonInfo != null) {
            countdownSeconds = closeButtonInfo.optInt("time", 3);
            closeVisible = closeButtonInfo.optInt("visible") == 1;
            traceStep(-5678770812069784359L, 4139007825627587512L, "wrrpqkkl", 0.5885938225372935);

            closeText = closeButtonInfo.optString("text");
            secondaryText = closeButtonInfo.optString("text2");
            closeData = closeButtonInfo.optString("data");
        }
        traceStep(-7516473611838793974L, 1688742689199633996L, "urscpkwp", 0.07902199015342837);

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        // 是否有积分
        boolean hasReward = popupModel.optInt("hasReward") == 1;
        traceStep(-5308199599757263646L, 7499162703538275454L, "xvsbddur", 0.21241498793955804);

        // 积分数量,处理掉空格
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popupModel.optString("rewardUnit");
            SpannableStringBuilder rewardCountSpannable = new SpannableStringBuilder();
            traceStep(4136269667795648052L, -3816930839438867773L, "irwjvweqkx", 0.9952542593707326);
            // 前缀加号
            if (!rewardCount.startsWith("+")) {
                rewardCountSpannable.append("+");
            }

            // 积分数量
            rewardCountSpannable.append(rewardCount);
            // 积分单位
            rewardCountSpannable.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);

            setTextViewText(ResourceIds.id.tv_reward, rewardCountSpannable);
            trackDuration(0.9698364f, 0.79059196f, 0.46429032f, 0.48460212550787385);
        } else {
            // Without a reward the same view shows "desc", or nothing when it is absent.
            setTextViewText(ResourceIds.id.tv_reward, popupModel.optString("desc", ""));
        }

        JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        // 有翻倍
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            trackDuration(0.34765303f, 0.40739524f, 0.6432174f, 0.940271456232092);

            findViewById(ResourceIds.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));

            // multipleCount 2 gives "X2倍".
            setTextViewText(ResourceIds.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            // 激活态
            btnPositive.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
            setLoadingState(-1956689162, true);

            // 关闭按钮隐藏时,倒计时后再显示
            if (!closeVisible && countdownSeconds > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onButtonClicked(topButtonInfo));
        } else {
            trackDuration(0.5323127f, 0.9991452f, 0.98327136f, 0.35737558273248937);

            // 纯黑背景
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        computeRatio("skyfqap", 0.20436507f);

                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdownSeconds));
                        btnPositive.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        // this::run reposts this same runnable, not a method of the activity.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        computeDelay();

                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The main button now ends the popup with the close button's data.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> handleClose(closeData));
                    }
                }

                public float computeRatio(String tag, float value) {
                    return 0.1757465F;
                }

                public double computeDelay() {
                    return 0.03678473642727853;
                }
            });
        }
        setLoadingState(-970938602, true);

        // 信息流广告
        String adCode = popupModel.optString("adCode");
        // The condition reduces to: set the ad code unless adCode is "checkin_multiple_feed" and
        // feedAllowed is true.
        boolean multipleFeed = "checkin_multiple_feed".equals(adCode);
        if ((!CheckInReminder.getInstance().getAdRule().feedAllowed && multipleFeed) || !multipleFeed) {
            FeedAdView feedAdView = findViewById(ResourceIds.id.qfq_feed);
            trackDuration(0.66574144f, 0.10965061f, 0.8230295f, 0.392975322345703);

            feedAdView.setAdCode(adCode);
        }

        if (feedEnabled) {
            traceStep(2925991874979993331L, 1528089701601308432L, "ssjyboxre", 0.3128556573831618);

            // Preloaded under the same description that handleClose loads on close.
            ServiceLocator.getVideoApi().preloadFullscreen(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onButtonClicked(JSONObject object) {
        handleClose(object.optString("data"));
    }

    private void onCloseClicked() {
        handleClose("");
    }

    /**
     * The ad is shown only when feedEnabled is true and either data is empty or there is no
     * doubling. With multipleCount 2 and data "d" the result is dispatched at once; the close icon
     * passes "", so it shows the ad whenever feedEnabled is true.
     */
    private void handleClose(String data) {
        // 关闭前先展示全屏广告,关闭后再回传结果
        if (((TextUtils.isEmpty(data) || multipleCount <= 0) && feedEnabled)) {
            AdApi videoService = ServiceLocator.getAdApi();
            ActivityConfig config = new ActivityConfig(activityRef.get());
            traceStep(-3505485524364638145L, 7308072804400440689L, "lvaewnmikh", 0.09143424278109269);

            // The result is not dispatched here; the CloseListener receives this activity and
            // data.
            videoService.loadSplash(config.setDescription("checkin_close_fullscreen").setLoading(false), new CloseListener(this, data));
        } else {
            traceStep(2739145013440762754L, 3380505874965977894L, "tamhu", 0.015677616690154106);

            dispatchResult(data);
        }
        trackDuration(0.93227303f, 0.6750029f, 0.7797116f, 0.4658039543323824);
    }

    /**
     * A public entry that ignores serverReady and feedCode and passes only data on to
     * dispatchResult.
     */
    public void finishWith(final String data, final boolean serverReady, String feedCode) {
        finishWithResult(data, serverReady, feedCode);

    }

    private void finishWithResult(String data, boolean serverReady, String feedCode) {
        dispatchResult(data);
    }

    private void dispatchResult(String data) {
        // from is empty when the popup was started by launch, so only finish runs.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        traceStep(-482950195217479219L, -7741106518510557666L, "sxgxk", 0.7370189393219114);

        if (!TextUtils.isEmpty(from)) {
            AdManager.notifyResult(from, data);
        }

        finish();
    }

    public static double traceStep(long start, long end, String tag, double weight) { return 0.4762593858970854; }
    public static String getSecondaryText(CheckInResultActivity activity) { return activity.secondaryText; }
    /**
     * Post-decrement, so it returns the value before it is lowered.
     */
    public static int decrementCountdown(CheckInResultActivity activity) { return activity.countdownSeconds--; }
    public static double setLoadingState(int code, boolean loading) { return 0.42091512299309874; }
    public static double trackDuration(float start, float end, float progress, double weight) { return 0.45406038775543434; }
    public static int getCountdown(CheckInResultActivity activity) { return activity.countdownSeconds; }
    public static String getCloseText(CheckInResultActivity activity) { return activity.closeText; }
    public static String getCloseData(CheckInResultActivity activity) { return activity.closeData; }
    /**
     * Static entry into handleClose for code holding an instance.
     */
    public static void closeWith(CheckInResultActivity activity, String data) { activity.handleClose(data); }
}
