package app.webjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import browser.BrowserCallback;

@RunWith(RobolectricTestRunner.class)
public class ContentAdBridgeJobTest {
    /** The page's host; the bridge holds it weakly, as the page activity holds itself. */
    private BrowserCallback host;

    /** The ad SDK bridge: page storage, the app's name, and exit closes the page's activity. */
    @Test
    public void adBridgeKeepsPageDataAndClosesThePage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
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
        JsBridge bridge = new JsBridge(host);

        bridge.writeData("sign_day", "3");
        assertEquals("3", bridge.readData("sign_day"));
        bridge.removeData("sign_day");
        assertEquals("", bridge.readData("sign_day"));
        assertEquals(page.getApplicationInfo().loadLabel(page.getPackageManager()).toString(), bridge.getAppName());

        bridge.exit();
        assertTrue(page.isFinishing());
    }
}
