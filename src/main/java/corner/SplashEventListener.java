/*
 * Keeps a rounded-rectangle Path sized to the host view and built from the stored corner radii.
 * The host view calls updateBounds on layout, then either wraps its drawing in clipBeforeDraw and
 * restoreAfterDraw or calls clipOnDraw. updatePath rebuilds the path from both the stored bounds
 * and the stored radii, so radii set before the first layout still apply once the size is known.
 */
package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view's drawing to its bounds with rounded corners (radii in pixels, clockwise from the
 * top-left corner).
 */
public class SplashEventListener {
    private final View view;
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    /**
     * Eight values, an x and a y radius for each corner, in the order that Path.addRoundRect reads
     * them.
     */
    private final float[] radii = new float[8];

    public SplashEventListener(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void clipBeforeDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void restoreAfterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void clipOnDraw(Canvas canvas) {
        // Clips without saving, so the clip stays on the canvas until the caller restores it.
        canvas.clipPath(path);
    }

    public void updateBounds(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Bounds start at 0,0 because drawing is in the view's own coordinates; the left, top and
        // changed arguments are not used.
        bounds.set(0, 0, width, height);
        updatePath();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Example: (8, 8, 0, 0) rounds only the two top corners, and each value is written as both
        // the x and the y radius.
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
