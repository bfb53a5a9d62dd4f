package jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.main.core.web.CommonWebFragment;
import app.tabs.WebModule;
import app.usersetting.ui.UserSettingActivity;
import app.webbridge.BaseJsBridge;
import appserver.AppServer;
import jsapi.JsBridgeCallback;
import model.AdConfig2;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class ContentDrqfqBridgeJobTest {

    /** Job 3: the page's DRQFQ calls open the app's screens and pages and reach the page host. */
    @Test
    public void pageCallsReachTheAppAndTheHost() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> host = new ArrayList<>();
            JsBridge bridge = new JsBridge(page, new JsBridgeCallback() {
                @Override public void onMessage(String name) { host.add("auth " + name); }
                @Override public void onScript(String script) { host.add(script); }
                @Override public void onReload() { host.add("back done"); }
                @Override public void onRefresh() { host.add("back first"); }
                @Override public void onResult(AdConfig2 ad) { host.add(ad.position + " " + ad.adId + " " + ad.closed); }
            });

            bridge.switchTab("QFQ_SETTING");
            bridge.openInnerWeb("Help", "https://h/help");
            bridge.registerOnBackPressedListen();
            bridge.onBackPressedFinished();
            bridge.loadAdvertViewInPos("{\"adId\":\"a1\",\"position\":\"top\"}");
            bridge.closeAdvertViewInPos("top");
            bridge.bindAuthPlatform("");
            shadowOf(Looper.getMainLooper()).idle();

            Intent web = shadowOf(page).getNextStartedActivity();
            assertEquals("com.app.core.ui.web.ad.WebAdActivity", web.getComponent().getClassName());
            assertEquals("https://h/help", web.getStringExtra("ext_webView_from_url"));
            assertEquals("Help", new JSONObject(web.getStringExtra("ext_webView_pageconfig")).getJSONObject("toolbar").getString("title"));
            assertEquals(UserSettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertEquals(Arrays.asList("back first", "back done", "top a1 false", "top null true",
                    "javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")"), host);
            assertEquals(Build.MODEL, new JSONObject(bridge.getDeviceInfo()).getString("model"));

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
        bridge.loadAdvertViewInPos("{\"adId\":\"a1\"}");
        bridge.loadAdvertViewInPos("{adId:");
        bridge.closeAdvertViewInPos("{\"position\":\"bottom\",\"adId\":\"a2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("bottom a2 true"), host);

        controller.pause().stop().destroy();
        bridge.switchTab("QFQ_SETTING");
        bridge.openWebModuleWithType(0, "https://h/x", "X");
        bridge.openWebModuleWithType(2, "https://h/y", "Y");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Issue 13 point 3: a web tab's page (WebModule's CommonWebFragment) is the bridge's host; its answers reach the page. */
    @Test
    public void theWebTabsPageHostsTheBridge() {
        WebModule module = new WebModule();
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/home\"}", QfqModuleConfig.class));
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebFragment page = (CommonWebFragment) module.getFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        android.webkit.WebView view = (android.webkit.WebView) page.getWebView().getView();
        BaseJsBridge bridge = (BaseJsBridge) shadowOf(view).getJavascriptInterface("DRQFQ");

        bridge.loadAdvertViewInPos("{\"adId\":\"a1\",\"position\":\"top\"}");
        bridge.bindAuthPlatform("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")", shadowOf(view).getLastLoadedUrl());
    }
}
