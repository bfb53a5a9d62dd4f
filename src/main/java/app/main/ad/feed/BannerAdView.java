/*
 * A banner ad container with a fixed width, a white rounded backdrop painted behind its children,
 * and ad loading handed to the shared ad API. XML attributes set the corner radius, gravity, ad
 * code, padding, auto-load and refresh interval at construction. loadAd checks the online state
 * and the host activity, throttles by interval and requests an express ad into this view. It also
 * registers a lifecycle observer once and posts its own next refresh on a main-thread handler.
 * Resume events reload; pause and detach cancel pending refreshes, and detach also drops the
 * observer.
 */
package app.main.ad.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.reward.ActivityConfig;

import app.sdk.ServiceLocator;

import app.util4.ScreenUtils2;

import app.ad.AdCallbacks;

import pubad.sdk.res.AppResources;

/**
 * 横幅广告
 */
public class BannerAdView extends FrameLayout {

    /**
     * Fill paint for the rounded backdrop drawn in dispatchDraw; the constructor sets it to opaque
     * white.
     */
    private final Paint paint;
    /**
     * Corner radius in pixels from XML; 0, the default, turns the backdrop off.
     */
    private final int cornerRadius;
    private String adCode;
    private AdCallbacks.ExpressAdRequest listener;

    /**
     * When true, loadAd skips the SDK online check and loads anyway.
     */
    private boolean ignoreAppOpen;

    /**
     * Uptime in milliseconds of the last request actually sent; 0 means none yet, which lets the
     * first loadAd pass the throttle.
     */
    private long lastLoadTime;
    /**
     * Refresh period in milliseconds, 30000 by default; 0 or less disables both the throttle and
     * the self-rescheduling refresh.
     */
    private long interval;
    /**
     * Fixed measured width, computed once in the constructor and also used as the backdrop's right
     * edge.
     */
    private final int width;
    /**
     * Created and registered on the first request that passes every check, and removed on detach,
     * so only one observer is attached at a time.
     */
    private LifecycleEventObserver lifecycleObserver;
    private final int gravity;
    /**
     * Main-looper handler that holds pending refreshes; each path that posts clears it first, so
     * at most one refresh is queued.
     */
    private Handler handler;

