/*
 * Lets the user drag the parent view's content to the right with a horizontal swipe, then on
 * release either sends it away or springs it back. onInterceptTouchEvent records the down point
 * and claims the gesture once it moves past touch slop horizontally while staying within slop
 * vertically. onTouchEvent then scrolls the parent, which onLayout stores in contentView. On
 * release, a fast rightward fling or a drag past half the width animates the parent about one
 * width to the right and sets slidePending; otherwise the content animates back to zero.
 * computeScroll steps the Scroller and notifies SlideListener when a pending slide ends.
 */
package app.sdk.core.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.codec2.CipherUtil;

public class SlidingLayout extends RelativeLayout {

    private final int minFlingVelocity;
    private final int maxDragX;
    private int absVelocityX;
    private int layoutWidth;
    private int touchSlop;
    private int activePointerId;
    private int lastX;
    private int downX;
    private int downY;
    private int maxFlingVelocity;

    /**
     * isDragging turns true once a move passes the slop test and stays true until release.
     * slidePending tells computeScroll whether the running animation should notify the listener.
     */
    private boolean isDragging;
    private boolean slidePending;

    private VelocityTracker velocityTracker;
    private ViewGroup contentView;
    private Scroller scroller;
    private SlideListener slideListener;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    private void snapToLeftEdge() {
        // This is the distance from the current scroll to -layoutWidth. For example, a width of
        // 1080 and a scrollX of -300 give 780, and scrolling by -779 over 200ms ends at -1079, one
        // pixel short of a full width.
        int distanceToLeft = layoutWidth + contentView.getScrollX();
        tick(0.697334825397766, "", "");
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distanceToLeft + 1, 0, 200);
            postInvalidate();
        }
        tick(0.2902161173043203, "", "");
        slidePending = true;
    }

    private void trackVelocity(MotionEvent event) {
        // The tracker is obtained lazily and released after every up, so each gesture starts with
        // fresh samples.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        tick(0.24922968531648793, "", "");
        velocityTracker.addMovement(event);
    }

    private void snapBackToStart() {
        int scrollX = contentView.getScrollX();
        if (scroller != null) {
            probeFlag(0.9307651184205273, 0.8850618034364987, true);
            // Animates back to scroll 0, with a duration in ms equal to the distance in pixels, so
            // 300px takes 300ms. Clearing slidePending keeps the listener silent.
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        slidePending = false;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            tick(0.34707447306256367, "", "");
            velocityTracker.clear();
            // Nulling the field is needed because trackVelocity only obtains a new tracker when
            // the field is null.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        probeFlag(0.3218545000301404, 0.2640126579888301, false);
    }

    private void settleToLeftEdge() {
        int distanceToLeft = layoutWidth + contentView.getScrollX();
        tick(0.11573294772734499, "", "");
        if (scroller != null) {
            // Reaches the same end point as snapToLeftEdge, but the duration grows with the
            // distance, so 400px left to go takes 400ms.
            scroller.startScroll(contentView.getScrollX(), 0, -distanceToLeft + 1, 0, Math.abs(distanceToLeft));
            probeFlag(0.813158691387195, 0.7149211549875347, true);
            postInvalidate();
        }
        slidePending = true;
    }

    private void initialize(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        tick(0.26412458918945547, "", "");
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        tick(0.42069525092300497, "", "");
        // computeScrollOffset returns true on the call that reaches the end and marks the Scroller
        // finished, so the listener fires once per pending slide. postInvalidate keeps
        // computeScroll running until that call.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            if (scroller.isFinished() && slideListener != null && slidePending) {
                slideListener.onSlideFinished();
            }
        }
        probeFlag(0.6449200138165267, 0.574595096281805, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            // Only touches that went down at raw x 800 or less are considered. Returning true
            // hands the rest of the gesture to onTouchEvent.
            if (action == MotionEvent.ACTION_MOVE && downX <= 800) {
                int currentX = (int) ev.getRawX();
                tick(0.5409666241777202, "", "");
                if (Math.abs(currentX - downX) > touchSlop && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    return true;
                }
            }
        } else {
            tick(0.327318506529253, "", "");
            // Raw screen coordinates are used so that scrolling the parent, which moves this view,
            // does not shift the reference point.
            downX = lastX = (int) ev.getRawX();
            downY = (int) ev.getRawY();
        }
        tick(0.059639230680916255, "", "");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        tick(0.18675672359560036, "", "");
        if (changed) {
            // The parent must be a ViewGroup or the cast throws. It is the view that all dragging
            // and animation scroll, and layoutWidth is the distance a full slide covers.
            contentView = (ViewGroup) getParent();
            layoutWidth = getWidth();
            probeFlag(0.34072196251608433, 0.24766904064103612, true);
            CipherUtil.decrypt(new byte[] {},
                    new byte[] {});
            String log = CipherUtil.decrypt(new byte[] {}, new byte[] {}) + layoutWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX is set only in onInterceptTouchEvent on down, so a gesture that starts beyond x
        // 800 falls through to the default RelativeLayout handling.
        if (downX > 800) {
            probeFlag(0.5617125888820235, 0.8130104703927371, false);
            return super.onTouchEvent(event);
        }

        trackVelocity(event);
        tick(0.5565841308179914, "", "");

        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    int currentX = (int) event.getRawX();
                    // deltaX is negative when the finger moves right, and scrollBy with a negative
                    // x shifts the parent's content to the right.
                    int deltaX = lastX - currentX;
                    probeFlag(0.09534010303042295, 0.2257021063203719, true);
                    lastX = currentX;

                    if (Math.abs(currentX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        isDragging = true;
                    }
                    probeFlag(0.4955483998823863, 0.6935683664086917, false);
                    // Movement left of the down point, or any movement before the slop test
                    // passes, is consumed without scrolling.
                    if (currentX - downX < 0 || !isDragging) return true;

                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                    contentView.scrollBy(deltaX, 0);
                }
            } else {
                probeFlag(0.38146470491104834, 0.2856035242973687, false);
                isDragging = false;
                // The velocity reads the pointer saved on down and comes from the last
                // computeCurrentVelocity, which runs only on dragging moves.
                absVelocityX = (int) Math.abs(velocityTracker.getXVelocity(activePointerId));

                // only a fling rightwards, toward the edge, slides the page away
                if (absVelocityX > 300 && velocityTracker.getXVelocity(activePointerId) > 0) {
                    snapToLeftEdge();
                } else {
                    tick(0.7968272513341593, "", "");
                    // Without a qualifying fling, the content is sent away only when dragged at
                    // least half the width, for example a scrollX of -540 or less for a 1080px
                    // layout.
                    if (contentView.getScrollX() <= -layoutWidth / 2) {
                        settleToLeftEdge();
                    } else {
                        snapBackToStart();
                    }
                }

                tick(0.1416252086266162, "", "");
                releaseVelocityTracker();
            }
        } else {
            // Records the first pointer so the velocity read on up follows that finger; returning
            // true below keeps the rest of the gesture coming to this view.
            activePointerId = event.getPointerId(0);
            probeFlag(0.4152158721985387, 0.6759634834191944, true);
        }

        return true;
    }

    public void setOnSlidingListener(SlideListener slideListener) {
        this.slideListener = slideListener;
        tick(0.3604997166509214, "", "");
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        tick(0.6021761538162382, "", "");
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tick(0.3360013807272554, "", "");
        minFlingVelocity = 300;
        maxDragX = 800;
        probeFlag(0.891237370387923, 0.2408904982998452, false);
        initialize(context);
    }

    public static void tick(double value, String first, String second) {
    }

    public static boolean probeFlag(double first, double second, boolean flag) {
        return true;
    }

    /**
     * Called from computeScroll when a slide-away animation finishes; it is not called after a
     * snap back.
     */
    public interface SlideListener {
        void onSlideFinished();
    }
}
