package app.webjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import adsdk.core.base.ad.popup.BrowserActivity;
import app.cache3.AppInitHelper;
import app.sdk.core.ad.view.AdWebView;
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

    /** A failed request of the ad page for a frame inside it leaves the page up; the page itself failing shows the error page. */
    @Test
    public void adPageShowsTheErrorPageOnlyWhenThePageItselfFails() {
        BrowserActivity page = adPage();
        WebView web = page.getWebViewInstance();
        // the page shows its address; a frame inside it asks for that address too, and fails first
        shadowOf(web).pushEntryToHistory("https://h/offer");
        WebViewClient client = shadowOf(web).getWebViewClient();
        View errorPage = ((AdWebView) web).errorPage;

        client.onReceivedError(web, request("https://h/offer", false), timeout());
        assertEquals(View.GONE, errorPage.getVisibility());
        client.onReceivedError(web, request("https://h/offer", true), timeout());
        assertEquals(View.VISIBLE, errorPage.getVisibility());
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

    /** A failed request of the SDK's web page for a frame inside it leaves the page up; the page itself failing shows the error page. */
    @Test
    public void sdkWebPageShowsTheErrorPageOnlyWhenThePageItselfFails() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = sdkWebPage(activity);
        WebView web = (WebView) tab.getWebView().getView();
        // the page shows its address; a frame inside it asks for that address too, and fails first
        shadowOf(web).pushEntryToHistory("https://h/quiz");
        // the X5 view hands the system view's calls to the page's client
        WebViewClient client = shadowOf(web).getWebViewClient();
        View errorPage = ((app.sdk.core.module.web.AdWebView) tab.getWebView()).errorView;

        client.onReceivedError(web, request("https://h/quiz", false), timeout());
        assertEquals(View.GONE, errorPage.getVisibility());
        client.onReceivedError(web, request("https://h/quiz", true), timeout());
        assertEquals(View.VISIBLE, errorPage.getVisibility());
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

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError timeout() {
        return new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_TIMEOUT; }
            @Override public CharSequence getDescription() { return "timeout"; }
        };
    }
}
