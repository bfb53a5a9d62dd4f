/*
 * Clips a host view's canvas to a rounded-rectangle path that follows the view's size. The host
 * calls onLayout so the path gets its size, then wraps its own drawing between beforeDraw and
 * afterDraw, which pair save with restore. A radius of 0 skips the clipping.
 */
package roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view's drawing to a rectangle with rounded corners; the radius comes from the view's
 * attributes or from setCornerRadius.
 */
public class RoundedCornerHelper {
    private final View view;
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    /**
     * Pixel radius read from the attribute at radiusIndex, 0 when it is not set.
     */
    private float radius;

    public RoundedCornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        radius = array.getDimension(radiusIndex, 0);
        array.recycle();
    }

    public void beforeDraw(Canvas canvas) {
        canvas.save();
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Bounds are local and start at 0, so a view laid out from 50 to 250 across gets a width
        // of 200.
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
