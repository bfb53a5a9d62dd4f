package app.ads;

import static app.ads.AdsCustomAdapterJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adstandin.AdStandIn;
import ads.gromore.AdSdkInitializer;
import app.ad.AdCallbacks;
import app.cache3.AppInitHelper;
import app.helper.RiskManager;
import app.ui.ad.DotLineView;
import app.reward.ActivityConfig;
import app.sdk.core.ad.view.LoadingViewFactory;
import app.sdk.core.ad.view.PopAdView;
import app.sdk.core.ad.view.SlidingLayout;
import app.sdk.ServiceLocator;
import ads.mediation.FullScreenAdapter;
import ads.mediation.InterstitialAdapter;
import ads.mediation.SplashAdapter;
import ads.nativead.AdLoader;
import ads.nativead.BannerAdImpl;
import ads.nativead.ExpressNativeAd;
import ads.nativead.NativeAdPresenter;
import ads.nativead.VivoSplashAdWrapper;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/** The rules the ad jobs rest on: the ad cache, how each kind reports a slot it cannot fill, the swipe that slides a page away, the ad views and the risk check. */
@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    {
        AppInitHelper.initAdSdk(activity.getApplication()); // the splash's ad SDK step: storage, frequency database
    }

    /** A cached ad goes to the next request at once and is refilled behind it, unless released; a failed load reaches the screen. */
    @Test
    public void cacheHandsOutAndRefillsUnlessReleased() {
        AdLoader.clearCache();
        int[] made = {0};
        AdLoader.AdRequester<String, List<String>> network = new AdLoader.AdRequester<String, List<String>>() {
            public void requestAd(AdLoader.AdLoadCallback<String> callback) {
                if (made[0] == 3) {
                    callback.onError2(500, "no fill");
                } else {
                    callback.onLoaded("slot", "ad" + ++made[0]);
                }
            }
            public void deliverAd(String ad, List<String> shown) { shown.add(ad); }
            public void deliverError(int code, String msg, List<String> shown) { shown.add("error " + code); }
        };
        AdLoader<String, List<String>> loader = new AdLoader<>("csj_un", 4, "gm_reward");
        loader.enqueueWithListener(network, events);
        assertEquals(2, made[0]); // the ad shown and the one cached behind it
        loader.enqueueWithListener(network, events);
        assertEquals(3, made[0]);
        loader.release();
        loader.enqueueWithListener(network, events);
        assertEquals(3, made[0]); // no refill once released
        loader.enqueueWithListener(network, events);
        assertEquals("[ad1, ad2, ad3, error 500]", events.toString());
    }

    /** The ad service answers a screen at once, not rewarded, when the ad code has no ad source (reward and full-screen video). */
    @Test
    public void videoWithoutAdSourceAnswersNotRewarded() {
        AdCallbacks.SplashAdRequest answer = (rewarded, adCode) -> events.add(rewarded + " " + adCode);
        ServiceLocator.getAdApi().loadRewardAd(new ActivityConfig(activity).setDescription("no_such_code"), answer);
        ServiceLocator.getAdApi().loadRewardAd(new ActivityConfig(activity).setCompact(true).setDescription("no_such_code"), answer);
        assertEquals("[false null, false null]", events.toString());
    }

    private static AdRequest request(String code) {
        return new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 0).build();
    }

    private FrameLayout container() {
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        return box;
    }

    /** The splash names its backup placement with each error (unknown slot, hidden container) so the splash screen can try it. */
    @Test
    public void splashErrorsCarryTheBackupPlacement() throws Exception {
        SplashAdapter.SplashListener listener = new SplashAdapter.SplashListener() {
            public void onSplashShow() { events.add("skip"); }
            public void onAdClicked() { events.add("click"); }
            public void onSplashError(int code, String msg, String backup) { events.add(code + " " + backup); }
            public void onSplashSkip(String adId, String price) { events.add("shown"); }
            public void onTimeout() { events.add("over"); }
        };
        new VivoSplashAdWrapper(request("default"), new AdInfo("vivo_none", "ow", 0), "csj", activity)
                .showSplash(container(), listener, false);
        await(() -> !events.isEmpty());
        FrameLayout hidden = container();
        hidden.setVisibility(View.GONE);
        new VivoSplashAdWrapper(request("default"), new AdInfo("vivo_splash", "ow", 0), "gdt", activity)
                .showSplash(hidden, listener, false);
        assertEquals("[402111 csj, 2100 gdt]", events.toString());
        assertEquals(0, hidden.getChildCount());
    }

    /**
     * Banners and feeds report a slot they cannot fill, a render type they do not serve, or a feed ad in an
     * image mode they have no layout for, as an error and add no view.
     */
    @Test
    public void bannerAndFeedReportUnfilledSlots() throws Exception {
        AdSdkInitializer.init(activity.getApplicationContext(), activity.getPackageName(), "gm_app", true);
        await(GMMediationAdSdk::configLoadSuccess);
        FrameLayout box = container();
        FullScreenAdapter.FullScreenListener banner = new FullScreenAdapter.FullScreenListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onError(int code, String msg) { events.add("" + code); }
            public void onClose() { events.add("close"); }
        };
        new BannerAdImpl(request("banner"), new AdInfo("gm_none", "csj_un", 0), activity).loadFullScreen(box, banner);
        await(() -> events.size() == 1);
        new ExpressNativeAd(request("banner"), new AdInfo("csj_banner", "csj", 0), activity).loadFullScreen(box, banner);
        InterstitialAdapter.InterstitialListener feed = new InterstitialAdapter.InterstitialListener() {
            public void onAdShow() { events.add("feed show"); }
            public void onAdClicked() { events.add("feed click"); }
            public void onError(int code, String msg) { events.add("feed " + code); }
        };
        new NativeAdPresenter(request("np_feed"), new AdInfo("csj_none", "csj", 0), activity).loadAd(box, feed);
        // a feed ad in an image mode that has no layout (not large picture, group of pictures or video)
        AdStandIn.section(activity, "pangle").optJSONObject("slots")
                .put("csj_feed_mode16", new JSONObject().put("ecpm", 500).put("imageMode", 16));
        new NativeAdPresenter(request("np_feed"), new AdInfo("csj_feed_mode16", "csj", 0), activity).loadAd(box, feed);
        await(() -> events.size() == 4);
        assertEquals("[2200, 2201, feed 40006, feed 2000]", events.toString());
        assertEquals(0, box.getChildCount());
    }

    /** The pop-up ad view hides itself while it is built when its ad code is empty or has no ad. */
    @Test
    public void popAdViewWithoutAdHidesItself() {
        assertEquals(View.GONE, new PopAdView(activity, null, "", false).getVisibility());
        assertEquals(View.GONE, new PopAdView(activity, null, "no_such_code", false).getVisibility());
    }

    /** A sliding layout slides the page that holds it away, and says so, on a fling rightwards only, not on one back to the start. */
    @Test
    public void slidingLayoutSlidesAwayOnlyOnARightwardFling() {
        FrameLayout page = container();
        SlidingLayout slider = new SlidingLayout(activity);
        slider.setOnSlidingListener(() -> events.add("slid away"));
        page.addView(slider, new FrameLayout.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idle();
        swipe(slider, 0, 100, 10, 300, 300, 300, 310, 250, 320, 200); // dragged right, held, then flung back left
        settle(page);
        assertEquals(0, page.getScrollX());
        assertEquals("[]", events.toString());
        swipe(slider, 0, 100, 10, 150, 20, 200, 30, 250, 40, 300);
        settle(page);
        assertEquals("[slid away]", events.toString());
    }

    /** A finger put down, moved through the points (ms after the touch, raw x) and lifted. */
    private static void swipe(View view, int... timesAndXs) {
        long down = SystemClock.uptimeMillis();
        int last = timesAndXs.length - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, timesAndXs[1], 100, 0));
        for (int i = 2; i < last; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + timesAndXs[i], MotionEvent.ACTION_MOVE, timesAndXs[i + 1], 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + timesAndXs[last - 1] + 10, MotionEvent.ACTION_UP, timesAndXs[last], 100, 0));
    }

    /** Frames go by and are drawn, each moving the page's scroll on. */
    private static void settle(View page) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            page.draw(canvas);
        }
    }

    /** A loading view handed back for reuse shows again for a new load, after it was hidden when the last one ended. */
    @Test
    public void reusedLoadingViewShowsAgain() {
        FrameLayout page = container();
        for (loading.AdManager.ViewFactory factory : new loading.AdManager.ViewFactory[]{
                new app.dialer.main.popup.LoadingViewFactory(), new LoadingViewFactory()}) {
            loading.AdManager.setLoadingViewFactory(factory);
            loading.AdManager.Listener overlay = loading.AdManager.getInstance().createListener(activity);
            overlay.onStart();
            View view = ((ViewGroup) page.getParent()).getChildAt(1);
            factory.obtainView(null, view, loading.AdManager.STATUS_DONE);
            assertEquals(View.VISIBLE, factory.obtainView(null, view, loading.AdManager.STATUS_LOADING).getVisibility());
            overlay.onFinish();
        }
    }

    /** The dot-and-line divider draws its circle when its layout draws. */
    @Test
    public void dotLineViewDraws() {
        FrameLayout page = container();
        page.addView(new DotLineView(activity), new FrameLayout.LayoutParams(300, 100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<Float> circles = new ArrayList<>();
        page.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(radius);
            }
        });
        assertEquals(2, circles.size()); // the white fill and its outline
    }

    /** The risk check asked for once the app's settings are in, but before the ad settings, runs again when asked later. */
    @Test
    public void riskCheckRunsAgainWhenAskedBeforeTheAdSettings() {
        ads.gromore.AdManager sdk = ads.gromore.AdManager.getInstance();
        ads.mediation.AdRequest settings = sdk.appConfig;
        sdk.setAppConfig(new ads.mediation.AdRequest.Builder().build());
        try {
            RiskManager risk = new RiskManager();
            risk.dismiss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            risk.dismiss();
            assertEquals(SystemClock.uptimeMillis() + 3000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        } finally {
            sdk.setAppConfig(settings);
        }
    }
}
