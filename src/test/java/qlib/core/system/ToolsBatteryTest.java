/*
 * Feeds sticky battery broadcasts to CleanManager and checks the `AdInfo` records its listeners
 * receive. It then checks what `optimizeBatteryFast` writes to system settings when WRITE_SETTINGS
 * is denied and when it is allowed, and that `restoreDefaults` switches the brightness mode back
 * to automatic.
 */
package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.app.AppOpsManager;
import android.os.Process;

import app.junk.CleanManager;
import app.registry.AdInfo;

@RunWith(RobolectricTestRunner.class)
public class ToolsBatteryTest {

    /**
     * Builds a battery-changed intent with scale 100, so `level` is already a percentage.
     * `temperature` is in tenths of a degree, as the battery extras carry it.
     */
    static Intent battery(int level, int plugged, int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    @Test
    public void batteryChangesReachListenersAndPowerSavingWritesSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sent sticky before `init`, so the manager can read the current battery state as soon as
        // it registers.
        app.sendStickyBroadcast(battery(80, 0, 301));
        CleanManager manager = CleanManager.getInstance();
        manager.init(app);
        List<AdInfo> seen = new ArrayList<>();
        manager.addListener(seen::add);
        // The listener gets an entry as soon as it is added, built from the sticky broadcast; its
        // type carries the level.
        assertEquals(80, seen.get(0).getType());

        app.sendStickyBroadcast(battery(30, BatteryManager.BATTERY_PLUGGED_USB, 355));
        // Idling delivers the second broadcast to the registered receiver before the last listener
        // entry is read.
        shadowOf(Looper.getMainLooper()).idle();
        AdInfo last = seen.get(seen.size() - 1);
        assertEquals(30, last.getType());
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, last.getFlags());
        // The temperature extra 355 becomes the ratio 35.5: tenths of a degree divided by ten.
        assertEquals(35.5f, last.getRatio(), 0.01f);
        assertEquals("Li-ion", last.getTag());

        ContentResolver resolver = app.getContentResolver();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // With the write-settings app-op denied, `optimizeBatteryFast` must leave
        // SCREEN_OFF_TIMEOUT unset, so reading it returns the default -1.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        manager.optimizeBatteryFast(app);
        assertEquals(-1, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, -1));
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Bluetooth is switched on first so that the assertion below shows optimization turned it
        // off.
        BluetoothAdapter.getDefaultAdapter().enable();
        manager.optimizeBatteryFast(app);
        assertEquals(50, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(60000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        manager.restoreDefaults(app);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
    }
}
