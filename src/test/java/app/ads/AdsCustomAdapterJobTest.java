/*
 * Tests that GroMore, started through AdSdkInitializer, creates the custom adapters its settings
 * name and runs a load, show, reward and close through them. The static await helper is shared
 * with the other ad tests, which import it. It advances Robolectric's main looper while the test
 * thread waits on a condition. load() requests a reward ad and returns the first load outcome.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.gromore.AdSdkInitializer;

/** GroMore creates the custom adapters named in its settings and drives them. */
@RunWith(RobolectricTestRunner.class)
public class AdsCustomAdapterJobTest {

    /**
     * Runs at most 300 rounds of idling the main looper and sleeping 10 ms, about 3 seconds. It
     * never fails on timeout; the caller's assertions then report the missing result.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the condition holds, so that tasks posted by the last callback also
        // run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Requests a reward video with a reward amount of 3 and waits for the first cached or fail
     * event. onRewardVideoAdLoad records nothing, so a plain load does not end the wait.
     */
    private static List<String> load(Activity activity, GMRewardAd ad) throws InterruptedException {
        List<String> events = new ArrayList<>();
        ad.loadAd(new GMAdSlotRewardVideo.Builder().setRewardAmount(3).build(), new GMRewardedAdLoadCallback() {
            public void onRewardVideoLoadFail(AdError adError) {
                events.add("fail " + adError.code);
            }

            public void onRewardVideoAdLoad() {
            }

            public void onRewardVideoCached() {
                events.add("cached");
            }
        });
        await(() -> !events.isEmpty());
        return events;
    }

    @Test
    public void gdtRewardAdapterIsCreatedLoadedAndShownThroughTheMediation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkInitializer.init(activity.getApplicationContext(), activity.getPackageName(), "gm_app", true);
        await(GMMediationAdSdk::configLoadSuccess);

        GMRewardAd ad = new GMRewardAd(activity, "gm_reward_gdt");
        // Exactly one event, cached, must arrive; a fail would show up as "fail" followed by its
        // code.
        assertEquals("[cached]", load(activity, ad).toString());
        assertTrue(ad.isReady());
        // client bidding: the GDT ad's own eCPM is the price
        assertEquals("1600.0", ad.getShowEcpm().getPreEcpm());
        // The ad that won is reported under the gdt custom network name.
        assertEquals("gdt", ad.getShowEcpm().getCustomAdNetworkPlatformName());

        List<String> shown = new ArrayList<>();
        // The listener is set before showRewardAd, so the show and every later callback reach it.
        ad.setRewardAdListener(new GMRewardedAdListener() {
            public void onRewardedAdShow() { shown.add("show"); }
            public void onRewardedAdShowFail(AdError adError) { shown.add("showFail"); }
            public void onRewardClick() { shown.add("click"); }
            public void onRewardedAdClosed() { shown.add("close"); }
            public void onVideoComplete() { shown.add("complete"); }
            public void onVideoError() { shown.add("error"); }
            public void onRewardVerify(RewardItem rewardItem) { shown.add("verify " + rewardItem.rewardVerify()); }
            public void onSkippedVideo() { shown.add("skip"); }
        });
        ad.showRewardAd(activity);
        // Waits for both the reward page dialog and at least one callback, since either can come
        // first.
        await(() -> ShadowDialog.getLatestDialog() != null && !shown.isEmpty());
        Dialog page = ShadowDialog.getLatestDialog();
        page.getWindow().getDecorView().findViewWithTag("ad_close").performClick();
        await(() -> shown.contains("close"));
        // The order must be show, complete, a reward verify whose rewardVerify() is true, then
        // close.
        assertEquals("[show, complete, verify true, close]", shown.toString());
    }

    /** The Baidu express feed adapter reports the show when the ad is on screen, not when it is drawn. */
    @Test
    public void baiduExpressFeedReportsItsShowWhenOnScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkInitializer.init(activity.getApplicationContext(), activity.getPackageName(), "gm_app", true);
        await(GMMediationAdSdk::configLoadSuccess);
        List<GMNativeAd> ads = new ArrayList<>();
        List<String> events = new ArrayList<>();
        // Loads from the ad unit configured with the Baidu express feed adapter.
        new GMUnifiedNativeAd(activity, "gm_native_baidu_express").loadAd(new GMAdSlotNative.Builder().build(), new GMNativeAdLoadCallback() {
            public void onAdLoaded(List<GMNativeAd> list) { ads.addAll(list); }
            public void onAdLoadedFail(AdError error) { events.add("fail " + error.code); }
        });
        // Stops on either outcome; on a failure ads stays empty and ads.get(0) throws instead of
        // waiting further.
        await(() -> !ads.isEmpty() || !events.isEmpty());
        GMNativeAd ad = ads.get(0);
        // The express listener is set before render() so that both the render result and the later
        // show are heard.
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            public void onAdClick() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
            public void onRenderFail(View view, String msg, int code) { events.add("render fail"); }
            public void onRenderSuccess(float width, float height) { events.add("rendered"); }
        });
        ad.render();
        await(() -> events.contains("rendered"));
        // Only rendered is present, so drawing the ad did not count as a show.
        assertEquals("[rendered]", events.toString());
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        // Adding the express view to a container that is the activity's content puts it on screen;
        // only then is show expected as the second event.
        box.addView(ad.getExpressView());
        await(() -> events.size() == 2);
        assertEquals("[rendered, show]", events.toString());
    }
}
