package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.junk.activity.QfqJunkActivity;

@RunWith(RobolectricTestRunner.class)
public class ContentSystemBridgeTest {

    /** QFQ_SYSTEM: the page's battery token reaches the host; phone info and the junk clean come from CleanManager. */
    @Test
    public void systemBridgeHandsThePageThePhoneTools() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> tokens = new ArrayList<>();
        JsBridge bridge = new JsBridge(page, tokens::add);

        bridge.registerBatteryListener("onBattery");
        assertEquals("onBattery", tokens.get(0));

        JSONObject info = new JSONObject(bridge.getPhoneInfo());
        assertEquals(Build.MODEL, info.getString("model"));

        bridge.openJunkClean("feed1", 4, "video1", 50);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), started.getComponent().getClassName());
    }
}
