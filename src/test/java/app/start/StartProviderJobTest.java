package app.start;

import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.sdk.ServiceLocator;

/**
 * Issue 3, job 1 (part): the file provider the manifest declares hands the application to
 * ServiceLocator when the system creates it. The plain Application stands in until
 * app.main2.MainApplication is in the build; StartAppJobTest (see notes-start.md) then covers the chain.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartProviderJobTest {
    @Test
    public void manifestFileProviderHandsTheApplicationToServiceLocator() throws Exception {
        new StartDriver().installProviders();
        assertSame(RuntimeEnvironment.getApplication(), ServiceLocator.getInstance().getApplication());
    }
}
