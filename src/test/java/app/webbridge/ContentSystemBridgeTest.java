/*
 * Tests the QFQ_SYSTEM JavaScript bridge that a WebViewFragment adds to its WebView, hosted on a
 * plain FragmentActivity with consent set and QfqSystemInitializer run by hand. Battery broadcasts
 * built by battery() reach the page as javascript: URLs loaded into the WebView. The count of
 * battery listeners CleanManager holds is read by reflection to check that the bridge registers
 * once and unregisters when its fragment is removed.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.junk.CleanManager;
import app.registry.ListenerRegistry;
import app.video.answer.ui.web.WebViewFragment;
import qlib.core.system.QfqSystemInitializer;
import qlib.core.system.junk.activity.QfqJunkActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class ContentSystemBridgeTest {

    /**
     * QFQ_SYSTEM of a web page (the answer video's WebAdFragment): the page's battery function gets
     * the battery state now and on each change, until the page is gone; phone info and the junk
     * clean come from CleanManager.
     */
    @Test
    public void systemBridgeHandsThePageThePhoneTools() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so the battery state is already there when CleanManager registers, and the first
        // report carries level 42.
        app.sendStickyBroadcast(battery(42));
        // After consent, QfqSystemInitializer (an androidx.startup initializer) starts CleanManager, which listens to the battery.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        new QfqSystemInitializer().create(app);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = WebViewFragment.newInstance(QfqStringUtil.fromJson("{\"name\":\"quiz\"}", QfqModuleConfig.class));
        // commitNow attaches the fragment at once, so its WebView and bridge exist on the next
        // line.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView web = (WebView) tab.getWebView().getView();
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");

        bridge.registerBatteryListener("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        // The arguments are level, scale, status (charging is 2), voltage in volts (4200 mV as
        // 4.200000), plug (AC is 1), technology, health (good is 2) and temperature in degrees
        // (305 tenths as 30.5).
        assertEquals("javascript:onBattery(42,100,2,4.200000,1,\"Li-ion\",2,30.5)", shadowOf(web).getLastLoadedUrl());
        // A plain broadcast of the change reaches the listening page and replaces the last loaded
        // URL.
        app.sendBroadcast(battery(43));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBattery(43,100,2,4.200000,1,\"Li-ion\",2,30.5)", shadowOf(web).getLastLoadedUrl());

        JSONObject info = new JSONObject(bridge.getPhoneInfo());
        assertEquals(Build.MODEL, info.getString("model"));

        // Only the class of the activity these arguments start is checked.
        bridge.openJunkClean("feed1", 4, "video1", 50);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), started.getComponent().getClassName());

        // the page listens once however often it names its function, and no more once gone
        int listening = listeners();
        bridge.registerBatteryListener("onBattery");
        assertEquals(listening, listeners());
        page.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        // Removing the fragment drops exactly the page's one listener.
        assertEquals(listening - 1, listeners());
    }

    /** The battery listeners that CleanManager holds. */
    private static int listeners() throws Exception {
        // listeners is a private field of the CleanManager singleton, a ListenerRegistry whose
        // listenerList is counted.
        Field registry = CleanManager.class.getDeclaredField("listeners");
        registry.setAccessible(true);
        return ((ListenerRegistry) registry.get(CleanManager.getInstance())).listenerList.size();
    }

    private static Intent battery(int level) {
        // Every extra is fixed except the level, so two reports differ only in their first
        // argument.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305);
    }
}
