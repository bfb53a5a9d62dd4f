/*
 * Shows a bonus amount and a five-second countdown, then fetches the ad configuration and shows
 * the chosen kind of ad before asking the server to multiply the reward. launch stores a listener
 * in a static field and starts the screen. initViews reads the coin extra, draws the amount, wires
 * the buttons, starts the handler countdown and preloads the configured ad. When the countdown
 * ends or the positive button is tapped, requestAdConfig stops the countdown and fetches the
 * config again so setupAdButtons can show the ad. Its outcome flows through the public result
 * methods or a splash listener into requestMultipleReward, which opens RewardResultActivity with
 * the base or raised total.
 */
package app.ad.response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import app.main.splash.SplashManager;
import app.net.HttpRequest;

import app.reward.ActivityConfig;
import app.reward.dialog.AdListenerWrapper;
import app.reward.dialog.ResponseVideoListener;
import app.reward.dialog.RewardAnswerDialog;
import app.reward.dialog.VideoAdListenerWrapper;

import app.sdk.ServiceLocator;

import app.ui.fragment.BaseToolbarActivity;

import app.util4.NumberFormatUtils;
import app.util4.ToastHelper;


import org.json.JSONObject;

import annotation.AttributeHint;

import app.api.ApiConfig;

import splashkit.SplashLoadListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardDoubleActivity extends BaseToolbarActivity {
    /**
     * Seconds left before the ad loads on its own; the runnable checks it before decrementing, so
     * 5 down to 1 are shown and 0 triggers the load.
     */
    private int countdown = 5;
    /**
     * Base amount from the launching intent; every exit passes it, alone or plus the server's
     * extra, to the result page.
     */
    private int coin;
    /**
     * Static so it outlives this activity until RewardResultActivity.finish releases it; only one
     * listener is held at a time.
     */
    private static RewardAnswerDialog.RewardAnimListener pendingCallback;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key, together with the empty onBackPressed, means the screen can
        // only be left through openResultPage.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * multipleCode is stored only when non-empty, so a missing code later reads back as null.
     * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on Android.
     */
    public static void launch(Context context, int coin, String multipleCode, RewardAnswerDialog.RewardAnimListener listener) {
        Intent intent = new Intent(context, RewardDoubleActivity.class);
        intent.putExtra("coin", coin);
        if (!TextUtils.isEmpty(multipleCode)) {
            intent.putExtra("multipleCode", multipleCode);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // A listener from an earlier launch is told onCancel before being replaced, so it is not
        // dropped without a callback.
        if (pendingCallback != null) {
            pendingCallback.onCancel();
        }
        pendingCallback = listener;
    }

    /**
     * Notifies and then clears, so the static field stops referencing the listener once the flow
     * is over.
     */
    public static void releaseCallback() {
        if (pendingCallback != null) {
            pendingCallback.onCancel();
        }
        pendingCallback = null;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        String multipleCode = getIntent() != null ? getIntent().getStringExtra("multipleCode") : null;
        coin = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;
        // A missing or non-positive amount closes the screen before any views, countdown or config
        // fetch are set up.
        if (coin <= 0) {
            finish();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The currency sign gets a 21dp span (the true flag means dip units) ahead of the
        // formatted amount.
        spannableStringBuilder.append("￥", new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(NumberFormatUtils.formatTwoDecimalsPlain(coin));
        setTextViewText(com.elmetix.happinessbrush.R.id.tv_money, spannableStringBuilder);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick(multipleCode));

        // Counts down once per second, then loads the doubling ad automatically
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace: the first run sees 5, shows "(5s)" and reschedules itself one second
                // later; the sixth run sees 0, resets the label and loads the ad. countdown then
                // drops to -1 and nothing is reposted, so the loop ends.
                if (countdown <= 0) {
                    setTextViewText(cn.app_dialer.library.R.id.tv_positive, "奖励翻倍");
                    requestAdConfig(multipleCode);
                } else {
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("奖励翻倍");
                    spannableStringBuilder2.append("(" + countdown + "s)", new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    setTextViewText(cn.app_dialer.library.R.id.tv_positive, spannableStringBuilder2);
                    handler.postDelayed(this, 1000L);
                }
                countdown--;
            }
        });
        // This first fetch only preloads the configured ad kind, so it is ready when
        // setupAdButtons later shows it.
        ServiceLocator.getConfigApi().fetchConfig(this::showAdByType);
    }

    private void requestAdConfig(String multipleCode) {
        // Clearing the handler drops the pending countdown tick, so tapping before zero does not
        // let the countdown call this method a second time.
        handler.removeCallbacksAndMessages(null);
        ServiceLocator.getConfigApi().fetchConfig(json -> setupAdButtons(multipleCode, json));
    }

    // npTasteAdType: -1 none, 2 full screen, 3 interaction, 4 splash, otherwise reward video
    private void showAdByType(JSONObject json) {
        // A null config or a missing key falls back to 1, which lands in the default reward-video
        // branch.
        int type = 1;
        if (json != null) {
            type = json.optInt("npTasteAdType", 1);
        }

        switch (type) {
            case -1:
                break;
            case 2:
                ServiceLocator.getVideoApi().preloadFullscreen(deprecatedActivityRef.get(), "npTaste_full");
                break;
            case 3:
                ServiceLocator.getVideoApi().preloadInteraction(deprecatedActivityRef.get(), "npTaste_interaction");
                break;
            case 4:
                ServiceLocator.getVideoApi().preloadSplash(deprecatedActivityRef.get(), "npTaste_splash");
                break;
            default:
                ServiceLocator.getVideoApi().preloadVideo(deprecatedActivityRef.get(), "npTaste_reward");
                break;
        }
    }

    /**
     * Reads the same type key as showAdByType, but this time actually shows the ad and routes each
     * outcome back to requestMultipleReward.
     */
    private void setupAdButtons(String code, JSONObject json) {
        View positive = findViewById(R.id.btn_positive);
        int type = 1;
        if (json != null) {
            type = json.optInt("npTasteAdType", 1);
        }

        // Controls the video icon below; only the -1 branch clears it.
        boolean hasAd = true;
        // Every ad kind shares this non-focusable config; the full-screen branch also sets it
        // compact.
        ActivityConfig cfg = new ActivityConfig(deprecatedActivityRef.get()).setFocusable(false);
        switch (type) {
            case -1:
                hasAd = false;
                // With no ad configured, the positive button is rebound so the next tap requests
                // the reward directly instead of fetching config again.
                QfqFunctionUtil.setClickEvent(positive, () -> onRewardClick(code));
                break;
            case 2:
                ServiceLocator.getAdApi().loadRewardAd(cfg.setCompact(true).setDescription("npTaste_full"),
                        new ResponseVideoListener(this, code));
                break;
            case 3:
                ServiceLocator.getAdApi().loadDrawAd(cfg.setDescription("npTaste_interaction"),
                        new AdListenerWrapper(this, code));
                break;
            case 4:
                // The listener is registered on the shared manager before startSplash is called.
                SplashManager.getInstance().addListener(new SplashLoadListener() {
                    @Override
                    public void onAdShow(String placementCode, String zhitui_bundle, String plan) {
                    }

                    @Override
                    public void onFinished(int resultStatus) {
                        // Only statuses 0 and 1 lead to the reward request; any other value shows
                        // a retry toast and leaves the screen open.
                        if (resultStatus == 0 || resultStatus == 1) {
                            requestMultipleReward(code);
                        } else {
                            ToastHelper.showShortToast("无效广告,请重试");
                        }
                    }
                });
                SplashManager.startSplash(deprecatedActivityRef.get(), "npTaste_splash");
                break;
            default:
                ServiceLocator.getAdApi().loadRewardAd(cfg.setDescription("npTaste_reward"),
                        new VideoAdListenerWrapper(this, code));
                break;
        }
        findViewById(com.elmetix.happinessbrush.R.id.iv_video).setVisibility(hasAd ? View.VISIBLE : View.GONE);
    }

    /**
     * Public so the listener objects given this activity in setupAdButtons can report back.
     * Success requests the reward; failure shows a toast and keeps the user here to try again.
     */
    public void onRewardAdResult(String code, boolean success, String message) {
        if (success) {
            requestMultipleReward(code);
        } else {
            ToastHelper.showShortToast("无效广告,请重试");
        }
    }

    /**
     * Same handling as onRewardAdResult; the message argument is not used in either.
     */
    public void onInteractionAdResult(String code, boolean success, String message) {
        if (success) {
            requestMultipleReward(code);
        } else {
            ToastHelper.showShortToast("无效广告,请重试");
        }
    }

    /**
     * Takes no message but otherwise behaves the same as the two methods above.
     */
    public void onMultipleAdResult(String code, boolean success) {
        if (success) {
            requestMultipleReward(code);
        } else {
            ToastHelper.showShortToast("无效广告,请重试");
        }
    }

    /**
     * Closing still leads to the result page, with the base amount only.
     */
    private void onCloseClick() {
        openResultPage(coin);
    }

    private void onConfirmClick(String multipleCode) {
        requestAdConfig(multipleCode);
    }

    private void onRewardClick(String multipleCode) {
        requestMultipleReward(multipleCode);
    }

    private void requestMultipleReward(String multipleCode) {
        // Without a code nothing is posted and the screen stays open, so an ad watched with no
        // code yields no result page.
        if (TextUtils.isEmpty(multipleCode)) return;
        HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), "video-question/multiple")
                .addParam("code", multipleCode)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a missing or non-positive coin value falls back to
                        // the base amount; for example, a base of 100 with 50 returned opens the
                        // result page with 150.
                        int rewardAmount = response == null ? 0 : response.optInt("coin");
                        if (rewardAmount > 0) {
                            openResultPage(coin + rewardAmount);
                        } else {
                            openResultPage(coin);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On failure the user stays on this screen with the server's message.
                        ToastHelper.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * finish after starting the result page removes this screen from the back stack; the stored
     * callback is released by the result page, not here.
     */
    private void openResultPage(int totalCoin) {
        startActivity(new Intent(getApplicationContext(), RewardResultActivity.class)
                .putExtra("coin", totalCoin));
        finish();
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.elmetix.happinessbrush.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw;
    }

    @Override
    public void onBackPressed() {

    }
}
