/*
 * Runs the RAM scan screen. It starts a SpeedUpManager, takes its estimated byte count as
 * totalMemory, and counts the shown size up from zero over 5 to 7 seconds. When that count ends,
 * ScanView.startScan reports states to onScanStateChanged: 3 changes the status text, 4 starts the
 * smoke and a 3-second countdown of the size, and 5 flies the rocket out and zooms the scene. The
 * end of the rocket animation shows a video ad, whose callback opens QfqBoostActivity with the
 * earned coins and then finishes this activity.
 */
package qlib.core.system.boost.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.R;
import qlib.core.system.views.ScanView;

import fenteto.SpeedUpManager;

import app.util4.FileUtils2;

import app.api.base.BaseApiConfig;
import app.junk.CleanManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Only rocketTranslateOut registers this activity as its listener. So the Animation callbacks
 * below react to the rocket exit, not to the scene zoom.
 */
public class QfqScanRamActivity extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * Used once, to add a random jitter to the length of the scan count-up.
     */
    private final Random random = new Random();

    /* 显示出来的占用内存 */
    private long displayedMemory = 0;
    /* 总共占用内存 */
    private long totalMemory = 0;

    /* 视频类型 */
    private int videoType;
    /* 广告代码位 */
    private String videoCode;
    /* 信息流广告代码位 */
    private String feedCode;
    /* 奖励金币数量 */
    private int rewardCoin;

    /* 内存扫描 */
    private SpeedUpManager ramScanner;

    /* 扫描框 */
    private ScanView scanView;
    /* 烟雾动画 */
    private ImageView smogImage;
    /* 火箭动画 */
    private ImageView rocketImage;

    /* 动画组 */
    private View scanContent;

    /* 状态 */
    private TextView statusText;
    /* 大小 */
    private TextView valueText;
    /* 单位 */
    private TextView valueUnitText;

    /* 动画 */
    private ValueAnimator scanAnimator;
    /**
     * Recreated on every state-4 callback, after the previous instance has been cancelled.
     */
    private ValueAnimator countdownAnimator;
    private AnimationDrawable smogAnimation;
    /**
     * Loaded lazily on the first state-5 callback and reused after that. It stays null if the scan
     * never reaches that state.
     */
    private Animation rocketTranslateOut;
    /**
     * Loaded on the first state-5 callback like the rocket animation. It has no listener, so its
     * end triggers nothing.
     */
    private Animation sceneZoomOut;

    /**
     * The status bar colour is set up before the layout, and the page-view statistic is sent once
     * initViews has started the scan.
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
        setContentView(R.layout.activity_qfq_scan_ram);
        // 初始化
        initViews();
        // 统计事件
        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "手机加速页面展示")
                .send();
    }

    /**
     * Every animator and animation is null-checked here because several are created only later.
     * For example, the countdown exists only after state 4, and the rocket and zoom animations
     * only after state 5.
     */
    @Override
    public void onDestroy() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            countdownAnimator.cancel();
        }
        if (smogAnimation != null && smogAnimation.isRunning()) {
            smogAnimation.stop();
        }
        if (rocketTranslateOut != null) {
            rocketTranslateOut.cancel();
        }
        if (sceneZoomOut != null) {
            sceneZoomOut.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        // The scanner is created before anything else in this method, because its estimate is read
        // further down.
        ramScanner = new SpeedUpManager();
        // 控件
        scanView = findViewById(R.id.scan_view);
        smogImage = findViewById(R.id.anim_smog);
        rocketImage = findViewById(R.id.iv_rocket);
        // 动画组
        scanContent = findViewById(R.id.scan_content);
        // 状态
        statusText = findViewById(R.id.tv_status);
        valueText = findViewById(R.id.tv_value);
        valueUnitText = findViewById(R.id.tv_value_unit);
        // 烟雾动画
        smogAnimation = (AnimationDrawable) smogImage.getDrawable();
        // 修改状态
        statusText.setText("正在扫描");
        // 设定扫描状态监听器
        scanView.setOnScanCallback(this::onScanStateChanged);
        // 获取参数
        Intent intent = getIntent();
        // If the extras are missing, videoType falls back to 4, rewardCoin to 0, and both codes to
        // null.
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoCode = intent.getStringExtra("VIDEO_CODE");
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }
        // 内存扫描器
        ramScanner.start(this, CleanManager.getInstance().getExecutor(), null);
        // totalMemory is read once, right after start, and is never refreshed. The count-up, the
        // countdown and the boost intent all use this one value.
        totalMemory = ramScanner.getEstimatedBytes();
        // 扫描动画
        scanAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The duration is 5000 ms plus 0 to 1999 ms, so the count-up lasts from 5 seconds to just
        // under 7. For example, nextInt returning 1200 gives 6200 ms.
        int interfere = random.nextInt(2000);
        scanAnimator.setDuration(5000 + interfere);
        // A decelerate factor of 1.5 makes the count climb quickly at first and slow near the
        // total.
        scanAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        scanAnimator.addUpdateListener(this::onScanProgress);
        // The ScanView scan starts only when the count-up ends, so no scan state callbacks arrive
        // before then.
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getScanView(QfqScanRamActivity.this).startScan();
            }

            public static int computeScanResult(boolean detected, float id, long ref) {
                return -180705260;
            }

        });
        scanAnimator.start();
    }

    /**
     * Each state has its own check, and values other than 3, 4 and 5 do nothing. The smoke shown
     * on state 4 is hidden again on state 5.
     */
    private void onScanStateChanged(int state) {
        if (state == 3) {
            statusText.setText("扫描完毕");
        }
        // 开始加速动画
        if (state == 4) {
            startSmogAnimation();
        }
        // 火箭离场
        if (state == 5) {
            startRocketAnimation();
        }
    }


    /**
     * Both animations are loaded once and reused if state 5 arrives again. Only the rocket
     * animation has a listener, so the video ad waits for the rocket to finish, not for the zoom.
     */
    private void startRocketAnimation() {
        // 隐藏烟雾
        smogImage.setVisibility(View.GONE);
        // 火箭动画
        if (rocketTranslateOut == null) {
            rocketTranslateOut = AnimationUtils.loadAnimation(this, R.anim.translate_out);
            rocketTranslateOut.setAnimationListener(this);
        }
        rocketImage.startAnimation(rocketTranslateOut);
        // 缩放动画
        if (sceneZoomOut == null) {
            sceneZoomOut = AnimationUtils.loadAnimation(this, R.anim.scale_zoom_out);
        }
        scanContent.startAnimation(sceneZoomOut);
    }

    /**
     * If state 4 arrives again, the old countdown is cancelled and its update listeners removed
     * before a new one is made. This keeps two countdowns from writing to the value text at once.
     */
    private void startSmogAnimation() {
        // 修改状态
        statusText.setText("正在加速");
        // 显示烟雾和火箭
        smogImage.setVisibility(View.VISIBLE);
        rocketImage.setVisibility(View.VISIBLE);
        // 烟雾动画
        if (smogAnimation != null) {
            smogAnimation.start();
        }
        // 数值扫荡
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            countdownAnimator.removeAllUpdateListeners();
        }
        // Runs from 1.0 down to 0.0, so the shown size falls from totalMemory toward zero over
        // 3000 ms.
        countdownAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        countdownAnimator.setDuration(3000);
        countdownAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        countdownAnimator.addUpdateListener(this::onCountdownUpdate);
        countdownAnimator.start();
    }

    /**
     * Maps the animated fraction to bytes. For example, with a totalMemory of 800,000,000 and a
     * fraction of 0.25, this shows 200,000,000 bytes formatted.
     */
    private void onScanProgress(ValueAnimator animation) {
        float percent = (float) animation.getAnimatedValue();
        long animatedMemory = (long) (percent * totalMemory);
        // Only rises are drawn. A frame whose value does not exceed the last shown value returns
        // early and skips formatting and text updates.
        if (animatedMemory <= displayedMemory) {
            return;
        }
        displayedMemory = animatedMemory;
        String[] split = FileUtils2.formatFileSize(animatedMemory).split(" ");
        if (split.length == 2) {
            valueText.setText(split[0]);
            valueUnitText.setText(split[1]);
        }
    }

    /**
     * Unlike onScanProgress, this has no rising-only guard and leaves displayedMemory untouched.
     * For example, a fraction of 0.5 with a totalMemory of 800,000,000 shows 400,000,000 bytes
     * formatted.
     */
    private void onCountdownUpdate(ValueAnimator animation) {
        float percent = (float) animation.getAnimatedValue();
        long memory = (long) (percent * totalMemory);
        String[] split = FileUtils2.formatFileSize(memory).split(" ");
        if (split.length == 2) {
            valueText.setText(split[0]);
            valueUnitText.setText(split[1]);
        }
    }


    /**
     * Static accessor for the private scanView field, used by the end listener of the scan
     * animator.
     */
    public static ScanView getScanView(QfqScanRamActivity activity) {
        return activity.scanView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Reached when the rocket exit animation ends, because that is the only animation this
     * activity listens to.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // 火箭退场后展示视频广告
        showVideoAd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * The empty body ignores back presses. In this class, finish is called only from
     * startBoostActivity.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 完成加速
     */
    private void startBoostActivity(int coin) {
        // The award request is sent only for a positive coin count, and it is sent before the
        // boost page is launched.
        if (coin > 0) {
            postAwardReward();
        }
        Intent intent = new Intent(this, QfqBoostActivity.class);
        // This passes the full estimate, not the counted-down value, so the boost page shows the
        // same size the scan reached.
        intent.putExtra("FAKE_MEMORY", totalMemory);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("REWARD_COIN", coin);
        startActivity(intent);
        // Finishing here removes the scan screen, so backing out of the boost page does not return
        // to it.
        finish();
    }

    /**
     * 发放奖励
     */
    private void postAwardReward() {
        // The request body is {"type": 3}, and no callback is passed, so the response is not
        // handled here. Without a network loader, the request is skipped.
        QfqNetworkLoader networkLoader = CleanManager.getInstance().getNetworkLoader();
        if (networkLoader != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("type", 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            networkLoader.postQfqDataWithPath(
                    BaseApiConfig.server("http://service.example/"),
                    "api/power-saving/award",
                    object,
                    null);
        }
    }

    /**
     * 显示视频广告
     */
    private void showVideoAd() {
        // Both ad branches end in launchBoostPage through the same callback. Without an ad loader,
        // the boost page opens at once with zero coins and no toast.
        QfqAdLoader adLoader = CleanManager.getInstance().getAdLoader();
        if (adLoader != null) {
            QfqAdLoader.QfqVideoCallback adCallback = this::launchBoostPage;
            Toast.makeText(this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();
            // A positive rewardCoin picks the dialog variant, which is given the coin amount with
            // the "+" and "金币" labels. Otherwise a plain video is loaded with the same callback.
            if (rewardCoin > 0) {
                // 统计事件
                QfqStatistics.create("phoneaccelerate")
                        .params("accelerate_event", "视频播放蒙板展示")
                        .send();
                adLoader.loadVideoWithDialog(this, videoType, videoCode,
                        "+", rewardCoin, "金币", adCallback);
            } else {
                // 统计事件
                QfqStatistics.create("phoneaccelerate")
                        .params("accelerate_event", "视频播放没有蒙版展示")
                        .send();
                adLoader.loadVideo(this, videoType, videoCode, adCallback);
            }
        } else {
            startBoostActivity(0);
        }
    }

    /**
     * 完成加速
     */
    private void launchBoostPage(boolean rewarded) {
        // A rewarded result passes rewardCoin on, which may itself be 0. Otherwise 0 is passed, so
        // startBoostActivity skips postAwardReward.
        startBoostActivity(rewarded ? rewardCoin : 0);
    }

    public static boolean traceStep(boolean counter, String addrAttempt) {
        return true;
    }

    public static float computeScanRatio(float attr, String job, float bias) {
        return 0.013860047f;
    }
}
