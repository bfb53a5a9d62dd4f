/*
 * Checks that the tool module's battery receiver is not registered when androidx.startup runs its
 * initializers without stored consent. After `QfqBaseInitializer.notifySdkInitSuccess` it must be
 * registered. The network loader from the SDK info must reach CleanManager, and the ad loader
 * stays null because the info sets none.
 */
package qlib.core.system;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.junk.CleanManager;
import qlib.core.system.battery.QfqBatteryReceiver;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class ToolsInitializerTest {

    /**
     * Counts a receiver only when it is a `QfqBatteryReceiver` and its filter listens for
     * ACTION_BATTERY_CHANGED; either condition alone returns false.
     */
    static boolean batteryReceiverRegistered(Application app) {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof QfqBatteryReceiver
                    && w.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void toolModuleStartsOnlyAfterConsentAndSdkInit() {
        Application app = RuntimeEnvironment.getApplication();
        // The two loaders and the SDK info are cleared first, so values left on these singletons
        // by earlier tests cannot satisfy the assertions below.
        CleanManager.getInstance().setNetworkLoader(null);
        CleanManager.getInstance().setAdLoader(null);
        QfqService.getInstance().setSdkInfo(null);
        // the manifest's androidx.startup provider runs QfqSystemInitializer; no consent stored yet
        Robolectric.setupContentProvider(InitializationProvider.class);
        assertFalse(batteryReceiverRegistered(app));

        // The loader does nothing when called; the test only checks that this instance is handed
        // to CleanManager.
        QfqNetworkLoader network = new QfqNetworkLoader() {
            public void getQfqDataWithPath(String b, String p, JSONObject o, QfqNetworkCallback c) { }
            public void postQfqDataWithPath(String b, String p, JSONObject o, QfqNetworkCallback c) { }
        };
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppOpen(false);
        info.setQfqNetworkLoader(network);
        QfqBaseInitializer.notifySdkInitSuccess(info);
        assertTrue(batteryReceiverRegistered(app));
        assertSame(network, CleanManager.getInstance().getNetworkLoader());
        // The SDK info carries a network loader but no ad loader, so none must appear on the
        // manager.
        assertNull(CleanManager.getInstance().getAdLoader());
    }
}
