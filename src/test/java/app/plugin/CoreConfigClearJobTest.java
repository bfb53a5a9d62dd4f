package app.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.sdk.ServiceLocator;
import app.start.StartDriver;
import appserver.AppServer;

/** The SDK start clears the stored configuration, so the next read asks the server. */
@RunWith(RobolectricTestRunner.class)
public class CoreConfigClearJobTest {

    @Test
    public void sdkStartDropsTheStoredConfig() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            // stored by an earlier run, valid for another hour
            MMKV.defaultMMKV().encode("qfq_module_config", new JSONObject().put("from", "storage")
                    .put("expiredAt", System.currentTimeMillis() + 3600_000L).toString());

            // the user agrees in the privacy dialog, which starts the SDK (the ad configuration
            // refused, as the start tests do: README)
            server.route("", req -> AppServer.Reply.fail("no ad configuration"));
            StartDriver driver = new StartDriver();
            driver.launch();
            driver.acceptPrivacy();
            AtomicReference<JSONObject> config = new AtomicReference<>();
            ServiceLocator.getConfigApi().fetchConfig(config::set);
            for (int i = 0; i < 300 && config.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // the server's function configuration, not the stored copy
            assertNotNull(config.get());
            assertFalse(config.get().has("from"));
            assertTrue(config.get().has("hideInteractionAfterSigning"));
        } finally {
            server.stop();
            System.clearProperty(AppServer.SETTING);
        }
    }
}
