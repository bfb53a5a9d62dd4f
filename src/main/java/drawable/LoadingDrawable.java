/*
 * A ValueAnimator runs from 0 to 360 degrees linearly every 1000 ms and repeats without end. Each
 * update stores the angle and invalidates the drawable, and draw then rotates the bitmap about the
 * center of the bounds, scaled to fill them. The turning lasts from start until stop is called.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Page loading indicator: the image {@code resId} turning once a second between start and stop.
 */
public class LoadingDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LoadingDrawable(Resources resources, int resId) {
        // decodeResource gives null when the resource cannot be decoded; draw and the intrinsic
        // sizes then fall back.
        bitmap = BitmapFactory.decodeResource(resources, resId);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void start() {
        // Without this check, a second start would restart the turn at 0 degrees.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Nothing is drawn without a bitmap or with empty bounds, for example before setBounds is
        // called.
        if (bitmap == null || bounds.isEmpty()) {
            return;
        }
        canvas.save();
        // Example: 250 ms into a turn the angle is 90, so the image is drawn a quarter turn
        // clockwise about its center.
        canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the framework the drawable has no intrinsic size.
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the turning image leaves the corners of the bounds uncovered and
        // its alpha can be lowered.
        return PixelFormat.TRANSLUCENT;
    }
}
