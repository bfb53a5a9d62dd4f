package app.webjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsdk.core.base.ad.popup.BrowserActivity;
import app.cache3.AppInitHelper;
import app.video.answer.ui.web.WebViewFragment;
import browser.BrowserCallback;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class ContentAdBridgeJobTest {
    /** The page's host; the bridge holds it weakly, as the page activity holds itself. */
    private BrowserCallback host;

    /** The ad SDK bridge: page storage, the app's name, and exit closes the page's activity. */
    @Test
    public void adBridgeKeepsPageDataAndClosesThePage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridge bridge = new JsBridge(hostOf(page));

        bridge.writeData("sign_day", "3");
        assertEquals("3", bridge.readData("sign_day"));
        bridge.removeData("sign_day");
        assertEquals("", bridge.readData("sign_day"));
        assertEquals(page.getApplicationInfo().loadLabel(page.getPackageManager()).toString(), bridge.getAppName());

        bridge.exit();
        assertTrue(page.isFinishing());
    }

    /** A link the page opens outside goes to an app that opens web links; a link no app opens is dropped, the app goes on. */
    @Test
    public void outerLinkGoesToABrowserAndOneNoAppOpensIsDropped() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppInitHelper.initAdSdk(page.getApplication()); // the splash's ad SDK step; the bridge reports each call through it
        JsBridge bridge = new JsBridge(hostOf(page));

        bridge.openOuterUrl("https://example.com/news", "{}");
        assertTrue(shadowOf(page).getNextStartedActivity().hasCategory(Intent.CATEGORY_BROWSABLE));

        shadowOf(page.getApplication()).checkActivities(true);
        bridge.openOuterUrl("nosuchapp://open", "{}");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The ad page that takes the back key runs its back script for that key only; the volume keys stay with the system. */
    @Test
    public void adPageRunsItsBackScriptOnlyForTheBackKey() {
        BrowserActivity page = adPage();
        WebView web = page.getWebViewInstance();
        String shown = shadowOf(web).getLastLoadedUrl();

        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(shown, shadowOf(web).getLastLoadedUrl());

        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
    }

    /** The SDK's web page (the app's web tabs): WeChat's share result reaches the page while it lives, and no longer once it is gone. */
    @Test
    public void sdkWebPageNoLongerHearsTheShareResultOnceGone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = sdkWebPage(activity);
        WebView web = (WebView) tab.getWebView().getView();
        // the page starts a share; WeChat's answer goes back to the page under the channel it shared to
        ((JsBridge) shadowOf(web).getJavascriptInterface("")).share("timeline", "", "title", "text");
        // the action the page's receivers are registered for
        Intent shareResult = new Intent("").putExtra("SHARE_RESULT", 1);

        LocalBroadcastManager.getInstance(activity).sendBroadcast(shareResult);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("timeline"));

        activity.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        String last = shadowOf(web).getLastLoadedUrl();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(shareResult);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, shadowOf(web).getLastLoadedUrl());
    }

    private BrowserCallback hostOf(Activity page) {
        host = new BrowserCallback() {
            @Override public void onCombinedResult(String adType, String result) { }
            @Override public void onJsonResult(int type, String json) { }
            @Override public void onError() { }
            @Override public void onPageResult(String type, int result) { }
            @Override public void onReady() { }
            @Override public void onEmpty() { }
            @Override public void onConfigUpdate(String config) { }
            @Override public Activity getHostActivity() { return page; }
        };
        return host;
    }

    /** The ad SDK's page with a config that takes the back key; the page reads its config and address under the one extra. */
    private static BrowserActivity adPage() {
        Intent intent = new Intent().putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /** The answer video's web page, as its web module makes it, on a screen. */
    private static WebViewFragment sdkWebPage(FragmentActivity activity) {
        WebViewFragment tab = WebViewFragment.newInstance(QfqStringUtil.fromJson("{\"name\":\"quiz\"}", QfqModuleConfig.class));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }
}
