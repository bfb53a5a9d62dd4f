/*
 * Shows the result screen after a boost. It reads a feed ad code, a memory byte count and a reward
 * coin count from the launching intent, shows the size as a number and a unit, plays two staggered
 * ripple animations, and loads a feed ad into its container. The reward tip, coin text and finish
 * button are set up only when the coin count is positive, and the back and finish buttons both
 * just close the activity. onDestroy cancels the ripples and the pending delayed start of the
 * second one.
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import qlib.core.system.R;

import app.util4.FileUtils2;

import app.junk.CleanManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;

public class QfqBoostActivity extends AppCompatActivity {

    /* 奖励金币 */
    private int rewardCoin;
    /* 模拟占用内存 */
    private long fakeMemory;

    /* 信息流广告代码位 */
    private String feedCode;

    /* 水波纹View */
    private View ripple1;
    private View ripple2;
    /* 水波纹动画 */
    private AnimationSet ripple1Animation;
    /**
     * Assigned only when the delayed starter runs, so it is still null if the activity is
     * destroyed within the first 800 ms. releaseAnimations checks for that.
     */
    private AnimationSet ripple2Animation;
    /* 延迟启动第二个水波纹 */
    private final Runnable ripple2Starter = this::startRippleAnimation;

    /**
     * The window flags are changed before super.onCreate and setContentView.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set and FLAG_TRANSLUCENT_STATUS cleared for
     * setStatusBarColor to take effect.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 状态栏
        final Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }
        // 布局
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_boost);
        // 获取数据
        Intent data = getIntent();
        // Without an intent the fields keep their defaults: a null feedCode makes loadFeedAd hide
        // the ad container, and a rewardCoin of 0 skips the reward setup in initViews.
        if (data != null) {
            feedCode = data.getStringExtra("FEED_CODE");
            // A missing extra gives 0 bytes for the memory value and 0 coins for the reward.
            fakeMemory = data.getLongExtra("FAKE_MEMORY", 0);
            rewardCoin = data.getIntExtra("REWARD_COIN", 0);
        }
        // 初始化控件
        initViews();
        // 统计事件
        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "加速成功页面展示")
                .send();
    }

    /**
     * The animations are released before super.onDestroy. This also removes the delayed ripple2
     * starter, so it cannot fire after the screen is gone.
     */
    @Override
    public void onDestroy() {
        releaseAnimations();
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        // 信息流广告
        loadFeedAd();
        // 水波纹
        ripple1 = findViewById(R.id.ripple1);
        ripple2 = findViewById(R.id.ripple2);
        // 内存大小
        String[] split = FileUtils2.formatFileSize(fakeMemory).split(" ");
        // formatFileSize output is used only when it has exactly one space between a number and a
        // unit. For example, a value like "1.2 GB" splits into {"1.2", "GB"}. Any other shape
        // leaves both text views with the text the layout gives them.
        if (split.length == 2) {
            ((TextView) findViewById(R.id.tv_value)).setText(split[0]);
            ((TextView) findViewById(R.id.tv_value_unit)).setText(split[1]);
        }
        // This must come after the two findViewById calls above, because startRipples dereferences
        // ripple1 and ripple2.
        startRipples();
        // 返回按钮
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClicked);
        // 领取按钮
        if (rewardCoin > 0) {
            findViewById(R.id.tv_coin_tips).setVisibility(View.VISIBLE);
            TextView coin = findViewById(R.id.tv_coin);
            coin.setText(String.valueOf(rewardCoin));
            coin.setVisibility(View.VISIBLE);
            // 完成按钮
            Button finish = findViewById(R.id.btn_finish);
            finish.setVisibility(View.VISIBLE);
            finish.setOnClickListener(this::onFinishClicked);
        }
    }

    /**
     * Every step is null-guarded because this can run before startRipples has assigned anything,
     * or before the 800 ms delay has created ripple2Animation. Removing ripple2Starter drops a
     * second ripple start that is still pending.
     */
    public void releaseAnimations() {
        if (ripple1Animation != null) {
            ripple1Animation.cancel();
        }
        if (ripple2Animation != null) {
            ripple2Animation.cancel();
        }
        if (ripple1 != null) {
            ripple1.clearAnimation();
        }
        if (ripple2 != null) {
            ripple2.removeCallbacks(ripple2Starter);
            ripple2.clearAnimation();
        }
    }

    /**
     * 水波纹
     */
    public void startRipples() {
        // 动画
        ripple1Animation = createRippleAnimation();
        // The view is made visible only once the animation starts. Since the scale begins at 0,
        // the ring appears to grow from a point rather than showing at its laid-out size first.
        ripple1Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getRipple1(QfqBoostActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static void onRippleEnd(int delay, int left, long top, boolean idx) {
            }

            public static void onRippleStep(double level, double count, int value) {
            }

            public static boolean isAnimReady(double left) {
                return true;
            }
        });
        // The second ripple is posted on ripple2's handler, which is why releaseAnimations removes
        // the starter from ripple2. With 3000 ms cycles, the 800 ms lag keeps the two rings about
        // a quarter cycle apart.
        ripple1.startAnimation(ripple1Animation);
        // 等待上一个动画展开一点再出发
        ripple2.postDelayed(ripple2Starter, 800);
    }

    /**
     * Runs from ripple2Starter after the delay. It mirrors the first ripple for ripple2 and stores
     * the set in ripple2Animation so it can be cancelled later.
     */
    private void startRippleAnimation() {
        ripple2Animation = createRippleAnimation();
        ripple2Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getRipple2(QfqBoostActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static long computeAnimOffset(double right, boolean top, int info, int highWaterMark) {
                return -6445596917788525972L;
            }

            public static double getAnimScale() {
                return 0.601725338865602;
            }

            public static double computeAnimDuration(boolean target, int value, boolean idx, float bottom) {
                return 0.4871605938907192;
            }
        });
        ripple2.startAnimation(ripple2Animation);
    }

    /**
     * Each call builds a new set, so the two ripples have separate animation objects and timing.
     * Both child animations run 3000 ms, use a linear interpolator and restart indefinitely.
     */
    private AnimationSet createRippleAnimation() {
        // The view scales from 0 to 3 times its size on both axes, pivoting on its centre (0.5
        // relative to itself).
        Animation scale = new ScaleAnimation(0.0f, 3.0f, 0.0f, 3.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(3000);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.RESTART);
        scale.setInterpolator(new LinearInterpolator());
        scale.setRepeatCount(Animation.INFINITE);
        // 透明动画
        Animation alpha = new AlphaAnimation(1.5f, 0.0f);
        alpha.setDuration(3000);
        alpha.setFillAfter(true);
        alpha.setRepeatMode(Animation.RESTART);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setRepeatCount(Animation.INFINITE);
        // 混合动画
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(scale);
        animation.addAnimation(alpha);
        return animation;
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd() {
        // This runs first in initViews, before the ripples start. With no loader or an empty feed
        // code the container is set to INVISIBLE and still takes its layout space. An ad error
        // instead sets it to GONE, which collapses it.
        QfqAdLoader adLoader = CleanManager.getInstance().getAdLoader();
        ViewGroup adContainer = findViewById(R.id.ad_container);
        if (adLoader == null || TextUtils.isEmpty(feedCode)) {
            adContainer.setVisibility(View.INVISIBLE);
            return;
        }
        adLoader.loadFeed(this, adContainer, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdError(int code, String message) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow() {
                // The rounded white background is applied only once an ad has actually been shown.
                adContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }

            public static long computeAdDelay(long wait, float agentId) {
                return 6646917792781258805L;
            }

            public static void resetAdState() {
            }

            public static float computeAdRatio(long mask_r1, float x) {
                return 0.0058168173f;
            }
        });
    }

    /**
     * 完成按钮
     */
    private void onFinishClicked(View view) {
        finish();
    }

    /**
     * Static accessor for the private ripple2 field, used by the listener of the second ripple
     * animation.
     */
    public static View getRipple2(QfqBoostActivity activity) {
        return activity.ripple2;
    }

    /**
     * 返回按钮
     */
    private void onBackClicked(View view) {
        finish();
    }

    public static View getRipple1(QfqBoostActivity activity) {
        return activity.ripple1;
    }

    public static int computeRippleOffset(double scale, boolean repeat, int seed) {
        return 1570475750;
    }

    public static void traceEvent(String tag) {
    }

    public static long computeLayoutHash(String tag, boolean flag, long seed, double ratio) {
        return 6201934971822831910L;
    }

    public static String buildTag(boolean flag, int seed) {
        return "sbypsqxpve";
    }

    public static int computeFrameIndex(double ratio, boolean flag, float alpha, int seed) {
        return 235971049;
    }
}
