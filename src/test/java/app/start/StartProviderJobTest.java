package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.plugin.SdkInfoProvider;
import app.popup.PopupSettings;
import app.sdk.ServiceLocator;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

/**
 * The providers of the manifest as the system creates them: the file
 * provider hands the application (the manifest's app.main2.MainApplication) to ServiceLocator;
 * androidx.startup runs RingtoneSdkInitializer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProviderJobTest {
    @Test
    public void manifestFileProviderHandsTheApplicationToServiceLocator() throws Exception {
        new StartDriver().installProviders();
        assertSame(RuntimeEnvironment.getApplication(), ServiceLocator.getInstance().getApplication());
        // initModules: SdkInfoProvider is looked up as SdkConfig2; MainApplication's PopupSettings is the ConfigApi
        assertEquals(SdkInfoProvider.class, ServiceLocator.getSdkConfig().getClass());
        assertEquals(PopupSettings.class, ServiceLocator.getConfigApi().getClass());
        for (Object service : new Object[]{ServiceLocator.getSplashApi(), ServiceLocator.getAdApi(),
                ServiceLocator.getLoginApi(), ServiceLocator.getVideoApi(), ServiceLocator.getBannerApi()}) {
            assertNotNull(service);
        }
    }

    /** androidx.startup runs RingtoneSdkInitializer, which adds the RINGTONE tab on consent. */
    @Test
    public void ringtoneTabRegisteredOnPrivacyConsent() throws Exception {
        new StartDriver().installProviders();
        IQfqModule.moduleMap.remove("RINGTONE");
        QfqBaseInitializer.notifyPrivacyConfirm();
        assertEquals(data.AdDatabaseHelper.class, IQfqModule.moduleMap.get("RINGTONE"));
    }
}
