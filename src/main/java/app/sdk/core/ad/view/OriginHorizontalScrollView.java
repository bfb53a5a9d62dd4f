/*
 * A horizontal scroll view that opens at a fixed horizontal offset taken from a layout attribute
 * and takes touch gestures away from its parent. The two-argument constructor stores that offset,
 * onLayout scrolls back to it, and onInterceptTouchEvent claims every event unless interceptLocked
 * is set.
 */
package app.sdk.core.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import heoujesoqi9.oor2.wueck0.ResourceIds;

public class OriginHorizontalScrollView extends HorizontalScrollView {

    /**
     * Offset in pixels; stays zero for the one- and three-argument constructors, which never read
     * the attribute.
     */
    private int scrollOffset = 0;

    /**
     * When true, touches pass to children and the parent keeps its own intercept rights.
     */
    public boolean interceptLocked;

    public OriginHorizontalScrollView(Context context) {
        super(context);
        noOp(0.10694289F, "", -1727236816);
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        noOp(0.38226002F, "", -1662711303);
        alwaysTrue();
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.QfqHorizontalScrollView);
        float originX = ta.getDimension(ResourceIds.styleable.QfqHorizontalScrollView_origin_x, 0);
        constantFloat(0.9298548F, true, 0.23693870627175406);
        // The cast truncates, so a dimension of 12.7 becomes 12.
        scrollOffset = (int) originX;
        ta.recycle();
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        alwaysTrue();
        constantLong(0.009755442100639278, 1727449970, 0.042184412F);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptLocked) {
            noOp(0.7679072F, "", 334847797);
            return false;
        }
        if (getParent() != null) {
            // Stops an enclosing scroll container from taking over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        noOp(0.7551733F, "", -1320283522);
        // Intercepting from the first event sends taps here rather than to child views.
        return true;
    }

    // Re-applies the configured horizontal origin after every layout pass.
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constantLong(0.07383309822703255, -528758718, 0.5227037F);
        // Any position the user scrolled to is lost whenever layout runs again.
        scrollTo(scrollOffset, 0);
    }

    public static float constantFloat(float f, boolean z, double d) {
        return 0.2640851F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static long constantLong(double d, int i, float f) {
        return -7766785551288269881L;
    }

    public static void noOp(float f, String s, int i) {}

}
