package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.main.ringtone.init.RingtoneSdkInitializer;
import vch.qqf.common.module.IQfqModule;

/** Job 7: privacy consent reaches the SDK modules' initializers, which register their tab modules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreModuleRegistryTest {

    @Test
    public void privacyConsentRegistersRingtoneTab() {
        IQfqModule.moduleMap.remove("RINGTONE");
        new RingtoneSdkInitializer().create(RuntimeEnvironment.getApplication());

        QfqBaseInitializer.notifyPrivacyConfirm();
        assertEquals(data.AdDatabaseHelper.class, IQfqModule.moduleMap.get("RINGTONE"));
    }
}
