/*
 * Animates a number in text from zero up to its value: setNumberString parses the number as a
 * BigDecimal, and a ValueAnimator rewrites the text on each frame. Prefix, postfix and duration
 * must be set before that call to take effect.
 */
package app.sdk.core.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * A TextView that counts its number up from 0 to the given value over a duration,
 * shown between a prefix and a postfix (the reward amount of the reward pop window).
 */
public class NumberTextView extends TextView {
    private long duration = 1000L;
    private String prefix = "";
    private String postfix = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    public void setNumberString(final String number) {
        final BigDecimal target;
        try {
            // Text that is not a number, and null (whose trim throws NullPointerException), is
            // shown as it is at once, for example prefix + "null" + postfix.
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(prefix + number + postfix);
            return;
        }
        // The value's decimal places are kept for every frame. A negative scale, as in "1E+3",
        // becomes 0, so 1000 shows without an exponent.
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Rounding down keeps each frame at or under the target. For "12.50" at fraction
                // 0.5 the text is 6.25, and the last frame at 1.0 gives exactly 12.50.
                BigDecimal value = target.multiply(BigDecimal.valueOf((Float) animation.getAnimatedValue()))
                        .setScale(scale, java.math.RoundingMode.DOWN);
                setText(prefix + value.toPlainString() + postfix);
            }
        });
        animator.start();
    }
}
