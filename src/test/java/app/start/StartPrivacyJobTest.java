/*
 * Tests the privacy step of the start with a StartDriver. Agreeing stores consent, runs the work
 * that follows it and leaves the splash open, while declining and then confirming the exit
 * finishes the splash without storing consent. A consent then set directly in preferences is
 * cleared through the disagree page's cancelled result.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.main.core.web.DeletePolicyActivity;
import app.main.splash.AppStartHelper;
import app.main2.MainApplication;
import app.video.answer.AnswerVideoActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** From the launcher to the privacy dialog's answer. */
@RunWith(RobolectricTestRunner.class)
public class StartPrivacyJobTest {

    @Test
    public void agreeStoresConsentAndRunsTheSdkStart() throws Exception {
        StartDriver driver = new StartDriver();
        // The launcher is AnswerVideoActivity, and the splash it starts is app.main.splash's, not
        // the client module's SplashActivity.
        assertEquals(AnswerVideoActivity.class, driver.launch().getClass());
        assertEquals(app.main.splash.SplashActivity.class, driver.splash.getClass());
        assertFalse(AppStartHelper.hasShownPrivacy(driver.application));

        driver.acceptPrivacy();
        assertTrue(AppStartHelper.hasShownPrivacy(driver.application));
        // the SDK start after consent copies the bundled videos into the cache
        assertTrue(new File(MainApplication.videoCachePath, "placeholder.mp4").isFile());
        assertFalse(driver.splash.isFinishing());
    }

    @Test
    public void disagreeExitsAndDeletingConsentResetsIt() throws Exception {
        StartDriver driver = new StartDriver();
        driver.launch();
        // The privacy request is started by hand instead of through acceptPrivacy, so the negative
        // answer can be clicked.
        Intent request = driver.nextStarted();
        Activity privacy = driver.start(request);
        StartDriver.click(privacy, "tv_negative");
        StartDriver.click(privacy, "tv_exit_app");
        ShadowActivity shadow = shadowOf(privacy);
        shadowOf(driver.splash).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        assertTrue(driver.splash.isFinishing());
        assertFalse(AppStartHelper.hasShownPrivacy(driver.application));

        // Written straight to the HAS_SHOW_PRIVACY preference that hasShownPrivacy reads, so the
        // reset below has a consent to clear.
        QfqPreferencesUtil.putBoolean(driver.application, "HAS_SHOW_PRIVACY", true);
        assertTrue(AppStartHelper.hasShownPrivacy(driver.application));
        DeletePolicyActivity page = Robolectric.buildActivity(DeletePolicyActivity.class).setup().get();
        AppStartHelper.startWithDisagree(page);
        // startWithDisagree started an activity for a result; answering it RESULT_CANCELED with no
        // data must clear the consent and finish the page.
        shadowOf(page).receiveResult(driver.nextStarted(), Activity.RESULT_CANCELED, null);
        assertFalse(AppStartHelper.hasShownPrivacy(driver.application));
        assertTrue(page.isFinishing());
    }
}
