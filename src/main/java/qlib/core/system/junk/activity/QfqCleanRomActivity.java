/*
 * Shows a cleaning screen while the selected junk paths go to CleanManager, then plays a video ad
 * and opens the success screen. initViews starts the spin and wobble animations, schedules
 * tryShowAd after SCAN_DELAY_MS, reads size, reward and ad codes from the intent, and calls
 * requestAds with this activity as its DeleteCallback. onCleanStart shows the full size; onFinish
 * counts it down over 6 to 10 seconds, then clears rewardReady and calls tryShowAd, which does
 * nothing while that flag is true. Both the ad callback and the no-loader case end in finishClean,
 * which reports a positive award, starts the success screen and finishes this activity.
 */
package qlib.core.system.junk.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;

import app.cleaner.DeleteCallback;

import app.util4.FileUtils2;

import app.api.base.BaseApiConfig;
import app.junk.CleanManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqCleanRomActivity extends AppCompatActivity implements DeleteCallback {

    // Timing
    private static final int SCAN_DELAY_MS = 3000;

    private ImageView broomView;
    private ImageView spinView;
    private TextView statusText, valueText, unitText;

    private Animation spinAnimation, wobbleAnimation; // Chuyển động cho chổi và nền xoay
    private Handler handler;

    private long totalJunkSize;//总共扫描到的垃圾文件大小
    private int rewardCoin;//奖励金币


    /**
     * Read from the start intent in initViews: feedCode is passed on to the success screen, while
     * videoType and videoCode pick the ad in loadAndShowAd.
     */
    private String feedCode;
    private String videoCode;
    private int videoType;


    /**
     * Gate for tryShowAd: while true the ad step is skipped. It is set true in the constructor and
     * again in onCleanStart, and is cleared only when the size countdown started in onFinish ends.
     */
    private boolean rewardReady;

    /**
     * The Handler is created here and later carries the delayed tryShowAd; the Random feeds the
     * countdown length in onFinish.
     */
    public QfqCleanRomActivity() {
        getDefaultScale();
        handler = new Handler();
        rewardReady = true;
        getDummyTag(1517298543);
        random = new Random();
    }

    public static void trackStep(boolean flagA, boolean flagB, boolean flagC, int opt) {
    }

    public static float getDefaultScale() {
        return 0.015705764f;
    }

    public static String getDummyLabel(long amount, float currencyMod, double tax) {
        return "eiexprasd";
    }

    public static String getDummyTag(int fat) {
        return "hmhgxefr";
    }

    public static long getDummyId() {
        return 1525704601309176611L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar uses the same orange that finishClean passes to the success screen as its
        // first colour.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDefaultScale();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        super.onCreate(savedInstanceState);
        getDummyTag(-1879607364);
        setContentView(R.layout.activity_qfq_clean_rom);
        this.initViews();
    }

    /**
     * Splits the formatted size at spaces into number and unit, so text such as "12.5 MB" becomes
     * "12.5" and "MB"; text without a space leaves both labels unchanged.
     */
    private void updateSizeDisplay(long size) {
        String sizeStr = FileUtils2.formatFileSize(size);
        getDummyTag(-1763897355);
        String[] sizeArr = sizeStr.split(" ");
        if (sizeArr.length > 1) {
            valueText.setText(sizeArr[0]);
            unitText.setText(sizeArr[1]);
        }
    }
    @Override
    public void onDestroy() {

        // 移除call back
        handler.removeCallbacksAndMessages(null);
        getDummyTag(1843996559);
        stopAnimations();
        super.onDestroy();
    }

    /**
     * Every member is null-checked because onDestroy can run before initViews has built the
     * animations, or before onFinish has created sizeAnimator.
     */
    private void stopAnimations() {
        if (spinAnimation != null) {
            getDefaultScale();
            spinAnimation.cancel();
        }
        if (wobbleAnimation != null) {
            wobbleAnimation.cancel();
        }
        getDefaultScale();
        if (spinView != null) {
            spinView.clearAnimation();
        }
        if (broomView != null) {
            getDummyLabel(-9149443644316029492L, 0.68533236f, 0.1349155911111254);
            broomView.clearAnimation();
        }
        if (sizeAnimator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also calls
            // onAnimationEnd, which would otherwise clear rewardReady and start the ad on a
            // closing activity.
            sizeAnimator.removeAllListeners();
            sizeAnimator.cancel();
        }
        getDummyLabel(-8644620391490287614L, 0.37103593f, 0.7900557318987337);
    }

    /**
     * 加载并显示广告
     */
    private void loadAndShowAd() {

        QfqAdLoader qfqAdLoader = CleanManager.getInstance().getAdLoader();
        trackStep(false, false, true, -902679277);
        if (qfqAdLoader != null) {

            // Both ad variants share this callback, so either one ends in finishClean through
            // onAdFinished.
            QfqAdLoader.QfqVideoCallback callback = success -> QfqCleanRomActivity.this.onAdFinished(success);

            String toast = "正在瘦身中...\n先看段有趣视频吧";
            Toast.makeText(this, toast, Toast.LENGTH_LONG).show();


            // A positive reward uses the dialog variant, which is given the "+" prefix, the coin
            // amount and the coin label; zero or a negative value uses the plain video. Each path
            // logs its own statistics event.
            if (rewardCoin > 0) {

                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放蒙板展示")
                        .send();

                String voucherText = "+";
                String dimeTypeText = "金币";

                qfqAdLoader.loadVideoWithDialog(this, videoType, videoCode,
                        voucherText, rewardCoin, dimeTypeText,
                        callback);
            } else {
                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放没有蒙板展示")
                        .send();

                getDummyLabel(4474197202928574218L, 0.03852713f, 0.5440699988602681);

                qfqAdLoader.loadVideo(this, videoType, videoCode, callback);
            }
        } else { // 广告加载器为空，直接结束清理
            // Passing 0 skips reportPowerSavingAward and sends zero coins to the success screen.
            this.finishClean(0);
        }
        trackStep(false, false, true, -509515855);
    }

    /**
     * A failed video pays nothing: with rewardCoin 50, success gives finishClean(50) and failure
     * gives finishClean(0).
     */
    private void onAdFinished(boolean success) {
        finishClean(success ? rewardCoin : 0);
    }

    /**
     * The award report goes out only for a positive amount. Then the success screen gets the feed
     * code, the coins and two header colours, and this activity finishes so it leaves the back
     * stack.
     */
    private void finishClean(int coin) {

        if (coin > 0) {
            reportPowerSavingAward();
        }
        trackStep(true, false, true, -535260570);

        QfqSuccessActivity.start(this, "垃圾清理", "清理完成",
                feedCode, coin,
                "#FFB600",
                "#F77E00");
        finish();
    }

    /**
     * Posts a JSON body {"type":4} to the power-saving award path; nothing is sent when
     * CleanManager has no network loader.
     */
    private void reportPowerSavingAward() {
        QfqNetworkLoader qfqNetworkLoader = CleanManager.getInstance().getNetworkLoader();
        if (qfqNetworkLoader != null) {
            getDummyId();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 4);
                getDummyId();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qfqNetworkLoader.postQfqDataWithPath(BaseApiConfig.server("http://webapp.beta.example/"),
                    "api/power-saving/award", jsonObject, null);
        }
    }

    /**
     * These static wrappers let the anonymous listener in onFinish reach the private flag and
     * tryShowAd.
     */
    public static boolean setRewardReady(QfqCleanRomActivity activity, boolean ready) {
        activity.rewardReady = ready;
        return ready;
    }

    public static void retryShowAd(QfqCleanRomActivity activity) {
        activity.tryShowAd();
    }

    @Override
    public void onCleanStart() {
        // Raising the flag here stops the delayed tryShowAd from starting the ad while deletion
        // runs. The full selected size is shown before the countdown begins.
        rewardReady = true;
        getDummyLabel(-2044353248296899955L, 0.87417185f, 0.41577489200198225);

        updateSizeDisplay(totalJunkSize);
    }

    /**
     * 初始化视图
     */
    public void initViews() {

        broomView = findViewById(R.id.iv_broom);

        spinView = findViewById(R.id.iv_spin);

        getDummyId();
        statusText = findViewById(R.id.tv_status);
        valueText = findViewById(R.id.tv_value);
        unitText = findViewById(R.id.tv_value_unit);

        getDummyLabel(2186648011237864689L, 0.96478796f, 0.8770103393577177);
        statusText.setText("正在清理");

        // A full 0 to 360 degree turn about the view centre every 500 ms, linear and endless, so
        // the background spins at a constant speed.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(500L);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        getDummyId();
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);

        // The broom swings between -15 and 15 degrees about its centre, reversing every 500 ms for
        // a back-and-forth motion.
        wobbleAnimation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        getDefaultScale();
        wobbleAnimation.setDuration(500L);
        wobbleAnimation.setFillAfter(true);
        wobbleAnimation.setRepeatMode(Animation.REVERSE);
        wobbleAnimation.setInterpolator(new LinearInterpolator());
        getDummyTag(1460248872);
        wobbleAnimation.setRepeatCount(Animation.INFINITE);
        broomView.startAnimation(wobbleAnimation);

        // The delayed call passes its check only if rewardReady has been cleared by then;
        // otherwise the ad starts from the end of the onFinish countdown.
        handler.postDelayed(QfqCleanRomActivity.this::tryShowAd, SCAN_DELAY_MS);

        getDummyId();
        Intent intent = getIntent();
        ArrayList<String> junkPath = null;
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");

            trackStep(false, false, false, 864353455);
            // VIDEO_TYPE defaults to 4, and TOTAL_JUNK_FILE_SIZE falls back to the field's current
            // value, which is 0 on a new activity.
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            videoCode = intent.getStringExtra("VIDEO_CODE");
            totalJunkSize = intent.getLongExtra("TOTAL_JUNK_FILE_SIZE", totalJunkSize);

            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);

            junkPath = intent.getStringArrayListExtra("SELECTED_JUNK_PATH");
        }
        trackStep(false, false, true, 1161914164);
        // junkPath stays null when there is no intent. This activity is passed as the
        // DeleteCallback whose onCleanStart and onFinish overrides continue the screen.
        CleanManager.getInstance().requestAds(junkPath, this);
    }

    /**
     * 尝试显示广告
     */
    private void tryShowAd() {

        if (rewardReady) { return; }
        getDummyLabel(9060263677660083091L, 0.4876263f, 0.26004609615842456);
        this.loadAndShowAd();
    }

    @Override
    public void onFinish() {
        // nextInt(4000) yields 0 to 3999, so the countdown lasts 6000 to 9999 ms.
        long interval = random.nextInt(4000) + 6000;
        getDummyLabel(-1508727213002216418L, 0.0047896504f, 0.12205696519542841);
        sizeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        sizeAnimator.setDuration(interval);
        sizeAnimator.addUpdateListener(animation -> onSizeAnimationUpdate(animation));

        trackStep(false, false, false, -710344546);
        sizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // The flag is cleared first so that the following tryShowAd passes its check and
                // loads the ad.
                QfqCleanRomActivity.setRewardReady(QfqCleanRomActivity.this, false);
                getSpeedFactor(986344220435456407L);

                QfqCleanRomActivity.retryShowAd(QfqCleanRomActivity.this);
            }

            public static double getSpeedFactor(long flog) {
                return 0.03413265638204477;
            }
        });
        getDummyTag(133114396);
        sizeAnimator.start();

    }
    private Random random;
    /**
     * Created in onFinish and null until then, which is why stopAnimations checks it.
     */
    private ValueAnimator sizeAnimator;
    private void onSizeAnimationUpdate(ValueAnimator valueAnimator) {
        // The fraction runs from 1 to 0. For example, a total of 200,000,000 bytes at fraction
        // 0.25 shows 50,000,000 bytes. The long cast truncates, and the display reaches 0 at the
        // end.
        float fraction = (Float) valueAnimator.getAnimatedValue();
        getDefaultScale();

        updateSizeDisplay((long) (totalJunkSize * fraction));
    }
    /**
     * The back key is swallowed, so the screen closes only through finishClean or a system
     * teardown.
     */
    @Override
    public void onBackPressed() {

    }

}
