/*
 * Exercises the RINGTONE module inside a plain FragmentActivity: openRingtoneTab builds the host,
 * runs the SDK initializer and selects the module, whose WebView then loads the ringtone site. The
 * first test follows a picked ringtone from the page's KuYinExt JavaScript interface, through the
 * download screen, to the result screen, against a local AppServer. The second test calls the
 * WebViewClient directly to see which URLs leave the page. Robolectric's paused main looper is
 * idled by hand, and started activities are read back from shadows rather than launched.
 */
package app.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.main.ringtone.R;
import app.main.ringtone.init.RingtoneSdkInitializer;
import app.ringtone.list.RingDownloadActivity;
import app.ringtone.list.RingListGuideView;
import app.ringtone.list.RingSetResultActivity;
import appserver.AppServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;
import web.WebJsBridge;

/** The RINGTONE tab loads the ringtone page with its KuYinExt bridge and its guide once; a picked ringtone is downloaded and set. */
@RunWith(RobolectricTestRunner.class)
public class DialerRingtoneJobTest {
    @Test
    public void ringtoneTabDownloadsAndSetsTheRingtone() throws Exception {
        // Port 0 lets the system pick a free port, and server.origin() later builds the ringtone
        // URL from it. The finally block stops the server even when an assertion fails.
        AppServer server = AppServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            FragmentActivity host = openRingtoneTab();

            WebView page = host.findViewById(R.id.webview);
            assertEquals("https://iring.diyring.cc/friend/YOUR_APP_ID", shadowOf(page).getLastLoadedUrl());
            // The guide is looked up only after 800 ms of looper time, then found by its tag under
            // the content view.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
            View guide = host.findViewById(android.R.id.content).findViewWithTag("rhfbblt7");
            guide.findViewById(R.id.tv_skip).performClick();
            // Calling show again after the skip, then idling, checks that the guide is not added a
            // second time.
            RingListGuideView.show(host, host.findViewById(R.id.v_anchor));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(host.findViewById(android.R.id.content).findViewWithTag("rhfbblt7"));

            // The media read permissions and the app-op for writing system settings, where the
            // default ringtone is stored, are granted before the bridge call.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                    Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
            ((WebJsBridge) shadowOf(page).getJavascriptInterface("KuYinExt")).setRingtone(server.origin() + "/files/show/ring.aac", "晴天");
            // The bridge call is expected to start RingDownloadActivity rather than download in
            // place. Its intent is replayed into a Robolectric activity.
            Intent download = shadowOf(host).getNextStartedActivity();
            assertEquals(RingDownloadActivity.class.getName(), download.getComponent().getClassName());
            RingDownloadActivity downloading = Robolectric.buildActivity(RingDownloadActivity.class, download).setup().get();
            Intent result = null;
            // The download finishes off the main thread, so each pass idles the looper to deliver
            // its results and then sleeps 10 ms. 500 passes allow about 5 s before the loop gives
            // up with result still null.
            for (int i = 0; i < 500 && result == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                result = shadowOf(downloading).getNextStartedActivity();
            }
            // Success is checked on the system default ringtone URI before the result screen is
            // built from the intent the download screen started.
            assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
            RingSetResultActivity shown = Robolectric.buildActivity(RingSetResultActivity.class, result).setup().get();
            assertEquals("铃声设置成功！", ((TextView) shown.findViewById(R.id.tv01)).getText().toString());
            // After 500 ms of looper time the download screen is expected to be finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(downloading.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** A link to another site opens outside the page, away from its KuYinExt bridge; the ringtone site's own links stay in it. */
    @Test
    public void linksToOtherSitesOpenOutsideThePage() throws Exception {
        FragmentActivity host = openRingtoneTab();
        WebView page = host.findViewById(R.id.webview);
        // The client is called directly instead of loading pages, so its decision for each URL is
        // observed without any network access.
        WebViewClient client = shadowOf(page).getWebViewClient();

        // A foreign host returns true and hands the URL to an ACTION_VIEW intent, while the last
        // loaded URL stays the ringtone site.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://example.org/offer"));
        Intent outside = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/offer", outside.getDataString());
        assertEquals("https://iring.diyring.cc/friend/YOUR_APP_ID", shadowOf(page).getLastLoadedUrl());

        // A URL on the ringtone site's own host loads into the same WebView and starts no
        // activity; the return value is not asserted here.
        client.shouldOverrideUrlLoading(page, "https://iring.diyring.cc/ring/1");
        assertEquals("https://iring.diyring.cc/ring/1", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** The RINGTONE module selected in a host screen, as the main screen's tab selects it. */
    private static FragmentActivity openRingtoneTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The id is looked up by the name "fragment_container" in the app's resources, so the
        // container takes whatever id that name has.
        container.setId(host.getResources().getIdentifier("fragment_container", "id", host.getPackageName()));
        host.setContentView(container);
        // The initializer's privacy-confirmed step runs first. The module is then looked up in
        // IQfqModule.moduleMap under "RINGTONE", and newInstance makes a fresh module on each
        // call.
        new RingtoneSdkInitializer().onPrivacyConfirm();
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("RINGTONE").newInstance();
        // The module config is parsed from JSON that holds only the module's name.
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"RINGTONE\"}", QfqModuleConfig.class));
        module.onModuleSelected(host, true, false);
        return host;
    }
}
