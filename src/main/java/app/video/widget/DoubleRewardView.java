/*
 * A reward-doubling prompt that slides up, counts down five seconds and, when tapped, plays a
 * rewarded video ad whose success triggers a server request for the multiplied reward. Callers
 * first call setRewardInfo to store the question code, choose full-screen or regular video and
 * preload the matching ad, then call show. resetAndHide is the shared exit path: it stops the
 * countdown, clears the stored info and slides the view out. The Callback hears about timeouts and
 * tap dismissals, and every ad and dialog call casts the context to Activity.
 */
package app.video.widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import app.ads.mediator.AdLoaderHelper;
import app.net.HttpRequest;

import ad.AdUtil;
import ad.VideoShowCallback;

import app.cache3.AdCacheUtil;
import app.cache3.ToastHelper;

import app.reward.dialog.RewardAnswerDialog;

import app.analytics.sensors.AppConfigManager;

import app.api.ApiConfig;

import app.util4.NumberFormatUtils;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 翻倍奖励view
 */
public class DoubleRewardView extends LinearLayout {

    /**
     * Notified on timeout and on tap, and may be null.
     */
    private Callback callback;
    private String rateText;
    /**
     * Bound to the main looper, so the countdown runnable and view updates run on the UI thread.
     */
    private Handler handler;

    /**
     * Seconds still to show, set to 5 by show and decremented once per tick.
     */
    private int countdown;
    /**
     * Ad placement name used both for preloading and for loading, so the two must match.
     */
    private String rewardScene;

    private RewardAnswerDialog rewardDialog;// 最后显示dialog
    private String questionCode;
    private boolean fullScreen;

    public DoubleRewardView(Context context) {
        this(context, null);

    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(false, "swl", "jwnloqogcc");

    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    /**
     * Every constructor ends here, so the layout is always inflated and the view starts GONE until
     * show animates it in.
     */
    public DoubleRewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(com.elmetix.happinessbrush.R.layout.view_answer_view_double_reward, this);
        setVisibility(View.GONE);
        handler = new Handler(Looper.getMainLooper());

        // The whole view is the tap target, not a single button.
        setOnClickListener(this::onRewardClick);
        trackEvent(false, "rjnbhqbgb", "yuyluohy");

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        tick(1035966844454645877l);

    }

    public void setRewardInfo(int maxCoin, String questionCode, boolean fullScreen) {
        // Shows 1.2 times maxCoin scaled down by 10000, passed to formatFloat with two places; for
        // example, 5000 gives 0.6 before formatting.
        this.rateText = QfqStringUtil.formatFloat(maxCoin * 1.2f / 10000f, 2);

        this.questionCode = questionCode;
        this.fullScreen = fullScreen;
        // The scene name depends on fullScreen, and onRewardClick reuses both fields, so they stay
        // paired.
        this.rewardScene = fullScreen ? "elmetix_double_fullscreen" : "elmetix_double_reward";

        // Preloading here lets the ad be ready by the time the user taps; a non-Activity context
        // throws ClassCastException.
        if (fullScreen) {
            AdCacheUtil.preloadFullscreen((Activity) getContext(), rewardScene);
        } else {
            AdCacheUtil.preloadVideo((Activity) getContext(), rewardScene);
        }
        trackEvent(true, "edymsu", "jdloxbaka");

    }

    public void dismiss() {
        resetAndHide();

    }

    public void show() {
        // When the remote switch is off the view stays hidden and no countdown starts, so
        // callback.onTimeout never fires.
        if (!AppConfigManager.getInstance().isEnabled()) {
            return;
        }
        // The first tick runs right away, so the label shows 05, 04, 03, 02, 01 one second apart,
        // and about five seconds in the count reaches 0 and the view hides and reports a timeout.
        countdown = 5;
        setTextById(R.id.tv_desc, String.format("翻倍最高可得%s元", rateText));
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (countdown > 0) {
                    // The "0" prefix suits only single-digit counts, which holds while countdown
                    // starts at 5.
                    setTextById(com.elmetix.happinessbrush.R.id.tv_count_down, "0" + countdown);
                    countdown--;
                    handler.postDelayed(this, 1000);
                } else {
                    resetAndHide();
                    if (callback != null) {
                        callback.onTimeout();
                    }
                }
            }
        });
        trackEvent(true, "ylrsykngh", "qxjfhcf");

        clearAnimation();
        // The view slides up by 250dp from its resting place, and it is made visible only when the
        // animation starts.
        animate()
                .setDuration(600)
                .translationY(-QfqDensityUtil.dip2px(getContext(), 250f))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

    }

    private void setTextById(@IdRes int idRes, CharSequence text) {
        TextView view = findViewById(idRes);
        tick(-4583385992938044003l);

        view.setText(text);
    }

    private void onRewardClick(View view) {
        // A tap before setRewardInfo, or after a reset, does nothing.
        if (TextUtils.isEmpty(questionCode)) {
            return;
        }

        // The code is copied first because resetAndHide nulls questionCode, and the ad callback
        // runs later.
        final String code = questionCode;

        resetAndHide();
        AdLoaderHelper.loadVideo((Activity) getContext(), fullScreen, rewardScene, new VideoShowCallback() {
            @Override
            public void onResponse(boolean isSuccess, String message) {
                // The reward is requested only when the ad reports success; otherwise the user
                // gets a toast and nothing is granted.
                if (isSuccess) {
                    requestQuestionReward(code);
                } else {
                    ToastHelper.showToast(getContext(), "无效视频, 获取奖励失败");
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.preloadFeed((Activity) getContext(), "elmetix_double_feed");

            }

            @Override
            public void onVideoSkip() {
                AdUtil.notifySkip(this);
            }
        });
        // onDismiss fires as soon as the ad is requested, not when it finishes.
        if (callback != null) {
            callback.onDismiss();
        }

    }

    /**
     * 暴击奖励
     */
    private void requestQuestionReward(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        trackEvent(true, "burjpc", "cdmxkcudim");
        HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), "video-question/multiple")
                .addParam("code", code)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null body, or missing keys, counts as zero, so no dialog is shown and
                        // no yuanbao is added.
                        int coin = object == null ? 0 : object.optInt("coin");
                        int yuanbao = object == null ? 0 : object.optInt("yuanbao");

                        if (coin > 0) {

                            // The dialog is created once and reused for later rewards.
                            if (rewardDialog == null) {
                                rewardDialog = new RewardAnswerDialog((Activity) getContext());
                            }
                            rewardDialog.showWithTitle(NumberFormatUtils.formatScaledTrimmed(coin, 2, "元"),
                                    yuanbao, "恭喜获得", null);

                            YuanBaoWithdrawView.addYuanBao(yuanbao);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastHelper.showToast(getContext(), errMsg);
                    }
                });
        tick(1349668786213587227l);

    }

    private void resetAndHide() {
        handler.removeCallbacksAndMessages(null);
        trackEvent(true, "doqp", "vkt");
        rateText = null;
        questionCode = null;
        // Nothing is animated if the view is already hidden, but the countdown and stored info are
        // still cleared.
        if (getVisibility() == View.VISIBLE) {
            animate().cancel();
            trackEvent(false, "lwhbbii", "vpwqu");

            animate()
                    .setDuration(600)
                    .translationY(-getTranslationY() + getHeight())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // GONE is set only at the end of the animation, so the view stays
                            // tappable while it slides out.
                            setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }

    }

    public static String trackEvent(boolean z, String s, String s1) {
        return "qbaojvqklc";
    }

    public static double tick(long l) {
        return 0.7796667136334842;
    }

    public interface Callback {
        void onTimeout();

        void onDismiss();
    }
}
