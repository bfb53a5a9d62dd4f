package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import app.analytics.sensors.AppConfigManager;
import app.client.module.ui.splash.SplashActivity;
import app.main.core.login.LoginManager;
import appserver.AppServer;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

/**
 * Plays the system's part for the app's start under Robolectric: starts the activities the app
 * asks for, hands the privacy dialog's result back to the splash, and runs the main looper.
 */
public class StartDriver {
    final Application application = RuntimeEnvironment.getApplication();
    Activity main;
    Activity splash;
    Activity privacy;

    /**
     * The content providers of the manifest, created as the system creates them for the app's
     * process (Robolectric does not): the file provider and androidx.startup's initializers.
     */
    void installProviders() throws Exception {
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    /** The launcher activity of the manifest, created, started and resumed; the splash it starts too. */
    public Activity launch() throws Exception {
        // The device's id, which a device always has and Robolectric leaves unset.
        android.provider.Settings.Secure.putString(application.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        installProviders();
        // The task the launcher runs in, as the system reports it to ActivityManager.getAppTasks.
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        shadowOf(application.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("no launcher activity", launch);
        main = start(launch);
        splash = start(nextStarted());
        return main;
    }

    /** The privacy dialog the splash opened: its agree button, and its result back to the splash. */
    public void acceptPrivacy() throws ClassNotFoundException {
        Intent request = nextStarted();
        privacy = start(request);
        click(privacy, "tv_positive");
        ShadowActivity shadow = shadowOf(privacy);
        shadowOf(splash).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Runs the looper (and lets the server answer) until the splash has gone and the main content shows. */
    void awaitMainScreen(Activity main) throws InterruptedException {
        View content = ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 400 && !(splash.isFinishing() && content.getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * The main screen as the start tests reach it: the ad configuration refused and the login's
     * result given as the login gives it (README); what the start opened on the way is dropped.
     */
    public static SplashActivity mainScreen(AppServer server) throws Exception {
        server.route("", req -> AppServer.Reply.fail("no ad configuration"));
        StartDriver driver = new StartDriver();
        SplashActivity main = (SplashActivity) driver.launch();
        driver.acceptPrivacy();
        // the login's result once the app has its configuration (v1/appconfig, asked at consent)
        for (int i = 0; i < 400 && AppConfigManager.getInstance().getAppConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        LoginManager.getInstance().notifyInitResult(true, null);
        driver.awaitMainScreen(main);
        shadowOf(driver.application).clearNextStartedActivities();
        return main;
    }

    /** Selects the named tab as the app does (BottomTabManager) and gives its page. */
    public static Fragment openTab(SplashActivity main, String name) {
        BottomTabManager.getInstance().putValue(name);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        IQfqModule module = main.pageView.getModuleAt(main.pageView.getCurPageIndex());
        assertEquals(name, module.getConfig().getName());
        return module.getFragment();
    }

    /** The float button the login shows is process-wide: forgotten so that it stays off later tests' screens. */
    public static void forgetMainScreen() {
        ReflectionHelpers.setStaticField(app.floatwindow.FloatWindowManager.class, "instance", null);
    }

    Intent nextStarted() {
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        assertNotNull("no view " + idName, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
