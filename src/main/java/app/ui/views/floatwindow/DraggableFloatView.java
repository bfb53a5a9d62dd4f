/*
 * Implements a floating view that the user drags within its parent. On release it slides
 * horizontally to the nearer side edge, and a short, nearly still touch counts as a click.
 * onTouchEvent drives it: a press records the start point and bounds and stops any snap, a move
 * shifts the view by raw deltas clamped to the bounds, and a release starts the snap and then
 * checks for a click.
 */
package app.ui.views.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.ui.AppResources;

public class DraggableFloatView extends FrameLayout {

    private float lastRawX, lastRawY;
    /**
     * Largest allowed X and Y, taken as parent size minus own size on each press; both stay 0
     * until the first press.
     */
    private int maxX, maxY;
    private ValueAnimator snapAnimator;
    private long pressTime;  // 触摸器按下的时间
    /**
     * Milliseconds; a press held longer than this is never a click.
     */
    private final long clickTimeout = 500;

    /**
     * Raw press point, compared with the release point for the 20 px click tolerance.
     */
    private float downRawX;

    private float downRawY;

    private @Nullable
    OnClickListener clickListener;



    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        DraggableFloatView.inflate(context, AppResources.layout.layout_float_window, this);
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void cancelAnimation() {
        if (snapAnimator != null) {
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                pressTime = System.currentTimeMillis(); // 记录按下时间
                // Bounds are refreshed on every press so size changes are picked up; cancelling
                // the snap stops it from fighting the new drag.
                updateBounds();
                cancelAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                onDrag(event);
                break;

            case MotionEvent.ACTION_UP:
                snapToEdge();
                long currentTime = System.currentTimeMillis();
                // Example: a release after 300 ms with a 12 px shift in X and 5 px in Y fires the
                // click, while a 25 px shift on either axis does not. The snap starts either way.
                if(currentTime - pressTime <= clickTimeout){
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    // Check if movement is small enough to count as a click
                    if (Math.abs(rawX - downRawX) <= 20 && Math.abs(rawY - downRawY) <= 20) {
                        if (clickListener != null) clickListener.onClick(this);
                    }
                }

                break;
        }
        // Consuming every event keeps the later move and up events of the gesture coming to this
        // view.
        return true;
    }

    private void onDrag(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;
        float newX = getX() + deltaX;
        float newY = getY() + deltaY;
        // Clamped to 0..max. Example: X 100, maxX 500, delta -130 gives -30, which becomes 0.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        setX(newX);
        setY(newY);
        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void snapToEdge() {
        final float currentX = getX();
        // The target is an offset from the start X. Example: with maxX 500, X 180 is under 250, so
        // the offset is -180 and the view ends at 0; X 300 gives +200 and ends at 500. Y is
        // unchanged.
        final float targetX = currentX < (maxX / 2f) ? -currentX : maxX - currentX;
        snapAnimator = ValueAnimator.ofFloat(0, targetX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animator -> onSnapAnimationUpdate(currentX, animator));
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On finish the animator's listeners are removed and the field is cleared, so the
                // next press has nothing to cancel.
                cancelSnapOf(DraggableFloatView.this);
            }
        });
        snapAnimator.start();
    }

    private void onSnapAnimationUpdate(float currentX, ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        DraggableFloatView.this.setX(currentX + value);
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private static void cancelSnapOf(DraggableFloatView v) {
        v.cancelAnimation();
    }

}
