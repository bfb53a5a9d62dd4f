/*
 * Shows a feed ad inside a white rounded card whose width is fixed from the screen width when the
 * view is built. The four constructors chain down to the last one. That one reads the
 * pub_feed_ad_view attributes, evens out the padding, computes the card width and, unless
 * auto-loading is off, calls loadAd at once. onMeasure forces that width, dispatchDraw paints the
 * card behind the children, and setLayoutParams centres the view in common parent layouts. loadAd
 * hands this view and the stored options to the ad API and forwards its callbacks to whatever
 * listener is set when they fire.
 */
package app.main.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.common.R;

import app.ad.AdCallbacks;

import app.reward.ActivityConfig;

import app.sdk.ServiceLocator;

import app.util4.ScreenUtils2;

public class FeedAdView extends FrameLayout {

    /**
     * Read by the ad request's callback only when an event fires, so a listener set after loadAd
     * still receives that request's events; while null, events are dropped.
     */
    private AdCallbacks.VideoAdRequest listener;
    /**
     * Corner radius in pixels for the painted card, taken from pub_radius or 6dp by default.
     */
    private final int cornerRadius;
    private String adCode;
    private boolean autoBackup;
    private boolean autoCache;
    private boolean ignoreAppOpen;
    /**
     * From pub_center_horizontal, true by default; checked on every setLayoutParams call.
     */
    private final boolean centerHorizontal;
    /**
     * Card width in pixels: screen width minus 76dp plus start and end padding, computed once in
     * the constructor. If the screen is 1080, 76dp gives 228 and each side's padding is 15, this
     * is 1080 - 228 + 30 = 882. It serves both as the exact measured width and as the painted
     * rectangle's width.
     */
    private final int contentWidth;
    private final Paint borderPaint;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        getDefaultRatio();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        setVisibilityFlag(true, false);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        frameStart("krahye");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        frameStart("ouitivuip");
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.WHITE);
        frameStart("glqihxraph");
        borderPaint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius,
                ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        getDefaultRatio();
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // android:padding defaults to 5dp here, so a view that does not set it still gets even
        // padding on all sides.
        int pad = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding,
                ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        setVisibilityFlag(false, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();

        logLoadError(0.6895939466535262);
        // A positive value pads all four sides alike; otherwise the existing padding is made
        // symmetric, so start 4 and end 10 become 10 on both sides.
        if (pad > 0) {
            setPadding(pad, pad, pad, pad);
        } else {
            int padX = Math.max(getPaddingStart(), getPaddingEnd());
            getValueIndex(7632558041394088926L, 0.4568634F, "cnry");
            int padY = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padX, padY, padX, padY);
        }

        // 剩余宽度计算
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();

        // This load runs inside the constructor, before a listener or a new ad code can be set;
        // its events reach a listener only if one is set before they fire.
        if (autoLoad) {
            setVisibilityFlag(false, true);
            loadAd();
        }
    }

    /**
     * Adds horizontal centring for LinearLayout, RelativeLayout and FrameLayout params; params of
     * any other type are left unchanged.
     */
    private void applyCenterLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        setVisibilityFlag(true, false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        frameStart("qocquv");
        // Paints only when the height exceeds the vertical padding: with 15 at top and bottom, a
        // 30-high view draws no card and a 31-high one does.
        if (h - (getPaddingTop() + getPaddingBottom()) > 0){
            canvas.drawRoundRect(0, 0, contentWidth, h, cornerRadius, cornerRadius, borderPaint);
        }
        frameStart("afnaep");
        // Called after the card is painted so the children draw on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        logLoadError(0.6267771392254818);
        // Removes any background so that only the card from dispatchDraw fills the view; once it
        // is null, later draws skip this step.
        if (getBackground() != null) {
            setBackground(null);
        }
        setVisibilityFlag(false, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by exactly contentWidth; only the height spec passes
        // through unchanged.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec);
        getValueIndex(1753740089101417559L, 0.92976016F, "hkgyj");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            getDefaultRatio();
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.VideoAdRequest listener) {
        this.listener = listener;
        frameStart("ckwvowxfn");
    }

    /**
     * Each call starts a new load, so setting a code after an auto-loading inflation makes a
     * second request.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // wait for the app-open flow unless this view ignores it
        if (!ignoreAppOpen && !ServiceLocator.getSdkConfig().isOnline()) {
            return;
        }
        setVisibilityFlag(true, true);
        Context context = getContext();
        // Only an Activity context leads to a load; with any other context the call ends here.
        if (context instanceof Activity) {
            // setDescription receives the ad code, setFocusable the auto_cache flag and setShown
            // the auto_backup flag, and this view is passed to ActivityConfig together with the
            // activity.
            ServiceLocator.getAdApi().loadRewardVideo(new ActivityConfig((Activity) context, this)
                    .setDescription(adCode).setFocusable(autoCache).setShown(autoBackup), new AdCallbacks.VideoAdRequest() {
                @Override
                public void onAdClicked() {
                    // Each callback checks listener again, because it can be set or cleared while
                    // the request is in flight.
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    clickScale(501475193);
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    logAdEvent(0.7277452F, -2068239968);
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                    logAdEvent(0.8017292F, 490087792);
                }

                public static void logAdEvent(float f, int i) {
                }

                public static double parseWeight(String s) {
                    return 0.8440611257397083;
                }

                public static int nextSequence() {
                    return 2048769476;
                }

                public static long computeDelay(float f, int i, double d) {
                    return 1707619593695417110L;
                }

                public static float clickScale(int i) {
                    return 0.16678512F;
                }
            });
        }
        setVisibilityFlag(true, false);
    }

    public static int getValueIndex(long l, float f, String s) {
        return -393389725;
    }

    public static long frameStart(String s) {
        return 1610096931841928971L;
    }

    public static double setVisibilityFlag(boolean z, boolean z1) {
        return 0.19189031051823047;
    }

    public static void logLoadError(double d) {
    }

    public static double getDefaultRatio() {
        return 0.35762716398072303;
    }
}
