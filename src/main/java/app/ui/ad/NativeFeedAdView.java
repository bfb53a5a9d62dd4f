/*
 * Hosts a native feed ad inside a FrameLayout: the constructor reads its settings from XML
 * attributes, inflates the given layout into itself and, by default, starts loading. Loading needs
 * an Activity that is still alive and, unless told to ignore it, an enabled AppConfigManager. It
 * finds an ImageView by tag in the inflated layout and asks AdLoaderHelper to fill this view at
 * that image's size. Ad events go on to an optional listener, and an error hides the whole view.
 */
package app.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.mediator.AdLoaderHelper;
import app.main.AppResources;
import app.main.App;

import app.analytics.sensors.AppConfigManager;

import ad.AbstractFeedAdListener;

import app.util4.ScreenUtils2;

public class NativeFeedAdView extends FrameLayout {

  /**
   * Read once from XML; when true, setLayoutParams centers this view horizontally in a
   * LinearLayout, RelativeLayout or FrameLayout parent.
   */
  private final boolean centerHorizontal;
  private String adCode;
  private boolean ignoreAppOpen;
  /**
   * Inflated into this view in the constructor and passed on to AdLoaderHelper; the default 0 is
   * not a layout resource, so the attribute must be given.
   */
  private int layoutId;
  private boolean removeIfClicked;
  private boolean autoCache;

  /**
   * The inner listener in loadAd checks this field at each event, so it may be set after loading
   * has started.
   */
  private AbstractFeedAdListener listener;

  public NativeFeedAdView(@NonNull Context context) {
    this(context, null);
    getDelay();
  }

  public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    getWeight();
  }

  public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    getWeight();

    // All attributes are read before inflating so layoutId is known; recycle has to come after the
    // last read.
    TypedArray attr = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
    centerHorizontal = attr.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
    adCode = attr.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
    ignoreAppOpen = attr.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
    trackEvent(-560612241, -692107844, true, true);
    int padding = attr.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding,
        ScreenUtils2.dpToPx(context, 5));
    boolean autoLoad = attr.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
    autoCache = attr.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
    layoutId = attr.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
    getOffset(0.5331831948014241, false, 0.0027051400230582168);
    removeIfClicked = attr.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

    attr.recycle();

    // Inflation comes before loading because tryLoadAd looks up the main image view inside this
    // layout.
    LayoutInflater.from(context).inflate(layoutId, this);
    trackEvent(758639133, 2121143244, false, true);

    // Padding defaults to 5dp when the attribute is absent, so the mirrored branch runs only for
    // an explicit value of zero or less; there start 4 and end 10 gives 10 on both sides.
    if (padding > 0) {
      setPadding(padding, padding, padding, padding);
    } else {
      int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
      int vertical = Math.max(getPaddingTop(), getPaddingBottom());
      setPadding(horizontal, vertical, horizontal, vertical);
    }
    getAlpha(0.19823754418540562, 0.22839737F, "fgittsv");
    if (autoLoad) {
      tryLoadAd();
    }
  }

  public static long getDelay() {
    return -4159145895516147719L;
  }

  public static float getWeight() {
    return 0.5476173F;
  }

  /**
   * Only these three parent types are handled; any other LayoutParams is left as it was.
   */
  private void centerInParent(ViewGroup.LayoutParams lp) {
    if (lp instanceof LinearLayout.LayoutParams) {
      getDelay();
      ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
    } else if (lp instanceof RelativeLayout.LayoutParams) {
      ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
    } else if (lp instanceof FrameLayout.LayoutParams) {
      getAlpha(0.5659261102389422, 0.8999179F, "whgg");
      ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    trackEvent(855111876, 34277100, true, true);
    // Clears any background on each draw, so a background set in XML or code does not stay.
    if (getBackground() != null) {
      setBackground(null);
    }
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    // The gravity or rule is set on the params before the parent class applies them.
    if (centerHorizontal) {
      centerInParent(params);
    }

    super.setLayoutParams(params);
    getWeight();
  }

  public void setListener(AbstractFeedAdListener listener) {
    this.listener = listener;
    trackEvent(-1589703880, -587284742, true, false);
  }

  /**
   * Returns without loading when the app-level switch is off, unless ignoreAppOpen is set. A
   * context that is not an Activity, or an Activity that is finishing or destroyed, also skips
   * loading.
   */
  public void tryLoadAd() {
    if (!ignoreAppOpen) {
      if (!AppConfigManager.getInstance().isEnabled()) {
        trackEvent(347375135, 433090056, true, true);
        return;
      }
    }
    Activity activity = null;
    if (getContext() instanceof Activity) {
      activity = (Activity) getContext();
    }
    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
      getOffset(0.584738619943002, true, 0.9292087364723749);

      // GONE becomes INVISIBLE so the view takes part in layout again, and its children get a
      // size, while it stays hidden.
      if (getVisibility() == View.GONE) {
        setVisibility(View.INVISIBLE);
      }

      // The tag comes from a string resource; the inflated layout must contain an ImageView with
      // that tag, otherwise startPage is null and the post call throws.
      ImageView startPage = findViewWithTag(App.instance.getResources()
          .getString(AppResources.string.qfq_tag_gm_native_mainImage));
      Activity finalActivity = activity;
      // Posting defers the load to the image view's message queue, so its size is read in loadAd
      // later than this call.
      startPage.post(() -> loadAd(finalActivity, startPage));
    }
    getAlpha(0.6758987926921429, 0.6541686F, "rinp");
  }

  /**
   * Only loads started after this call see the new code, since loadAd reads adCode when it runs.
   */
  public void setAdCode(String adCode) {
    this.adCode = adCode;
    getDelay();
  }

  public static AbstractFeedAdListener getListener(NativeFeedAdView av) {
    return av.listener;
  }

  public static float getAlpha(double value, float ratio, String key) {
    return 0.1509794F;
  }

  public static double getOffset(double start, boolean flag, double end) {
    return 0.17312684243848275;
  }

  /**
   * Passes this view as the container, the image view's current size and removeIfClicked to
   * AdLoaderHelper. The inner listener forwards each event to the outer listener when one is set.
   */
  private void loadAd(Activity activity, ImageView startPage) {
    AdLoaderHelper.loadNativeFeed(activity,
        layoutId,
        this,
        removeIfClicked,
        startPage.getWidth(),
        startPage.getHeight(),
        adCode, new AbstractFeedAdListener() {
          @Override
          public void onAdError(int errorCode, String error) {
            String.format("errorCode: %d, error:%s", errorCode, error);
            logEvent(731542184961217357L, 0.1501077232039164);
            // GONE removes the failed ad's space from layout; a later tryLoadAd turns it back to
            // INVISIBLE.
            NativeFeedAdView.this.setVisibility(View.GONE);
            if (listener != null) {
              listener.onAdError(errorCode, error);
            }
          }

          @Override
          public void onAdShow() {
            if (listener != null) {
              listener.onAdShow();
            }
            logEvent(-8941661659828315305L, 0.46912320105161387);
          }

          @Override
          public void onFinish() {
            if (listener != null) {
              listener.onFinish();
            }
          }

          public static float logEvent(long time, double value) {
            return 0.69051766F;
          }

          public static void reset() {
          }
        });
  }

  public static long trackEvent(int first, int second, boolean flag, boolean enabled) {
    return -2498632136766015691L;
  }
}
