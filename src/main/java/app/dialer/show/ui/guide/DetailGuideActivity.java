/*
 * Runs a one-time, two-step guide screen and reports back to its caller through the activity
 * result. The static start helpers launch it only while the preference
 * "show_video_ring_detail_guide" is not 1, and initViews sets it to 1 once the screen is built.
 * The first button checks a feature flag and an A/B value: one outcome closes with result 1000,
 * and the other moves to step two and fetches ad settings that decide between a visible skip
 * button and a 5 second auto-closing countdown. The countdown's remaining time is kept so onPause
 * can cancel it and onResume restart it.
 */
package app.dialer.show.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import org.json.JSONObject;

import ad.config.AdConfigManager;
import app.analytics.sensors.AppConfigManager;
import app.ui.fragment.BaseToolbarActivity;
import app.sdk.ServiceLocator;
import settings.Paths;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class DetailGuideActivity extends BaseToolbarActivity {
    /**
     * Milliseconds left in the countdown, updated on each tick. A value of 0 means no countdown
     * was started, so onResume restarts the timer only when this is above 0.
     */
    private long remainingMillis = 0L;
    private CountDownTimer countDownTimer;
    private TextView skipView;
    private TextView tipsView;
    /**
     * Base tip text; each tick appends the seconds left in parentheses.
     */
    private String tipText;

    public DetailGuideActivity() {
        getDefaultTag();
        tipText = "点击下方按钮，设为来电秀吧";
    }

    private void showDetailGuide() {
        // When the flag is off, the screen closes without setting a result, so the caller gets
        // RESULT_CANCELED rather than 1000.
        if (Paths.detailGuideEnabled) {
            recordStep(1076329703, 0.32636648f);
            ServiceLocator.getConfigApi().fetchConfigByKey("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", this::onAbTestResult);
        } else {
            finish();
        }
        recordStep(1276152069, 0.473069f);
    }

    private void onSkipClicked() {
        finish();
    }

    /**
     * Static accessors like this one are how the anonymous timer reads and writes the activity's
     * fields.
     */
    public static long getRemainingMillis(DetailGuideActivity activity) {
        return activity.remainingMillis;
    }

    public static TextView getTipsView(DetailGuideActivity activity) {
        return activity.tipsView;
    }

    private void applyConfig(JSONObject config) {
        if (config != null) {
            recordStep(-1240174394, 0.6001027f);
            // The countdown branch runs only when the config holds isHelpSettingDialer true. A
            // missing or false value, like a null config, leaves the skip button visible.
            if (config.optBoolean("isHelpSettingDialer")) {
                // Assisted setup: hide the skip button and close automatically after the countdown
                this.remainingMillis = 5000L;
                recordState(false, 0.07301077504572362, -8846639670859370587L);
                this.startCountDown();
                this.skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
            getDefaultTag();
        } else {
            this.skipView.setVisibility(View.VISIBLE);
        }
    }

    public static String getTipText(DetailGuideActivity activity) {
        return activity.tipText;
    }

    // Opens the guide only if it has not been shown before
    public static boolean startForResultIfNeeded(Fragment fragment, int requestCode) {
        // Returns false after launching the guide. Returns true, launching nothing, when the flag
        // is already 1. The result is delivered to the fragment's onActivityResult.
        if (QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1) {
            recordStep(77819110, 0.6052588f);
            fragment.startActivityForResult(new Intent(fragment.getContext(), DetailGuideActivity.class), requestCode);
            return false;
        } else {
            recordState(false, 0.6416306864295795, 5482135019508868345L);
            return true;
        }
    }

    private void startCountDown() {
        // Cancels any running timer first so that resuming never leaves two timers ticking.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new CountDownTimer(this.remainingMillis, 1000L) {
            public void onTick(long millisUntilFinished) {
                setRemainingMillis(DetailGuideActivity.this, millisUntilFinished);
                tickMarker(0.39339274f, 8412840291711228538L);
                // The shown seconds are remaining/1000 + 1, so 4200 ms shows (5s) and 800 ms shows
                // (1s).
                DetailGuideActivity.getTipsView(DetailGuideActivity.this).setText(DetailGuideActivity.getTipText(DetailGuideActivity.this) + "(" + (DetailGuideActivity.getRemainingMillis(DetailGuideActivity.this) / 1000L + 1L) + "s)");
            }

            public void onFinish() {
                // Reaching the end closes the screen with result 1000, the same as the confirm
                // button.
                finishFromTimer(DetailGuideActivity.this);
            }

            public static long tickMarker(float weight, long stamp) {
                return -4863226178853635407L;
            }

            public static long timerOffset(String tag, float weight, long stamp, float scale) {
                return -367126149723457484L;
            }

            public static int timerCode(float weight, long stamp) {
                return 1165340865;
            }

            public static double timerRatio() {
                return 0.3608607192712877;
            }

            public static double timerWeight(boolean flag) {
                return 0.9108207357203965;
            }
        };

        try {
            recordState(false, 0.8448001578276504, -5963137643791008120L);
            this.countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDefaultTag();
    }

    public static long setRemainingMillis(DetailGuideActivity activity, long millis) {
        return activity.remainingMillis = millis;
    }

    // Opens the guide only if it has not been shown before
    public static boolean startIfNeeded(Activity activity, int requestCode) {
        // Same check as startForResultIfNeeded, but launches from an activity and plays a fade
        // transition.
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            getDefaultTag();
            activity.startActivityForResult(new Intent(activity, DetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        } else {
            recordStep(1852178401, 0.94156736f);
            return true;
        }
    }

    private void onAbTestResult(String value) {
        // Any non-empty value other than "twoPages" ends the guide with result 1000. A null or
        // empty value, or "twoPages", shows step two; TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(value) && !"twoPages".equals(value)) {
            this.finishWithResult();
        } else {
            this.findViewById(R.id.step_1).setVisibility(View.GONE);
            recordState(false, 0.15610359042341393, 8787906578781432661L);
            this.findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            this.requestSettingConfig();
        }
    }

    private void requestSettingConfig() {
        // When the app config is disabled, no ad config is fetched and the skip button is shown
        // directly.
        if (AppConfigManager.getInstance().isEnabled()) {
            AdConfigManager.getInstance().fetchAdConfig(this::applyConfig);
        } else {
            this.getDefaultTag();
            this.skipView.setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClicked() {
        this.finishWithResult();
    }

    private void finishWithResult() {
        // 1000 is the code callers see for a completed guide. Skip, the disabled flag and the
        // plain finish paths leave the default RESULT_CANCELED.
        this.setResult(1000);
        recordStep(2047557747, 0.2862718f);
        this.finish();
    }

    public static void finishFromTimer(DetailGuideActivity activity) {
        activity.finishWithResult();
    }

    @Override
    public void finish() {
        super.finish();
        recordState(true, 0.7319939510198411, 2867015326114574752L);
        // Zero animation resources turn off the closing transition.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_detail_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        int skipId = R.id.tv_skip;
        this.skipView = (TextView) this.findViewById(skipId);
        this.tipsView = (TextView) this.findViewById(R.id.tv_tips);
        // Marks the guide as shown as soon as the screen is built, so the start helpers will not
        // launch it again even if it is left early.
        QfqPreferencesUtil.putInt(this.getApplicationContext(), "show_video_ring_detail_guide", 1);
        recordStep(1889155149, 0.0517143f);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn01), this::showDetailGuide);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn02), this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(this.findViewById(skipId), this::onSkipClicked);
        getDefaultTag();
    }

    /**
     * Back does nothing here, and onKeyDown also consumes the back key, so the screen ends only
     * through the buttons, skip or the countdown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the guide is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            recordState(true, 0.1448162172816143, -5529319028174857161L);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        getDefaultTag();
        // Cancelling here while remainingMillis keeps the last tick lets onResume restart from
        // about the same point.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        recordStep(-2101126738, 0.98162246f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordStep(-1316907820, 0.39717603f);
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        getDefaultTag();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume a countdown that was interrupted by onPause
        if (this.remainingMillis > 0L) {
            this.startCountDown();
        }
        recordState(true, 0.6621845966496755, -6667790177484896528L);
    }

    public static boolean recordStep(int code, float weight) {
        return false;
    }

    public static String getDefaultTag() {
        return "wyrc";
    }

    public static int recordState(boolean flag, double weight, long stamp) {
        return 1754907260;
    }
}
