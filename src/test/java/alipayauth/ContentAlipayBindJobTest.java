/*
 * Drives the Alipay binding end to end under Robolectric against an AppServer started before each
 * test. setUp must hand the SDK info, with its app id, debug flag and network loader, to
 * QfqBaseInitializer before any auth call is made. tearDown stops the server and clears its
 * setting property. The test fakes an installed Alipay, runs authAlipay and polls the main looper
 * until the callback fires. It then reloads the user data until the alipay flag reads 1, and
 * finally checks that a type 7 auth reports failure.
 */
package alipayauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alipay.sdk.app.OpenAuthTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import account.DataStore;
import appserver.AppServer;
import qfq.loader.NetworkLoaderImpl;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class ContentAlipayBindJobTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(0);
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("app1");
        info.setDebug(true);
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        // as the login hands it on (LoginManager.syncSdkInfo)
        QfqBaseInitializer.notifySdkInitSuccess(info);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the system property named by AppServer.SETTING so that a value left under it does
        // not reach the next test running in the same JVM.
        System.clearProperty(AppServer.SETTING);
    }

    /** Alipay id from the server, server-signed authorisation, then Share/BindAlipay reports success and the user is bound. */
    @Test
    public void alipayBindReportsTheServerResult() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = OpenAuthTask.ALIPAY_PACKAGE;
        // Registers a package under OpenAuthTask.ALIPAY_PACKAGE with the shadowed package manager,
        // so lookups for that package succeed inside the test.
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        AtomicReference<String> result = new AtomicReference<>();

        AlipayAuth.getInstance().authAlipay(activity, "app1", 2, (ok, msg) -> result.set(ok + ":" + msg));
        // Polls for at most 1000 rounds of idling the main looper and sleeping 10 ms, about 10 s,
        // because the callback can arrive only after server calls and posted main-thread work.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The callback records its result as "ok:msg", so a successful bind reads true followed by
        // the server's message.
        assertEquals("true:支付宝绑定成功", result.get());
        // the user's data from the server now has the Alipay account bound (the 7-day withdraw asks for it)
        DataStore.getInstance().loadUserData(activity);
        // Waits until user info exists and its alipay field is 1; a null user info keeps the loop
        // going instead of throwing.
        for (int i = 0; i < 1000 && (DataStore.getInstance().getUserInfo() == null || DataStore.getInstance().getUserInfo().alipay != 1); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, DataStore.getInstance().getUserInfo().alipay);

        // Resets the result so the earlier success cannot satisfy the next check.
        result.set(null);
        AlipayAuth.getInstance().auth(activity, "app1", 7, (ok, msg) -> result.set(ok + ":" + msg));
        // Checked with no waiting, so the type 7 call must report failure before auth returns; if
        // it did not, result.get() would be null and startsWith would throw.
        assertTrue(result.get().startsWith("false:"));
    }
}
