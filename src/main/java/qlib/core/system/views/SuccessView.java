/*
 * Plays two expanding, fading ripple views from the view_success layout, with the second starting
 * 500 ms after the first so their pulses alternate. The constructor inflates the layout and finds
 * both ripples, and startAnimations relies on that. stopAnimations cancels both loops and
 * withdraws the pending second start.
 */
package qlib.core.system.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import qlib.core.system.R;

public class SuccessView extends RelativeLayout {

    /**
     * The two ripple views from the inflated layout; each gets its own AnimationSet, so the two
     * loops keep separate timing.
     */
    private View ripple1;
    private View ripple2;
    private AnimationSet ripple1Animation;
    private AnimationSet ripple2Animation;
    /** The delayed start of the second ripple, kept so that stopAnimations can take it back. */
    private final Runnable ripple2Start = this::startRipple2;

    public SuccessView(Context context) {
        this(context, null);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
    }

    /**
     * Each call builds a new set, so the two ripples never share an Animation object; each loop
     * grows the view to three times its size about its own centre while fading it out over 2000
     * ms, then restarts.
     */
    private AnimationSet createRippleAnimation() {
        // 缩放动画：从1倍放大到3倍（1.0 -> 3.0）
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 3.0f, // x方向缩放：开始1.0，结束3.0
                1.0f, 3.0f, // y方向缩放：开始1.0，结束3.0
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,  // x中心点：自身中心（0.5）
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f   // y中心点：自身中心（0.5）
        );
        scaleAnimation.setDuration(2000);  // 持续时间：2000ms
        scaleAnimation.setFillAfter(true); // 动画结束后保持最后状态
        scaleAnimation.setRepeatMode(Animation.RESTART); // 重复模式：重新开始
        scaleAnimation.setInterpolator(new LinearInterpolator()); // 插值器：线性变化
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 重复次数：无限循环

        // 透明度动画：从完全不透明到完全透明（1.0 -> 0.0）
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(2000);  // 持续时间：2000ms（与缩放动画同步）
        alphaAnimation.setFillAfter(true); // 动画结束后保持最后状态
        alphaAnimation.setRepeatMode(Animation.RESTART); // 重复模式：重新开始
        alphaAnimation.setInterpolator(new LinearInterpolator()); // 插值器：线性变化
        alphaAnimation.setRepeatCount(Animation.INFINITE); // 重复次数：无限循环

        // 创建动画集合，将缩放和透明度动画组合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);  // 添加缩放动画
        animationSet.addAnimation(alphaAnimation);  // 添加透明度动画

        return animationSet;
    }

    public void startAnimations() {
        // 开始第一个涟漪动画
        ripple1Animation = createRippleAnimation();
        ripple1.startAnimation(ripple1Animation);

        // 延迟启动第二个动画
        postDelayed(ripple2Start, 500); // 延迟500ms
    }

    /**
     * This runs from a posted callback; stopAnimations removes it when called within the first
     * 500 ms.
     */
    private void startRipple2() {
        ripple2Animation = createRippleAnimation();
        ripple2.startAnimation(ripple2Animation);
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_success, this);
        ripple1 = findViewById(R.id.ripple1);
        ripple2 = findViewById(R.id.ripple2);
    }

    public void stopAnimations() {
        // Removing the runnable has no effect once it has already run; in that case the cancels
        // below stop the second ripple instead.
        removeCallbacks(ripple2Start);
        if (ripple1Animation != null) {
            ripple1Animation.cancel();
        }
        if (ripple2Animation != null) {
            ripple2Animation.cancel();
        }

        // 清除动画效果
        if (ripple1 != null) {
            // clearAnimation detaches the sets, so the views return to their normal size and
            // opacity despite fillAfter.
            ripple1.clearAnimation();
        }
        if (ripple2 != null) {
            ripple2.clearAnimation();
        }
    }
}
