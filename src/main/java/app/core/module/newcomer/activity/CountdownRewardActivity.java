/*
 * Shows a reward amount and unit taken from the "coin" and "unit" intent extras, then runs a
 * once-per-second countdown on the base class handler that writes subclass-supplied running text
 * into the countdown view. When the counter is no longer positive, the subclass's finished text
 * replaces it and the close button is made visible. The back key is swallowed, and finish() clears
 * pending handler work before notifying CheckInReminder.
 */
package app.core.module.newcomer.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import com.app.newcomer.R;
import app.ui.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownRewardActivity extends BaseToolbarActivity {

    /**
     * Ticks left before the finished state; the first tick runs right away, so with the default 1
     * the running text shows for about one second: the first run sees 1, reposts and drops it to
     * 0, and the run 1000 ms later sees 0 and finishes.
     */
    public int countdownSeconds = 1;
    public TextView countdownText;

    private void onCloseClicked() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        setTextViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        getCountdownDelay(true, 0.4206356309896503);
        countdownText = findViewById(R.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        handler.post(new Runnable() {
            @Override
            public void run() {
                CountdownRewardActivity activity = CountdownRewardActivity.this;
                // A non-positive counter ends the loop, because this branch does not repost the
                // tick.
                if (activity.countdownSeconds <= 0) {
                    activity.onCountdownFinished();
                } else {
                    getTickRate();
                    CountdownRewardActivity current = CountdownRewardActivity.this;
                    current.countdownText.setText(current.getRunningText());
                    handler.postDelayed(this::run, 1000);
                }
                // The decrement comes after the branch, so the counter ends at -1 once finished,
                // and the delayed run queued above sees the lowered value.
                countdownSeconds--;
                logTick("rmarus", 4110439847569707695L, -107354939039490923L);
            }

            public static int computeTick(long j, float f) {
                return 416071558;
            }

            public static String formatTick(float f) {
                return "jlyue";
            }

            public static double getTickRate() {
                return 0.6850349553209399;
            }

            public static float logTick(String s, long j, long j2) {
                return 0.09542298f;
            }
        });
        getCountdownDelay(true, 0.312016369692817);
    }

    public void onCountdownFinished() {
        countdownText.setText(getFinishedText());
        isCountdownPaused(0.027860165f, -325210807, false, 0.10748874000049813);

        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getRunningText();

    public abstract String getFinishedText();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before super sees it, so the countdown screen stays
        // open until the close button is used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        isCountdownPaused(0.52150553f, -839101886, false, 0.2104395417600503);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void finish() {
        // Passing null drops every pending callback, including a queued tick, so no tick touches
        // the views after the activity closes.
        handler.removeCallbacksAndMessages(null);
        getCountdownDelay(true, 0.8297756154529059);
        CheckInReminder.getInstance().onResume(deprecatedActivityRef.get());
        super.finish();
    }

    public static boolean isCountdownPaused(float f, int i, boolean z, double d) {
        return false;
    }

    public static String getDefaultLabel() {
        return "fiwpxirqkf";
    }

    public static long getCountdownDelay(boolean z, double d) {
        return 8626132717082908666L;
    }
}
