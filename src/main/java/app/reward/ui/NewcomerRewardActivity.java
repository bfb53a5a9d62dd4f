/*
 * Shows the newcomer reward taken from the shared check-in config and hands the result back to the
 * calling activity through setResult. A claim, by tap or by an optional countdown that claims on
 * its own, returns the amount as a float plus its unit; the close button returns only a reject
 * flag. Back is swallowed by both onBackPressed and onKeyDown, so the window ends only through
 * these paths or a missing config. Statistics events record the display and the claim. Ad
 * preloading depends on whether the config asks for a fullscreen video.
 */
package app.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ads.mediator.AdLoaderHelper;
import app.AppResources;
import app.reward.model.CheckinConfig;

import account.DataStore;

import ad.AdListener;

import app.cache3.StatusBarHelper;
import app.cache3.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key that reads as true until the dialog has been shown once; it is written false
     * on the first display.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private ViewGroup adContainer;
    private final Handler handler = new Handler();
    private TextView actionText;
    private CheckinConfig rewardConfig;
    /**
     * True only on the first display ever; read once in onCreate and reused by every later
     * statistics event of this instance.
     */
    private boolean firstTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置状态栏透明
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);

        rewardConfig = (CheckinConfig) DataStore.getInstance().getCheckinLiveData().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // The preference is cleared right after it is read, so the next display reads false while
        // this one keeps true.
        firstTime = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        sendStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(AppResources.id.ad_container);
        AdLoaderHelper.loadFeedAdInGroup(this, adContainer, "np_feed", new AdListener() {
            @Override
            public void onAdShow() {
                // The white background is applied only once an ad is shown, so an empty container
                // gets no background.
                adContainer.setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentText = findViewById(AppResources.id.tv_content);
        int reward = rewardConfig.getFirstReward();
        float val;
        String unit;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Amounts above 10000 are shown in 元 with one decimal, so 25000 becomes 2.5元. Exactly
        // 10000 or less stays in 金币, for example 800金币. The unit is drawn at half size.
        if (reward > 10000) {
            val = reward / 10000f;
            unit = "元";
            // The English locale keeps a dot as the decimal separator whatever the device
            // language.
            spannableStringBuilder.append(String.format(Locale.ENGLISH, "%.1f", val))
                    .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            val = reward;
            unit = "金币";
            spannableStringBuilder.append(String.format(Locale.getDefault(), "%d", (int) val))
                    .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(spannableStringBuilder);

        actionText = findViewById(AppResources.id.tv_action);
        View actionView = findViewById(AppResources.id.ll_action);
        // The displayed values are what gets passed back, so a caller receives 2.5 with 元 or 800.0
        // with 金币.
        QfqFunctionUtil.setClickEvent(actionView, () -> onActionClicked(val, unit));

        // 放大动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 动画时间
        scaleAnimation.setDuration(500);
        // 动画结束后保留状态
        scaleAnimation.setFillAfter(true);
        // 循环放大缩小
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // 无限循环
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        actionView.startAnimation(scaleAnimation);

        // Starts the countdown only when the config asks for an automatic claim; otherwise the
        // button waits for a tap.
        if (rewardConfig.isAutoGetVideo()) {
            updateCountdown(val, unit, rewardConfig.getCountdown());
        }

        boolean showFullscreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // One ad format is warmed: the fullscreen ad when the config wants it, else the rewarded
        // video, each only if not already cached.
        if (showFullscreen && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.preloadFullscreen(this, "np_fullscreen");
        }
        if (!showFullscreen && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.preloadVideo(this, "np_reward");
        }

        // 关闭按钮
        int closeId = AppResources.id.iv_close;
        // The close button appears only when the config allows it; without it the window ends only
        // by claiming.
        findViewById(closeId).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(closeId), this::rejectReward);
    }

    @Override
    public void onBackPressed() {
    }

    private void onActionClicked(float count, String unit) {
        returnReward(false, count, unit);
    }

    /**
     * Still reports RESULT_OK, so callers tell a rejection apart by the reject extra, which comes
     * with no count or unit.
     */
    private void rejectReward() {
        Intent result = new Intent();
        result.putExtra("reject", true);
        setResult(Activity.RESULT_OK, result);
        finish();
        overridePendingTransition(0, 0);
    }

    private void returnReward(boolean isForce, float count, String unit) {
        // A forced claim from the countdown and a tap send different event descriptions; the
        // forced one is decoded from a Base64 literal.
        sendStatistics(rewardConfig.getFirstReward(), isForce ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击");
        Intent result = new Intent();
        result.putExtra("count", count);
        result.putExtra("unit", unit);
        setResult(Activity.RESULT_OK, result);
        finish();
        overridePendingTransition(0, 0);
    }

    private void countdownClaim(float count, String unit, int sec) {
        updateCountdown(count, unit, sec - 1);
    }

    /**
     * Shows the remaining seconds and schedules countdownClaim, which calls back here with one
     * second fewer. With a countdown of 3 the button reads 3s, 2s, 1s, and the call with 0 sets
     * the plain label and claims after about 3 seconds. A countdown of 0 claims at once.
     */
    private void updateCountdown(float count, String unit, int sec) {
        if (sec == 0) {
            actionText.setText("领 取 奖 励");
            returnReward(true, count, unit);
            return;
        }

        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", sec));
        handler.postDelayed(() -> countdownClaim(count, unit, sec), 1000);
    }

    private void sendStatistics(int goldNumber, String npEvent) {
        QfqStatistics.create("npWindows")
                .params("gold_number", goldNumber)
                .params("first_time", firstTime)
                .params("np_event", npEvent)
                .send();
    }

    @Override
    public void onDestroy() {
        // Removing pending posts stops the countdown, so no forced claim runs after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