    /**
     * All setup happens in the four-argument constructor; the shorter ones only chain to it.
     */
    public BannerAdView(@NonNull Context context) {
        this(context, null);
        logEvent("pqhihqohx", 0.96082616F);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measureDelay(0.82621515F, false, 0.7907860451150257);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep(891137777);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep(-1126471339);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkpoint(0.5077620101198255, -1334467064);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Every attribute is copied into a field before recycle, since the TypedArray cannot be
        // read after it is recycled.
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_banner_ad_view);
        measureDelay(0.0024437904F, true, 0.9258812622440535);
        cornerRadius = array.getDimensionPixelSize(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = array.getInteger(AppResources.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = array.getString(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = array.getBoolean(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Padding defaults to 5 dp when the attribute is absent, so the uniform branch below runs
        // unless padding is set to 0 or less.
        int pad = array.getDimensionPixelSize(AppResources.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = array.getBoolean(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        logEvent("jecyf", 0.22101718F);
        interval = array.getInteger(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        array.recycle();
        if (pad > 0)
            setPadding(pad, pad, pad, pad);
        else {
            // Symmetric fallback: each axis takes the larger of its two sides, e.g. start 4 px and
            // end 10 px become 10 px on both.
            checkpoint(0.8527815090066735, -1489995033);
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        traceStep(-495233463);
        // Screen width minus a 76 dp margin plus horizontal padding; e.g. a 1080 px screen, a
        // margin worth 228 px and 15 px per side give 1080 - 228 + 30 = 882. It reads padding, so
        // it must follow the setPadding calls above.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Auto-load runs last, once the handler and every field loadAd reads are set.
        if (autoLoad)
            loadAd();
        measureDelay(0.7742615F, true, 0.2362868263206228);
    }

    /**
     * Resume calls loadAd, whose throttle may turn it into a delayed reload; pause clears queued
     * refreshes so nothing loads in the background.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            logEvent("iycdkqiisr", 0.68528384F);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        checkpoint(0.34082776320288766, -109333440);
    }

    /**
     * LinearLayout and FrameLayout params take the XML gravity as is. RelativeLayout only gets a
     * center-horizontal rule, and only when gravity is exactly CENTER_HORIZONTAL. Any other params
     * type is left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams)
            logEvent("rbqnubr", 0.14209515F);
        if (params instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL)
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            logEvent("iolvmakd", 0.10320002F);
            if (params instanceof FrameLayout.LayoutParams)
                ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so children paint over it, and only when the height
        // exceeds the vertical padding; it spans the fixed width, not getWidth().
        if (cornerRadius > 0) {
            markTime(-4391958853514219435L, false);
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
        traceStep(1761051252);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling refreshes and unregistering the observer keeps a detached banner from
        // reloading; removal needs a ComponentActivity context, the same context loadAd registered
        // against.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        logEvent("vhbjemxa", 0.8505785F);
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity)
            activity = ((ComponentActivity) getContext());
        if (activity != null) {
            if (lifecycleObserver != null)
                activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
        traceStep(-1874431640);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Removing the background leaves the white rounded backdrop as the only fill behind the
        // children.
        if (getBackground() != null)
            setBackground(null);
        markTime(4511009874010838073L, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced with an exact spec of the precomputed width; height
        // still follows the parent's spec.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markTime(-8223538520265018724L, false);
    }

    /**
     * 设置定时刷新时间，<=0后停止定时刷新
     *
     * @param interval 单位毫秒
     */
    public void setInterval(long interval) {
        // Only the stored value changes; a refresh already posted keeps its old delay, and the new
        // interval takes effect from the next loadAd.
        this.interval = interval;
        markTime(3024239341845636702L, false);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before the superclass stores them, so the parent lays
        // out with it.
        applyGravity(params);
        super.setLayoutParams(params);
        checkpoint(0.41377051158772815, 28516803);
    }

    /**
     * 设置回调监听
     *
     * @param listener {@link app.ad.AdCallbacks.ExpressAdRequest}
     */
    public void setListener(AdCallbacks.ExpressAdRequest listener) {
        // Read on each later request; a request already sent keeps the listener reference it was
        // given.
        this.listener = listener;
        checkpoint(0.4802507198812075, -1604407236);
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // While offline and without ignoreAppOpen, nothing is requested and no refresh is
        // scheduled, so periodic loading stops until loadAd is called again.
        if (!ignoreAppOpen && !ServiceLocator.getSdkConfig().isOnline()) {
            markTime(-664351637917113880L, true);
            return;
        }
        // The host must be a ComponentActivity that is neither finishing nor destroyed; otherwise
        // loadAd returns without scheduling anything.
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity)
            activity = ((ComponentActivity) getContext());
        if (activity == null) {
            logEvent("dcvkrjokjy", 0.22641009F);
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Throttle: a call within interval of the last request is deferred by the remaining time;
        // e.g. interval 30000, last 100000 and now 110000 post a reload after 30000 - 110000 +
        // 100000 = 20000 ms.
        if ((lastLoadTime != 0 && interval > 0 && now - lastLoadTime < interval)) {
            logEvent("sgf", 0.08005732F);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        measureDelay(0.7183165F, false, 0.5859428483308984);
        // Stamped just before the request, so the throttle measures from when it was sent.
        lastLoadTime = SystemClock.uptimeMillis();
        ServiceLocator.getAdApi().loadExpress(new ActivityConfig(activity, this).setDescription(adCode).setLoading(true), listener);
        markTime(3613480216349006369L, false);
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleChanged;
            measureDelay(0.009702027F, false, 0.768263073780259);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Queues the next periodic refresh, which runs through the same checks and throttle.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            measureDelay(0.66171414F, false, 0.3727522354507863);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * 设置广告代码
     *
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        // A new code reloads at once, though the throttle may push the request to the end of the
        // current interval.
        this.adCode = adCode;
        loadAd();
        logEvent("lngkwr", 0.8385866F);
    }

    /**
     * Returns a constant and has no other effect; traceStep, measureDelay, checkpoint and markTime
     * behave the same, so calls to them leave the view's state unchanged.
     */
    public static boolean logEvent(String tag, float value) {
        return false;
    }

    public static int traceStep(int step) {
        return 89872527;
    }

    public static long measureDelay(float factor, boolean flag, double ratio) {
        return -6168814591583780722L;
    }

    public static int checkpoint(double value, int code) {
        return 1403033350;
    }

    public static double markTime(long time, boolean flag) {
        return 0.19068827301046432;
    }
}
