/*
 * A native, non-express feed ad view that inflates a supplied layout into itself, finds its parts
 * by view tag and loads an ad sized to its main image. The constructor reads XML attributes,
 * inflates the layout, looks up the call-to-action views, applies padding and, by default, calls
 * bindMainImage. bindMainImage waits for a layout pass on the main image, then calls loadAd with
 * the image's size. loadAd checks state, fills in missing dimensions and requests a native ad from
 * the shared ad API. The loaded flag, shared by loadAd, onLoadError and the ad callback, keeps
 * requests from overlapping.
 */
package app.main.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.reward.ActivityConfig;

import app.sdk.AdApi;
import app.sdk.ServiceLocator;

import app.util4.ScreenUtils2;

import app.ad.AdEventDispatcher;
import app.ad.AdCallbacks;

import vch.qqf.common.utils.QfqDensityUtil;

import pubad.sdk.res.AppResources;

public class NativeAdView extends TTNativeAdView {

    private String adCode;
    private AdCallbacks.NativeAdRequest listener;
    /**
     * True when no request is in flight; it starts true, loadAd clears it before requesting, and
     * an error or a usable shown ad sets it again.
     */
    private boolean loaded;

    private boolean ignoreAppOpen;

    private boolean autoCache;
    /**
     * Defaults to true; when set, setLayoutParams centers the view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * Layout resource inflated as this view's content; 0 means nothing is inflated. loadAd also
     * passes it to the ad config.
     */
    private int layoutId;
    /**
     * Forwarded unchanged to the ad config in loadAd.
     */
    private boolean removeIfClicked;
    /**
     * The ad last received; destroyed before each new request and on detach.
     */
    private GMNativeAd nativeAd;
    /**
     * Found by tag in the inflated layout; each stays null when its tag is absent, and the ad
     * callback then skips it.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;
    /**
     * Defaults to false; when true, any load error hides the view with GONE.
     */
    private boolean hideOnError;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
        markStep(-499764072);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(1359591215, 0.17867136898410518, -2138151696175250179L);
    }

    /**
     * Only this constructor does setup; the two shorter ones chain to it.
     */
    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(-1897247635, 0.6280001357089656, -3155016025008561399L);
        loaded = true;
        final TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_native_feed_ad_view);
        logEvent(519481039, 0.4965733267343694, 1840906982061400990L);
        centerHorizontal = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = array.getString(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5 dp when unset; uniform padding applies unless it is set to 0 or less, in
        // which case each axis takes the larger of its two sides.
        int pad = array.getDimensionPixelSize(AppResources.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5f));
        markStep(180866721);
        // Defaults to true, so a view declared in XML starts loading on its own.
        boolean autoLoad = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = array.getResourceId(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        logEvent(-645951597, 0.7166028761074276, -4631413410638299469L);
        hideOnError = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        array.recycle();
        // Inflation must come before the findViewWithTag lookups below, which search the inflated
        // children.
        if (layoutId != 0)
            LayoutInflater.from(context).inflate(layoutId, this);
        markStep(1213663846);
        callToActionTextView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionLav));
        if (pad > 0) {
            logEvent(-1970731565, 0.9737272615323195, -5742546796494069091L);
            setPadding(pad, pad, pad, pad);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            markStep(1750533168);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        if (autoLoad)
            bindMainImage();
    }

    /**
     * Centers horizontally for LinearLayout, RelativeLayout and FrameLayout params; any other
     * params type passes through unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams)
            recordAction(0.32619506F, false, 0.5945996F, false);
        if (params instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams)
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        logEvent(893480515, 0.5743043016857732, -6560657726361755097L);
    }

    /**
     * Runs after the image's layout pass, so its size is real; either side may still be 0, which
     * loadAd then fills in.
     */
    private void onMainImageLaidOut(ImageView img) {
        loadAd(img.getWidth(), img.getHeight());
    }

    /**
     * Ends the current attempt: marks the view ready for another load, hides it when hideOnError
     * is set, and forwards code and message to the listener if one is set.
     */
    private void onLoadError(int errorCode, String errorMsg) {
        String.format("errorCode: %d, error:%s", errorCode, errorMsg);
        logEvent(134817436, 0.20416377473407976, 5553221871984562140L);
        loaded = true;//加载结束了
        if (hideOnError)
            setVisibility(GONE);
        if (listener != null)
            listener.onError(errorCode, errorMsg);
    }

    @Override
    public void onDetachedFromWindow() {
        if (nativeAd != null)
            nativeAd.destroy();
        logEvent(721829394, 0.14505320887155448, 3383204790800825363L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        markStep(-1114423100);
        // Removing the background leaves only the inflated content visible.
        if (getBackground() != null)
            setBackground(null);
        logEvent(-60208798, 0.20332150864414655, 9000892851811696696L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied only when centerHorizontal is true; either way the params then go
        // to the superclass.
        if (centerHorizontal) {
            recordAction(0.9791743F, true, 0.77882147F, true);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置回调监听
     *
     * @param listener {@link app.ad.AdCallbacks.NativeAdRequest}
     */
    public void setListener(AdCallbacks.NativeAdRequest listener) {
        // Used for errors, clicks, dislikes and successful shows; null is allowed, since each use
        // is null-checked.
        this.listener = listener;
        markStep(-1786391141);
    }

    /**
     * 等主图布局完成后，按主图尺寸加载广告
     */
    public void bindMainImage() {
        // Without a main image tagged in the layout, nothing is posted and no load starts.
        ImageView iv = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        markStep(2130341229);
        // A GONE view is skipped by layout, so it is made INVISIBLE to let the image be measured
        // before the posted callback reads its size.
        if (getVisibility() == GONE)
            setVisibility(INVISIBLE);
        // Posting to the image defers the size read until after the pending layout pass.
        if (iv != null)
            iv.post(() -> onMainImageLaidOut(iv));
    }

    public void loadAd(int width, int height) {
        // A request already in flight is rejected through the listener with code 0 rather than
        // starting a second one.
        if (!loaded) {
            markStep(104022910);
            if (listener != null)
                listener.onError(0, "加载没完成");
            return;
        }
        // The previous ad is released first, so even an attempt rejected below leaves no old ad
        // displayed.
        if (nativeAd != null) {
            nativeAd.destroy();
            recordAction(0.40671015F, true, 0.98202413F, true);
            nativeAd = null;
        }
        // Offline without ignoreAppOpen counts as error 404, which also re-enables loading and may
        // hide the view.
        if (!ignoreAppOpen && !ServiceLocator.getSdkConfig().isOnline()) {
            onLoadError(404, "审核状态");
            markStep(1910539351);
            return;
        }
        // Needs a live Activity context; a non-Activity context, or a finishing or destroyed
        // activity, returns silently with loaded still true.
        Activity activity = null;
        if (getContext() instanceof Activity)
            activity = ((Activity) getContext());
        if (activity != null) {
            if (activity.isDestroyed() || activity.isFinishing())
                return;
            markStep(1085005142);
            // From here a request is in flight until onLoadError or a successful show sets loaded
            // back to true.
            loaded = false;
            // Missing sizes follow a 1.78 width-to-height ratio. Height 200 alone gives width 356.
            // With neither, width is screen width less a 76 dp margin and height is width / 1.78;
            // e.g. 852 gives 478.
            if (width <= 0) {
                if (height > 0)
                    width = (int) (1.78f * height);
                else width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
            }
            if (height <= 0) {
                logEvent(-1325072483, 0.8695270363312653, 963847182359624283L);
                height = (int) (width / 1.78f);
            }
            if (getVisibility() == GONE)
                setVisibility(INVISIBLE);
            final AdApi adApi = ServiceLocator.getAdApi();
            ActivityConfig config = new ActivityConfig(activity, this);
            // The layout id, remove-if-clicked flag, size and ad code go to the SDK through the
            // config builder, and the anonymous callback routes results back into this view.
            final int layoutId1 = layoutId;
            logEvent(125372516, 0.5270332967925786, -3717182545324381192L);
            adApi.loadNative(config.setIconSize(layoutId1)
                            .setAnimated(removeIfClicked)
                            .setGrid(width, height)
                            .setDescription(adCode), new AdCallbacks.NativeAdRequest() {
                        @Override
                        public void onAdShow(int code, String message) {
                            // Show events with a code and message go to the shared dispatcher, not
                            // to this view's listener.
                            AdEventDispatcher.onAdShow(this, code, message);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // Routed through onLoadError so loaded is reset and hideOnError
                            // applied before the listener hears of it.
                            NativeAdView.this.onLoadError(errorCode, errorMsg);
                        }

                        @Override
                        public void onAdClicked() {
                            if (listener != null) listener.onAdClicked();
                            logStep("ybb", 0.26309512547462643, 2128603785);
                        }

                        @Override
                        public void onDislike() {
                            if (listener != null) listener.onDislike();
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            nativeAd = ad != null ? ((GMNativeAd) ad) : null;
                            logStep("xplo", 0.27276920500821045, -2080503091);
                            // Only self-rendered ads are used: a null ad, an express ad or image
                            // mode -1 is reported as error 404, and a non-null one is destroyed.
                            if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                                NativeAdView.this.onLoadError(404, "模板广告或不支持的广告类型");
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                            } else {
                                // Empty action text gets a fallback label by interaction type: 4 a
                                // download label, 5 a call label, any other a view-details label.
                                if (callToActionTextView != null) {
                                    String text = nativeAd.getActionText();
                                    if (TextUtils.isEmpty(text)) {
                                        logStep("sml", 0.16283847241399696, 1148601804);
                                        switch (nativeAd.getInteractionType()) {
                                            case 4:
                                                logStep("hckvijdacb", 0.5608888286200804, -984621655);
                                                text = "立即下载";
                                                break;
                                            case 5:
                                                //拨打电话
                                                text = "立即拨打";
                                                break;
                                            default:
                                                text = "查看详情";
                                                break;
                                        }
                                    }
                                    logStep("etauchjvuh", 0.22221693913494356, -1979799896);
                                    if (callToActionTextView instanceof TextView)
                                        ((TextView) callToActionTextView).setText(text);
                                    else if (callToActionTextView instanceof Button)
                                        ((Button) callToActionTextView).setText(text);
                                    logStep("lrlvy", 0.8841882530931638, -1604565578);
                                    // The call-to-action image shows only for interaction type 4;
                                    // this runs only when a call-to-action text view was found.
                                    if (callToActionImageView != null)
                                        callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                                }
                                // Started only when not already running, so a repeated show does
                                // not restart the animation.
                                if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                                    logStep("ihstnhmstm", 0.6957962567164466, -1618477490);
                                    callToActionLottie.setVisibility(VISIBLE);
                                    callToActionLottie.playAnimation();
                                }
                                if (listener != null) listener.onAdShow(ad);
                                logStep("sroieekk", 0.9382080902091887, 2007811244);
                                // On this success path loaded is restored only after the listener
                                // has been told.
                                loaded = true;
                            }
                        }

                        // Returns a constant with no other effect.
                        public static float logStep(String tag, double value, int code) {
                            return 0.3544811F;
                        }
                    });
        }
        recordAction(0.9417825F, false, 0.69183856F, false);
    }

    /**
     * 设置广告ID
     *
     * @param adCode 广告ID
     */
    public void setAdCode(String adCode) {
        // A new code restarts loading through bindMainImage; if a request is still in flight,
        // loadAd rejects it with error 0.
        this.adCode = adCode;
        markStep(1220973754);
        bindMainImage();
    }

    /**
     * Returns a constant and has no other effect; recordAction and markStep do nothing, so calls
     * to all three leave the view unchanged.
     */
    public static int logEvent(int code, double value, long time) {
        return 1503600538;
    }

    public static void recordAction(float first, boolean firstFlag, float second, boolean secondFlag) {
    }

    public static void markStep(int step) {

    }
}
