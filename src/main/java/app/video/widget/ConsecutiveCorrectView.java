/*
 * Banner that slides in from the left, holds, then slides back out to show a streak of correct
 * video answers or a miss. A static correctCount shared by all instances holds the streak.
 * showCorrectAnswer increments it and shows "x<count>" with an earnings bonus, and showWrongAnswer
 * resets it to zero. Both methods replay one cached AnimationSet, whose end listener hides the
 * view.
 */
package app.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import app.analytics.sensors.AppConfigManager;

/**
 * 视频答题连对View
 */
public class ConsecutiveCorrectView extends LinearLayout {


    public ConsecutiveCorrectView(Context context) {
        this(context, null);
    }

    public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveCorrectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConsecutiveCorrectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is inflated into this view, which stays hidden until a show method runs.
        LayoutInflater.from(context).inflate(com.elmetix.happinessbrush.R.layout.view_consecutive_correct_answers, this);
        setVisibility(GONE);
    }

    /**
     * Static, so every instance shares the streak and it outlives any single view.
     */
    public static int correctCount;

    private Animation animationIn;
    private Animation animationOut;

    private AnimationSet animationSet;

    /**
     * A null lookup throws here, so the id must exist in the inflated layout.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);

        view.setText(text);

        return view;
    }

    private Animation getAnimationIn() {
        if (null == animationIn) {
            // Moves from one view width to the left (-1 relative to self) to the resting position
            // over 500 ms.
            animationIn = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animationIn.setDuration(500);
            animationIn.setFillAfter(true);
            animationIn.setInterpolator(new LinearInterpolator());
        }
        return animationIn;
    }

    private Animation getAnimationOut() {
        if (null == animationOut) {
            animationOut = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0
            );
            animationOut.setDuration(500);
            animationOut.setFillAfter(true);
            animationOut.setInterpolator(new LinearInterpolator());
            // The entry runs from 0 to 500 ms and the exit starts at 1500 ms, so the banner holds
            // for 1000 ms and the whole set ends at 2000 ms.
            animationOut.setStartOffset(1500);
        }
        return animationOut;
    }

    private AnimationSet getAnimationSet() {
        if (null == animationSet) {
            // true makes the children share the set's interpolator, which is linear like theirs.
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(getAnimationIn());
            animationSet.addAnimation(getAnimationOut());
            animationSet.setFillAfter(true);
            animationSet.setInterpolator(new LinearInterpolator());

            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hides the view when the set ends, so the translated position kept by
                    // fillAfter does not stay on screen.
                    ConsecutiveCorrectView.this.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        return animationSet;
    }

    public void showWrongAnswer() {
        // A miss resets the shared streak, so the next correct answer shows x1.
        correctCount = 0;

        View title = findViewById(R.id.tv_title);
        title.setVisibility(GONE);

        View iv_wrong = findViewById(com.elmetix.happinessbrush.R.id.iv_wrong);  //显示错误icon
        iv_wrong.setVisibility(VISIBLE);

        // A miss always shows a zero bonus, whatever the config gate checked in showCorrectAnswer
        // says.
        setTextById(cn.braretro.content.R.id.tv_desc, "收益+0%");

        startAnimation(getAnimationSet());

        setVisibility(VISIBLE);
    }

    public void showCorrectAnswer() {
        // Pre-increment, so the first correct answer shows x1.
        TextView textView = setTextById(R.id.tv_title, String.format("x%d", ++correctCount));
        textView.setTextColor(0xFF30FF28);
        textView.setVisibility(VISIBLE);

        View iv_wrong = findViewById(com.elmetix.happinessbrush.R.id.iv_wrong);  //隐藏错误icon
        iv_wrong.setVisibility(GONE);

        TextView desc = findViewById(cn.braretro.content.R.id.tv_desc);

        if (AppConfigManager.getInstance().isEnabled()) {
            int startGiveCoinRound = 5;
            int round = Math.min(startGiveCoinRound, correctCount);
            // The bonus is 2% per answer for the first five, then 1% per extra answer, capped at
            // 90. A count of 3 gives 6, a count of 8 gives 10+3=13, and the cap is reached at a
            // count of 85 (10+80).
            int addRate = round * 2 + Math.max(0, correctCount - startGiveCoinRound);
            addRate = Math.min(90, addRate);
            desc.setText(String.format("收益+%d%%", addRate));
            if (desc.getVisibility() != VISIBLE) desc.setVisibility(VISIBLE);
        } else {
            // With the gate off, no bonus text is shown at all.
            if (desc.getVisibility() == VISIBLE) desc.setVisibility(GONE);
        }

        startAnimation(getAnimationSet());

        setVisibility(VISIBLE);
    }
}
