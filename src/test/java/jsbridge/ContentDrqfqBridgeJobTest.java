/*
 * Tests the DRQFQ JavaScript bridge. Direct calls on a JsBridge over a plain activity start the
 * app's web and settings screens and report back through a JsBridgeCallback that records strings
 * into a list. Malformed ad calls, and any call after the activity is destroyed, are dropped. The
 * main screen's QFQ_WEB tab exposes the bridge to its WebView under DRQFQ. Effects are read only
 * after idling the main looper, and the server tests clear AppServer.SETTING and StartDriver's
 * main screen in finally.
 */
package jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.start.StartDriver;
import app.usersetting.ui.UserSettingActivity;
import app.webbridge.BaseJsBridge;
import appserver.AppServer;
import com.app.core.ui.web.ad.WebAdFragment;
import com.app.core.widget.advert.NativeAdView;
import jsapi.JsBridgeCallback;
import model.AdConfig2;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class ContentDrqfqBridgeJobTest {

    /** The page's DRQFQ calls open the app's screens and pages and reach the page host. */
    @Test
    public void pageCallsReachTheAppAndTheHost() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> host = new ArrayList<>();
            // Every host notification becomes a string, so the order of calls can be checked as
            // one list.
            JsBridge bridge = new JsBridge(page, new JsBridgeCallback() {
                @Override public void onMessage(String name) { host.add("auth " + name); }
                @Override public void onScript(String script) { host.add(script); }
                @Override public void onReload() { host.add("back done"); }
                @Override public void onRefresh() { host.add("back first"); }
                @Override public void onResult(AdConfig2 ad) { host.add(ad.position + " " + ad.adId + " " + ad.closed); }
            });

            bridge.switchTab("QFQ_SETTING");
            bridge.openInnerWeb("Help", "https://h/help");
            // Registering the back listener and then finishing reports onRefresh and then
            // onReload, recorded as back first and back done.
            bridge.registerOnBackPressedListen();
            bridge.onBackPressedFinished();
            // Loading at top reports the ad id with closed false; closing by position alone
            // reports that position with a null ad id and closed true.
            bridge.loadAdvertViewInPos("{\"adId\":\"a1\",\"position\":\"top\"}");
            bridge.closeAdvertViewInPos("top");
            // An empty platform is answered with an afterBindAuthPlatform script passed to
            // onScript.
            bridge.bindAuthPlatform("");
            shadowOf(Looper.getMainLooper()).idle();

            // Each getNextStartedActivity call takes one recorded intent: first the inner web
            // page, then the settings screen.
            Intent web = shadowOf(page).getNextStartedActivity();
            assertEquals("com.app.core.ui.web.ad.WebAdActivity", web.getComponent().getClassName());
            assertEquals("https://h/help", web.getStringExtra("ext_webView_from_url"));
            // The page config extra is JSON; the title given to openInnerWeb ends up under
            // toolbar.title.
            assertEquals("Help", new JSONObject(web.getStringExtra("ext_webView_pageconfig")).getJSONObject("toolbar").getString("title"));
            assertEquals(UserSettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertEquals(Arrays.asList("back first", "back done", "top a1 false", "top null true",
                    "javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")"), host);
            assertEquals(Build.MODEL, new JSONObject(bridge.getDeviceInfo()).getString("model"));

            // Logging out with 1 sets the logout_close_account preference to true.
            bridge.logout("1");
            assertTrue(QfqPreferencesUtil.getBoolean(page, "logout_close_account", false));
        } finally {
            server.stop();
            System.clearProperty(AppServer.SETTING);
        }
    }

    /** Calls the bridge drops: an ad without a position or in broken JSON, and every call once the page's activity is gone. */
    @Test
    public void badOrLateCallsAreDropped() {
        // The controller is kept so the activity can be destroyed midway through the test.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity page = controller.get();
        List<String> host = new ArrayList<>();
        JsBridge bridge = new JsBridge(page, new JsBridgeCallback() {
            @Override public void onMessage(String name) { }
            @Override public void onScript(String script) { }
            @Override public void onReload() { }
            @Override public void onRefresh() { }
            @Override public void onResult(AdConfig2 ad) { host.add(ad.position + " " + ad.adId + " " + ad.closed); }
        });
        // Neither an ad without a position nor broken JSON reaches the host; a close given a full
        // JSON body takes both position and ad id from it.
        bridge.loadAdvertViewInPos("{\"adId\":\"a1\"}");
        bridge.loadAdvertViewInPos("{adId:");
        bridge.closeAdvertViewInPos("{\"position\":\"bottom\",\"adId\":\"a2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("bottom a2 true"), host);

        // After destroy, a tab switch and web-module opens of types 0 and 2 start no activity.
        controller.pause().stop().destroy();
        bridge.switchTab("QFQ_SETTING");
        bridge.openWebModuleWithType(0, "https://h/x", "X");
        bridge.openWebModuleWithType(2, "https://h/y", "Y");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The main screen's web tab hosts the bridge: a page places an ad view at a position and closes it, a close without a view type leaves it; its answers reach the page. */
    @Test
    public void theWebTabsPageHostsTheBridge() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            WebAdFragment page = (WebAdFragment) StartDriver.openTab(StartDriver.mainScreen(server), "QFQ_WEB");
            WebView view = (WebView) page.getWebView().getView();
            // Fetches the object the page registered under DRQFQ, the same one page scripts call.
            BaseJsBridge bridge = (BaseJsBridge) shadowOf(view).getJavascriptInterface("DRQFQ");
            // The same JSON both places and closes the view: position top, ad id a1, type banner.
            String banner = "{\"adId\":\"a1\",\"position\":\"top\",\"type\":\"banner\"}";

            bridge.loadAdvertViewInPos(banner);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, adViews((ViewGroup) page.getView()));
            bridge.closeAdvertViewInPos(banner);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, adViews((ViewGroup) page.getView()));
            bridge.loadAdvertViewInPos(banner);
            bridge.closeAdvertViewInPos("top"); // a position alone, or nothing, names no view type: the view stays
            bridge.closeAdvertViewInPos(null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, adViews((ViewGroup) page.getView()));

            // The answer reaches the page as a javascript: URL loaded into the tab's WebView.
            bridge.bindAuthPlatform("");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")", shadowOf(view).getLastLoadedUrl());
        } finally {
            server.stop();
            System.clearProperty(AppServer.SETTING);
            StartDriver.forgetMainScreen();
        }
    }

    /**
     * Counts only direct children of the fragment's root that are NativeAdView; ad views nested
     * deeper are not counted.
     */
    private static int adViews(ViewGroup root) {
        int count = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            count += root.getChildAt(i) instanceof NativeAdView ? 1 : 0;
        }
        return count;
    }
}
