package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.client.module.ui.splash.SplashActivity;
import app.video.answer.ui.web.WebViewFragment;
import appserver.AppServer;
import jsbridge.JsBridge;
import vch.qqf.common.module.IQfqModule;

/** The main screen's web tab is the video app's web page; the back key goes back in it first. */
@RunWith(RobolectricTestRunner.class)
public class StartWebTabJobTest {

    @After
    public void forgetTheMainScreen() {
        StartDriver.forgetMainScreen();
    }

    @Test
    public void webTabIsTheAppsWebPageAndTakesTheBackKeyFirst() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            SplashActivity main = StartDriver.mainScreen(server);
            IQfqModule tab = main.pageView.getModuleAt(0);
            WebViewFragment web = (WebViewFragment) tab.getFragment();
            // the tab's address from the app config is handed to the page
            assertEquals(tab.getConfig().getUrl(), web.getArguments().getString("ext_webView_from_url"));
            assertTrue(tab.getConfig().getUrl().endsWith("/h5/home"));
            android.webkit.WebView view = (android.webkit.WebView) web.getWebView().getView();
            assertTrue(shadowOf(view).getJavascriptInterface("DRQFQ") instanceof JsBridge);
            assertNotNull(shadowOf(view).getJavascriptInterface("QFQ_SYSTEM"));

            // the user follows a link in the page; the back key goes back in the page, not to the exit prompt
            shadowOf(view).pushEntryToHistory(server.origin() + "/a");
            shadowOf(view).pushEntryToHistory(server.origin() + "/b");
            main.onBackPressed();
            assertEquals(1, shadowOf(view).getGoBackInvocations());
            assertNotEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
