/*
 * Shows a one-time coaching overlay on top of an Activity's content and then replays the user's
 * tap onto the highlighted target. showGuide waits for the target view's layout, measures its
 * on-screen rectangle, and builds an overlay that widens and stores that rectangle. It adds the
 * overlay to the content root unless a persisted flag or an overlay with the same tag is already
 * there. dispatchDraw dims everything except a rounded hole over the rectangle, and
 * onAttachedToWindow places and starts the finger animation. A click on the inflated content sets
 * the flag, removes the overlay and sends a shell "input tap" at the rectangle's centre on a
 * background thread; setFirstAnswer and setRect must run before attachment because attach and draw
 * read their values.
 */
package app.ringlist.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.elmetix.happinessbrush.R;

import app.analytics.sensors.AppUtils2;

import display.DisplayUtils;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Overlay that dims the screen, highlights the target view with a finger animation
 * and forwards a tap to the highlighted area when clicked.
 */
public class RingListGuideView extends FrameLayout {
    /**
     * Finger animation from the inflated layout; it is started on attach and cancelled on dismiss.
     */
    private LottieAnimationView tipsAnimation;
    /**
     * Widened target area in window coordinates; it stays null until setRect runs, and while it is
     * null dispatchDraw draws no dim layer.
     */
    private RectF highlightRect;
    /**
     * Centre of highlightRect, used as the replayed tap position; it stays 0 without setRect, and
     * simulateTap only taps when it is above 0.
     */
    private float centerX;
    private float centerY;
    private final Paint paint;
    /**
     * showGuide sets this to true just before building an overlay, and nothing in this class
     * resets it.
     */
    public static boolean guideShown = false;
    /**
     * When true, onAttachedToWindow lifts the animation with a 75dp bottom margin; otherwise the
     * margin is 0.
     */
    private boolean firstAnswer;

    public RingListGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, and the paint is created before initViews because dispatchDraw
     * depends on it.
     */
    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video_guile, this);
        View rootView = findViewById(cn.app_dialer.library.R.id.rl_content);
        tipsAnimation = findViewById(R.id.iv_answer_tips);
        QfqFunctionUtil.setClickEvent(rootView, this::simulateTap);

        // The context must be an Activity, because this cast throws ClassCastException for any
        // other context.
        Activity activity = (Activity) context;
        if (activity != null) {
            // On notched screens the top padding is the status bar height plus 10 px, otherwise
            // the navigation bar height; a result of 0 falls back to 20dp.
            int navigatorBarHeight = AppUtils2.hasNotch(activity) ? AppUtils2.getStatusBarHeight(activity) + 10 : AppUtils2.getNavBarHeight(activity);
            if (navigatorBarHeight == 0) {
                navigatorBarHeight = QfqDensityUtil.dip2px(activity, 20.0F);
            }
            rootView.setPadding(0, navigatorBarHeight, 0, 0);
        }
    }

    private void simulateTap() {
        // The overlay is removed before the tap is sent, so the replayed tap reaches the views
        // underneath rather than this overlay.
        dismissGuide();
        if (centerX > 0) {
            // Starting the external process runs off the UI thread.
            Thread thread = new Thread(this::runTapCommand);
            thread.start();
        }
    }

    private void runTapCommand() {
        try {
            // Coordinates are float strings: a widened rect 100..300 by 500..600 gives "200.0" and
            // "550.0".
            String[] command = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
            // The process is neither waited on nor read, and a failure to start it is only logged.
            new ProcessBuilder(command).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissGuide() {
        Context context = getContext();
        // Stores the flag that showGuide checks, so this guide is not offered again on later
        // calls.
        MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
        if (tipsAnimation != null && tipsAnimation.isAnimating()) {
            tipsAnimation.cancelAnimation();
        }
        // The overlay is removed only from an Activity's content root, so with any other context
        // it stays attached.
        if (context instanceof Activity) {
            ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
            root.removeView(this);
        }
    }

    /**
     * Overriding the dispatchDraw method to render the highlight areas.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            // Draws into an offscreen layer so that CLEAR erases only the dim fill, not the window
            // underneath; restoreToCount then composites the layer with its hole.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            // CLEAR zeroes the pixels under the rounded rect, which has 20dp corner radii, and
            // this cut-out is the visible hole.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRoundRect(highlightRect, QfqDensityUtil.dip2px(getContext(), 20.0F), QfqDensityUtil.dip2px(getContext(), 20.0F), paint);
            // Resets the mode so that later draws with the shared paint are not erased.
            paint.setXfermode(null);
            canvas.restoreToCount(layer);
        }
        // Children are drawn after the dim layer, so the animation sits on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation's parent in the inflated layout must be a RelativeLayout, because this
        // cast depends on it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipsAnimation.getLayoutParams();
        layoutParams.bottomMargin = firstAnswer ? DisplayUtils.dipToPx(getContext(), 75) : 0;
        tipsAnimation.setLayoutParams(layoutParams);
        tipsAnimation.setVisibility(VISIBLE);
        // Guards against restarting an animation that is already running when the view is
        // reattached.
        if (!tipsAnimation.isAnimating()) {
            tipsAnimation.playAnimation();
        }
    }

    public void setFirstAnswer(boolean onlyShowButton) {
        this.firstAnswer = onlyShowButton;
    }

    /**
     * Mutates the caller's Rect, growing it by 5 px on each side: (100,200,300,260) becomes
     * (95,195,305,265), giving a centre of (200, 230).
     */
    public void setRect(Rect rect) {
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        highlightRect = new RectF(rect);
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
    }

    /**
     * Entry point: it returns early for a finishing or destroyed Activity, a null view, or a guide
     * that was already dismissed once.
     */
    public static void showGuide(Activity activity, View view, boolean onlyShowButton) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || view == null) {
            return;
        }
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            return;
        }
        // Posting defers the measurement until after the view has been laid out.
        view.post(() -> {
            Rect location = new Rect();
            view.getGlobalVisibleRect(location);
            // A zero width means the view has no visible area, so no overlay is built.
            if (location.width() == 0) {
                return;
            }
            guideShown = true;
            RingListGuideView guide = new RingListGuideView(view.getContext());
            guide.setFirstAnswer(onlyShowButton);
            guide.setRect(location);
            guide.setTag("ShowRingListGuideView");
            ViewGroup root = activity.findViewById(android.R.id.content);
            // The duplicate check runs after the new overlay is built, so an overlay already
            // carrying the tag wins and the new one is discarded.
            View showRingGuideView = root.findViewWithTag("ShowRingListGuideView");
            if (showRingGuideView instanceof RingListGuideView) {
                return;
            }
            root.addView(guide);
        });
    }
}
