/*
 * Shows a banner ad inside this layout and reloads it on a timer while the host FragmentActivity
 * is resumed. Interval, ad code and auto-load come from XML attributes. loadAd is the single entry
 * point: it is called from the constructor, setIntervalMillis, lifecycle resume and its own
 * delayed posts. It builds the adapter once, throttles loads to one per interval and reports ad
 * availability to an optional listener. All pending reloads live on one main-looper handler whose
 * queue is cleared on pause and on detach.
 */
package app.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.Services;
import ads.mediation.FullScreenAdapter;

import app.util4.ScreenUtils2;
import app.analytics.sensors.AppUtils2;
import app.main.ui.AppResources;

import sdk.ads.core.data.bean.AdRequest;

public class BannerAdView extends RelativeLayout {
    private final String adCode;
    private FullScreenAdapter adLoader;
    private final Handler handler;
    private OnAdResultListener listener;
    private long intervalMillis;
    /**
     * Uptime of the last started load; 0 means no load has started yet, which disables the
     * throttle.
     */
    private long lastLoadTime;

    /**
     * Created lazily in loadAd when the adapter is first built; while it is null, attach and
     * detach skip lifecycle registration.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis = typedArray.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = typedArray.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Resume restarts the refresh cycle through loadAd, which still honours the throttle; pause
     * drops any pending reload so nothing loads while the activity is in the background.
     */
    private void onLifecycleChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending reloads are cancelled first so none fire after detach; the adapter is released
        // but kept, so a later loadAd reuses it.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adLoader != null) {
            adLoader.release();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(OnAdResultListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect at once through loadAd, so a shorter interval may load immediately and a longer
     * one reschedules the pending reload.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        loadAd();
    }

    /**
     * 加载广告 intervalMillis 毫秒加载一次
     */
    public void loadAd() {
        final long curTime = SystemClock.uptimeMillis();
        // A call inside the interval reschedules itself for when the interval ends. Example:
        // interval 30000, last load at 1000, now 11000 gives a delay of 30000 - 11000 + 1000 =
        // 20000, firing at 31000.
        if (lastLoadTime != 0 && (curTime - lastLoadTime) < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - curTime + lastLoadTime);
            return;
        }

        final Context context = getContext();
        // Without a live FragmentActivity nothing loads, nothing is scheduled and the listener is
        // not told, so the refresh chain stops here.
        if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()) {
            // 此时界面已经不存在了
            return;
        }

        // Built once, sized to the screen width with height 0; the lifecycle observer is
        // registered only on this first build.
        if (adLoader == null) {
            FragmentActivity host = (FragmentActivity) context;
            final int screenWidth = ScreenUtils2.getScreenWidth(host.getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(screenWidth, 0)
                    .userId(AppUtils2.getUuid())
                    .build();
            adLoader = Services.getConfigService().getFullScreenAdapter(adRequest, host);
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleChanged;
                host.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // Adapter creation can yield null; the listener then gets false and no reload is
        // scheduled.
        if (adLoader == null) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }
        // Recorded before the load starts, so the throttle counts from load start; the reused
        // adapter is released before each new load.
        lastLoadTime = SystemClock.uptimeMillis();
        adLoader.release();
        // Only showing the ad reports true; an error or a close reports false, and a click reports
        // nothing.
        adLoader.loadFullScreen(this, new FullScreenAdapter.FullScreenListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
        // Clearing first keeps at most one reload pending, however many paths reach loadAd.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    public interface OnAdResultListener {
        /**
         * 广告状态 true: 有广告  false: 无广告
         */
        void onResult(boolean isAdAvailable);
    }

}
