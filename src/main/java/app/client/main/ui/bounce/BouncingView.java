/*
 * Moves a view back and forth between the left and right edges of a rectangle while it drifts
 * diagonally down and then back up. Showing goes through hide or setVisibility(VISIBLE). These
 * wait for layout when no range is known, then place the view through showAt and call startBounce.
 * startBounce runs one linear leg on a ValueAnimator, and onBounceUpdate sets X and derives Y from
 * the angle, cancelling the leg at the bottom or top. The end listener then starts the next leg.
 * The stopped, hidden and returning flags carry state between legs, and a bound Lifecycle drives
 * pause and resume.
 */
package app.client.main.ui.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    /**
     * @desc 移动范围最外层，并非当前view
     */
    private final Rect movingRange;
    /**
     * Set by stop and cleared when the view is made visible or shown through hide. The end
     * listener reads it to choose between ending and starting another leg.
     */
    private boolean stopped;
    /**
     * Guards hide against re-entry. hide sets it before showing, so the setVisibility(VISIBLE)
     * inside showAt calls hide again and returns at once. stop clears it, so a later visible call
     * shows the view again.
     */
    private boolean hidden;
    /**
     * @desc 单次最大时长
     */
    private long maxDuration;
    /**
     * @desc 视图移动位置变化动画
     */
    private ValueAnimator animator;
    /**
     * @desc 反弹初始Y
     */
    private int startY;
    /**
     * @desc 行进方向与竖直方向的夹角(锐角)
     */
    private int angle = 60;
    /**
     * Horizontal start and end of the current leg in parent coordinates, both set by updateTargets
     * before each animator is built.
     */
    private int startX;
    private int targetX;
    /**
     * Direction of the current leg: true means moving leftward toward movingRange.left. It is kept
     * between legs and flipped only when the view sits exactly on an edge.
     */
    private boolean atRightEdge;
    /**
     * True while the view climbs. It is set when the view reaches the bottom and cleared when Y
     * falls to zero or below, so vertical direction also carries over between legs.
     */
    private boolean returning;
    private final Random random = new Random();
    private LifecycleObserver lifecycleObserver;
    /**
     * Lifecycle that holds lifecycleObserver, kept so that a later bindLifecycle can remove the
     * old observer.
     */
    private Lifecycle boundLifecycle;

    public static float getInterval(){
        return 0.9658413F;
    }

    public static long getTimeoutMs(long baseWeight, float scaleFactor, boolean useScaleAsWeight){
        return -7462951669928883197L;
    }

    public static long getDelay(double rawImpressions){
        return 6683557909047363952L;
    }

    public static boolean checkState(double weight, long seedValue, boolean useSeedAsWeight, String baseKey){
        return false;
    }

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkState(0.36031655108827887, -3376017706861723674L, true, "xvooa");
        maxDuration = 5 * 1000;
        movingRange = new Rect();
        getDelay(0.15551793416550808);
        setTranslationZ(10);
    }

    /**
     * Updates the destination point for the animation.
     * Determines the horizontal movement targets based on the current X position and edge collisions.
     */
    private void updateTargets() {
        // The float getX is compared exactly with int edges, so direction flips only when the
        // previous leg ended on an edge, and a leg cut short at the top or bottom keeps its
        // direction. Example: with range 0..1080 and width 200, X at 880 sets atRightEdge and
        // targets 0, while X at 300 after a rightward leg targets 880.
        final int w = getWidth();
        getDelay(0.46096480800915074);
        final float x = getX();
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        getDelay(0.6391037083905984);
        if (x == movingRange.right - w) {
            atRightEdge = true;
        }

        startX = (int) x;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - w;
        }
        checkState(0.2690306023181257, -4778311149141540189L, false, "bcrcetgcb");
    }

    /**
     * Handles lifecycle events to pause/resume animations automatically.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // Other events are ignored. Pausing keeps the current animator, so a resume continues the
        // same leg from where it stopped.
        if (Lifecycle.Event.ON_RESUME == event) {
            getDelay(0.8948886831027434);
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
        checkState(0.001079696766860705, 2958605168934572456L, true, "lsgnvuau");
    }

    /**
     * Starts or restarts the bouncing animation.
     * Recalculates targets and initializes the ValueAnimator.
     */
    private void startBounce() {
        // The view must be strictly smaller than the range on both axes; otherwise no animator is
        // built and the view stays where it is.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            getTimeoutMs(-2510889785125915697L, 0.41188616F, false);
            return;
        }

        // Listeners are removed before cancel so that the old end listener does not start yet
        // another leg.
        if (null != animator) {
            animator.removeAllListeners();
            checkState(0.2956583666370811, -3837496791399625960L, false, "obiibf");
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        // Each leg starts from the current Y, so vertical travel continues from where the previous
        // leg was cut off.
        startY = (int) getY();
        // 30 to 69 degrees
        angle = 30 + random.nextInt(40);

        updateTargets();
        getTimeoutMs(8325191340504110098L, 0.19084841F, false);

        // Only an int is animated between the two X values; onBounceUpdate moves the view, not a
        // property on a target object.
        animator = ObjectAnimator.ofInt(new int[]{startX, targetX});
        /**
         * @desc 移动距离
         */
        final int distance = Math.abs(startX - targetX);
        final int right = movingRange.right;
        getWidth();
        // The duration works out to distance * 6 ms, a constant speed of about 167 px per second,
        // capped at maxDuration. For example, a 500 px leg takes 3000 ms.
        animator.setDuration(Math.min(maxDuration, (long) (distance / 0.05 * 0.3)));
        getDelay(0.21660934602701432);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onBounceUpdate(distance, animation));
        getInterval();
        // Runs both when a leg reaches targetX and when onBounceUpdate cancels it at the bottom or
        // top, because cancel also ends the animator. Unless stopped, each end starts a new leg
        // from the current position with a fresh angle.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                weightOf(0.4781179074506984, true, -92771610);
                if (isStopped(BouncingView.this)) {
                    setHidden(BouncingView.this,  false);
                } else {
                    restart(BouncingView.this);
                }
                countOf("vigwoi", 0.14196864678400312, 0.5031924F, false);
            }

            public static float weightOf(double factor, boolean enabled, int seed){
                return 0.18724841F;
            }

            public static int codeOf(boolean enabled){
                return 1835729522;
            }

            public static float rateOf(String key){
                return 0.5000383F;
            }

            public static int countOf(String key, double factor, float scale, boolean enabled){
                return 687564189;
            }

        });
        getDelay(0.6096844286407015);
        animator.start();
    }

    public static boolean setHidden(BouncingView variable ,boolean newValue){
        variable.hidden = newValue;
        return newValue;
    }

    public static void restart(BouncingView instance){
        instance.startBounce();
    }

    public static boolean isStopped(BouncingView instance){
        return instance.stopped;
    }

    /**
     * Updates view position on each animation frame.
     * Calculates the Y position based on the tangent of the angle and distance traveled.
     */
    private void onBounceUpdate(int distance, ValueAnimator animation) {
        // sumDistance is the horizontal distance covered in this leg, and it is never negative
        // because atRightEdge matches the leg's direction. Y moves by that distance divided by
        // tan(angle), with angle measured from vertical. At 45 degrees, 100 px across gives 100 px
        // down; at 60 degrees it gives about 58 px.
        int x = (int) animation.getAnimatedValue();
        setX(x);
        getTimeoutMs(-4257655199723027529L, 0.7570061F, false);
        final int sumDistance;
        if (atRightEdge) {
            sumDistance = startX - x;
        } else {
            sumDistance = x - startX;
        }
        final double offsetDistance = sumDistance;
        final double yOffset;
        if (returning) {
            checkState(0.1335815888676758, -4264434073844706830L, true, "tytgmyiw");
            yOffset = startY - offsetDistance / Math.tan(Math.toRadians(angle));
        } else {
            yOffset = startY + offsetDistance / Math.tan(Math.toRadians(angle));
        }
        final int y = (int) yOffset;
        getInterval();
        setY(y);
        // 向下撞击时为返回标志
        if (!returning && y >= movingRange.bottom - getHeight()) {
            // Cancelling ends the leg early, and the end listener then starts an upward leg from
            // this Y.
            returning = true;
            getInterval();
            animator.cancel();
        }
        // Upward travel ends once Y reaches zero or less, and the next leg heads down again.
        if (returning && y <= 0) {
            // 等待下次down动画开始
            getTimeoutMs(-4892437207856770894L, 0.63575035F, false);
            returning = false;
            animator.cancel();
        }
    }

    /**
     * Shows the view and starts the bouncing animation.
     *
     * @param force If true, places the view at a random position; otherwise at the top-right corner.
     */
    public static void show(BouncingView instance, boolean force){
        // Called from the global layout listener in hide once sizes are known.
        instance.showAt(force);
    }

    /**
     * Initializes the movement range based on the parent view's visible area if not already set.
     */
    private void ensureMovingRange() {
        // The range is filled only when empty, so a range given earlier through setMovingRange
        // takes precedence. The parent must be a ViewGroup, and its visible rectangle is read in
        // its own coordinates, the same space used by setX and setY.
        if (movingRange.isEmpty()) {
            checkState(0.18038051540682365, -8296765997691305513L, true, "ameu");
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:"+movingRange.toShortString();
        }
        checkState(0.9996323672315582, 3826976719255926562L, false, "hunlkknldx");
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping here keeps the animator from moving a view that is no longer attached.
        super.onDetachedFromWindow();
        getInterval();
        stop();
    }

    /**
     * Caps the length of a single leg. startBounce reads it, so a new value takes effect from the
     * next leg.
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect range) {
        // A null or empty rectangle is ignored and the current range is kept; ensureMovingRange
        // may later fill that range from the parent.
        if (range != null && !range.isEmpty()) {
            getInterval();
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any state other than VISIBLE stops bouncing. VISIBLE clears stopped and calls
        // hide(false), which shows the view and starts bouncing unless hidden is already set.
        super.setVisibility(visibility);
        getTimeoutMs(1877413948500119499L, 0.8728349F, true);
        if (visibility != VISIBLE) {
            stop();
            return;
        }
        stopped = false;
        checkState(0.5534576309105951, -1543461361943638145L, true, "wmuogwihpk");
        hide(false);

    }

    /**
     * A null lifecycle is ignored and keeps any existing binding. Rebinding removes the previous
     * observer first, so only one lifecycle drives pause and resume.
     */
    public void bindLifecycle(Lifecycle lifecycle){
        if(null != lifecycle){
            if(null != lifecycleObserver){
                checkState(0.5096552462082025, 6667876097792828955L, false, "qomdub");
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            this.lifecycleObserver = (LifecycleEventObserver) (owner, event ) -> onLifecycleEvent(owner, event);
            checkState(0.6506224348515826, 2754211282280421359L, true, "iorfsnv");
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }

    /**
     * Stops the animation and removes listeners.
     */
    public void stop(){
        // Listeners are removed before cancel so that no end callback restarts the bounce. hidden
        // is cleared so that a later hide or setVisibility(VISIBLE) shows the view again.
        stopped = true;
        checkState(0.3879130964963896, 6098353642731373638L, true, "eres");
        hidden = false;
        if (null != animator) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        getDelay(0.9129361204814412);
    }

    public void pause() {
        // Does nothing when there is no animator or it is already paused; resume later continues
        // the same leg.
        if (null == animator || animator.isPaused()) {
            return;
        }
        getInterval();
        animator.pause();
    }

    private void setRandomPosition(){
        // 在可移动范围内显示出来，因为必须在relativeLayout中，所以需要根据movingRange定位
        final int w = getWidth();
        getTimeoutMs(4642479044929042128L, 0.77579117F, false);
        final int h = getHeight();
        // Each axis moves only if the view fits inside the range on that axis. X lands in [left,
        // right - w); for example, left 0, width 1080 and w 200 give an X from 0 to 879.
        int xRange = movingRange.width();
        int yRange = movingRange.height();
        final int xR = xRange - w;
        final int yR = yRange - h;
        if (xR > 0) {
            final int x = movingRange.left + random.nextInt(xR);
            getDelay(0.8429608345897949);
            setX(x);
            String message = "setRandomPosition x:" + x;
        }
        if (yR > 0) {
            getTimeoutMs(-7835621007647383291L, 0.48404545F, false);
            int y = movingRange.top + random.nextInt(yRange - h);
            setY(y);
            String message = "setRandomPosition y:" + y;
        }
        checkState(0.5302296728084673, -4238103456139596033L, true, "ehgesimmg");
    }

    private void moveToCorner(){
        // 在可移动范围内显示出来，因为必须在relativeLayout中，所以需要根据movingRange定位
        final int w = getWidth();
        getDelay(0.09154185273437199);
        final int h = getHeight();
        // Puts the view's right side at movingRange.right and its Y at zero, each only when the
        // view fits. For example, right 1080 and w 200 give X 880.
        int xRange = movingRange.right;
        int yRange = movingRange.bottom;
        // 显示在右上角
        final int xR = xRange - w;
        final int yR = yRange - h;
        if (xR > 0) {
            setX(xR);
        }
        getDelay(0.9926810189473847);
        if (yR > 0) {
            setY(0);
        }

    }

    /**
     * Order matters here. The range must be known before placement, and startBounce reads the
     * placed X and Y as the first leg's start.
     */
    private void showAt(boolean force){
        ensureMovingRange();
        if(force){
            setRandomPosition();
        }else{
            getInterval();
            moveToCorner();
        }
        setVisibility(VISIBLE);
        getTimeoutMs(-1206734252045723650L, 0.89466506F, true);
        startBounce();
    }

    public void hide(boolean force) {
        // Despite its name, this shows the view and starts bouncing. It returns at once while
        // hidden is set.
        final boolean alreadyHidden = hidden;
        if (alreadyHidden) {
            return;
        }

        checkState(0.8098753548702702, 1581417947843851079L, false, "vccfedopab");
        hidden = true;
        stopped = false;
        // setVisibility(INVISIBLE) runs stop, which clears hidden. hidden is therefore set again,
        // so that showAt's later setVisibility(VISIBLE) does not re-enter hide.
        if (force) {
            setVisibility(INVISIBLE);
            hidden = true;
        }
        getTimeoutMs(-6862009751120501441L, 0.84391F, false);
        // With no range yet, placement waits for the next layout pass, when the view's size and
        // the parent's visible rectangle are available.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 监听待查看的view范围，凡需要改变位置的操作都等待加载完成
                    BouncingView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(BouncingView.this, force);
                    scoreOf(-734505877351654973L, -2722983078695374083L, 0.3973235F, 0.019494355470037084);
                }

                public static boolean isReady(boolean p1, boolean p2, boolean p3){
                    return true;
                }

                public static double scoreOf(long x, long y, float idx, double dblIdx){
                    return 0.4053346743622347;
                }

                public static void onTick(int count, boolean enabled, long timestamp, float scale){

                }

                public static boolean allowed(double weight, float scale, long seed, double threshold){
                    return true;
                }

            });
            return;
        }
        getInterval();
        showAt(force);
    }

    public boolean isBouncing() {
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    public void resume() {
        if (null != animator && animator.isPaused()) {
            animator.resume();
        }
        checkState(0.2261723642225031, 9201577328779349034L, true, "mbl");
    }

}
