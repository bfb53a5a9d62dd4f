/*
 * Tests each ad kind's adapter against a Robolectric activity. Each test takes a fresh FrameLayout
 * set as the screen content, builds an AdRequest for an ad code and hands the adapter its source
 * as an AdInfo. It records listener callbacks as short strings in the shared events list. It waits
 * with the await helper from AdsCustomAdapterJobTest, then compares the list's toString with the
 * expected order of callbacks.
 */
package app.ads;

import static app.ads.AdsCustomAdapterJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.elmetix.happinessbrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.NativeAdBinder;
import ads.gromore.AdSdkInitializer;
import app.cache3.AppInitHelper;
import ads.mediation.FullScreenAdapter;
import ads.mediation.InterstitialAd;
import ads.mediation.InterstitialAdapter;
import ads.mediation.SplashAdapter;
import ads.nativead.AdLoader;
import ads.nativead.AnythinkNativeAd;
import ads.nativead.BannerAdImpl;
import ads.nativead.ExpressNativeAd;
import ads.nativead.NativeAdPresenter;
import ads.nativead.RewardVideoAdapter;
import ads.nativead.VivoSplashAdWrapper;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * The ad kinds' jobs: each adapter is given its ad source (slot id, network, render type) as the adapter
 * factory hands it on, since the ad configuration itself cannot be taken (see the README), and loads into
 * a screen's container.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAdKindsJobTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity and an
     * empty events list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    {
        // The instance initializer runs after the field initializers above it, in textual order,
        // so the activity already exists here.
        AppInitHelper.initAdSdk(activity.getApplication()); // the splash's ad SDK step: storage, frequency database
    }

    private FrameLayout container() {
        FrameLayout box = new FrameLayout(activity);
        // setContentView replaces the activity's content, so a container made earlier in the same
        // test is detached from the screen.
        activity.setContentView(box);
        return box;
    }

    private static AdRequest request(String code) {
        // Every adapter in these tests gets the same shape of request, differing only in the ad
        // code, with an accepted view size of 1080 by 0.
        return new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 0).build();
    }

    /** The vivo splash fills the container, reports shown with its price, then finishes on time over. */
    @Test
    public void vivoSplashShowsInContainerThenTimesOut() throws Exception {
        FrameLayout box = container();
        new VivoSplashAdWrapper(request("default"), new AdInfo("vivo_splash", "ow", 0), "backup", activity)
                .showSplash(box, new SplashAdapter.SplashListener() {
                    // The labels differ from the callback names: onSplashShow is logged as "skip"
                    // and onSplashSkip as "shown" with the ad id and price. The final assertion
                    // relies on these labels.
                    public void onSplashShow() { events.add("skip"); }
                    public void onAdClicked() { events.add("click"); }
                    public void onSplashError(int code, String msg, String backup) { events.add("error " + backup); }
                    public void onSplashSkip(String adId, String price) { events.add("shown " + adId + " " + price); }
                    public void onTimeout() { events.add("over"); }
                }, false);
        await(() -> !events.isEmpty());
        // The splash view has been added to the container once the first event arrives.
        assertEquals(1, box.getChildCount());
        // Advances the main looper's clock by 5 seconds, which runs tasks delayed up to then, so
        // the timeout callback fires within the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Exactly two events are expected: a shown with id vivo_splash and price 760, then over,
        // with no click, error or skip.
        assertEquals("[shown vivo_splash 760, over]", events.toString());
    }

    /** The reward video shows at once when ready; the reward is verified before the close hands on the ad id. */
    @Test
    public void rewardVideoVerifiesBeforeClose() throws Exception {
        // No backup placement is given here, unlike the splash.
        new RewardVideoAdapter(request("checkin_RP_reward"), new AdInfo("vivo_reward", "ow", 0), null, activity)
                .load(new InterstitialAd.InterstitialListener() {
                    public void onAdShow(String ecpm) { events.add("show " + ecpm); }
                    public void onAdVideoBarClick() { events.add("click"); }
                    public void onSkippedVideo() { events.add("skip"); }
                    public void onRewardVerify() { events.add("verify"); }
                    public void onDownloadFinished() { }
                    public void onInstalled() { }
                    public void onAdClosed(String adId) { events.add("closed " + adId); }
                    public void onDownloadFailed(int code, String message) { }
                    public void onError(int code, String message, String channel, String backup) { events.add("error " + code); }
                });
        await(() -> !events.isEmpty());
        // The reward page is the most recently shown dialog; its close control is found by the
        // "ad_close" tag.
        Dialog page = ShadowDialog.getLatestDialog();
        page.getWindow().getDecorView().findViewWithTag("ad_close").performClick();
        // Three events are expected, so the close must come after both show and verify. The
        // expected list puts verify before closed, and the close passes on the ad id vivo_reward.
        await(() -> events.size() == 3);
        assertEquals("[show 1180, verify, closed vivo_reward]", events.toString());
    }

    /** The Pangle feed ad is bound to its large-picture layout, the TopOn feed ad fills its container; each show reaches the screen. */
    @Test
    public void feedAdIsBoundToItsLayout() throws Exception {
        // a new process: no ad cached under the loaders' shared key (its pattern is hidden) by earlier tests
        AdLoader.clearCache();
        FrameLayout box = container();
        // A Pangle ("csj") feed source for the np_feed code, loaded into the first container.
        new NativeAdPresenter(request("np_feed"), new AdInfo("csj_feed", "csj", 0), activity)
                .loadAd(box, new InterstitialAdapter.InterstitialListener() {
                    public void onAdShow() { events.add("show"); }
                    public void onAdClicked() { events.add("click"); }
                    public void onError(int code, String msg) { events.add("error " + code); }
                });
        await(() -> !events.isEmpty());
        // The title view of the bound layout carries the ad's title, which shows that the ad was
        // bound to that layout.
        assertEquals("Feed ad", ((TextView) box.findViewById(R.id.tv_listitem_ad_title)).getText().toString());

        // Replacing the content detaches the first container, so the second ad loads into a
        // container that is on screen.
        FrameLayout topOn = container();
        new AnythinkNativeAd(request("np_feed"), new AdInfo("to_feed", "top_un", 0), activity)
                .loadAd(topOn, new InterstitialAdapter.InterstitialListener() {
                    public void onAdShow() { events.add("to show"); }
                    public void onAdClicked() { events.add("to click"); }
                    public void onError(int code, String msg) { events.add("to error " + code); }
                });
        // events is shared by both loads, so the TopOn show must be the second entry.
        await(() -> events.size() == 2);
        assertEquals(1, topOn.getChildCount());
        assertEquals("[show, to show]", events.toString());
    }

    /** The self-rendered GroMore native ad is bound to the tagged views of its style's layout. */
    @Test
    public void selfRenderedNativeAdIsBoundByTag() throws Exception {
        // GroMore is started with app id "gm_app" and debug true, and the test waits until its
        // configuration has loaded before it requests an ad.
        AdSdkInitializer.init(activity.getApplicationContext(), activity.getPackageName(), "gm_app", true);
        await(GMMediationAdSdk::configLoadSuccess);
        List<GMNativeAd> ads = new ArrayList<>();
        // A load failure is recorded in events, but the wait below only checks ads. On failure it
        // gives up after its rounds, and ads.get(0) then throws.
        new GMUnifiedNativeAd(activity, "gm_native").loadAd(new GMAdSlotNative.Builder().build(), new GMNativeAdLoadCallback() {
            public void onAdLoaded(List<GMNativeAd> list) { ads.addAll(list); }
            public void onAdLoadedFail(AdError error) { events.add("fail " + error.code); }
        });
        await(() -> !ads.isEmpty());
        FrameLayout box = container();
        // Binds the first loaded ad with style 0 into the container; the title is then looked up
        // by the tag string the layout's views carry.
        NativeAdBinder.bindNativeAd(activity, 0, box, ads.get(0), null);
        TextView title = box.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertEquals("Native ad", title.getText().toString());
    }

    /**
     * Prefixes every event with the name, so that the GroMore and Pangle banners can be told apart
     * in the shared list.
     */
    private FullScreenAdapter.FullScreenListener bannerListener(String name) {
        return new FullScreenAdapter.FullScreenListener() {
            public void onAdShow() { events.add(name + " show"); }
            public void onAdClicked() { events.add(name + " click"); }
            public void onError(int code, String msg) { events.add(name + " error " + code); }
            public void onClose() { events.add(name + " close"); }
        };
    }

    /** The GroMore banner shows in its container; the Pangle express banner goes away on its close. */
    @Test
    public void bannerShowsAndExpressBannerCloses() throws Exception {
        AdSdkInitializer.init(activity.getApplicationContext(), activity.getPackageName(), "gm_app", true);
        await(GMMediationAdSdk::configLoadSuccess);
        FrameLayout box = container();
        // The GroMore banner is given the csj_un network with render type 0.
        new BannerAdImpl(request("banner"), new AdInfo("gm_banner", "csj_un", 0), activity)
                .loadFullScreen(box, bannerListener("gm"));
        await(() -> !events.isEmpty());
        assertEquals("[gm show]", events.toString());

        FrameLayout express = container();
        // The Pangle express banner takes render type 1. The same csj_banner slot with render type
        // 0 is reported as error 2201 in AdsRulesTest.
        new ExpressNativeAd(request("banner"), new AdInfo("csj_banner", "csj", 1), activity)
                .loadFullScreen(express, bannerListener("csj"));
        await(() -> events.size() == 2);
        // Clicking the express view's "ad_close" control must remove it from its container and
        // report close after its show.
        express.findViewWithTag("ad_close").performClick();
        assertEquals(0, express.getChildCount());
        assertEquals("[gm show, csj show, csj close]", events.toString());
    }
}
