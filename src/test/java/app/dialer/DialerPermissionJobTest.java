/*
 * Walks the permission page from start to finish. It is launched from the application context,
 * asks for runtime rights and opens notification listener settings from its row, after which a
 * hint screen naming the app appears. It finishes once every right, the overlay and notification
 * access are on. Main looper time is advanced by hand so that delayed steps run.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import app.dialer.main.activity.NotiPopActivity;
import app.main.core.login.LoginManager;
import app.dialer.main.activity.PermissionActivity;
import cn.app_dialer.library.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The permission walk-through asks for each missing right, hints at notification access, ends when all are on. */
@RunWith(RobolectricTestRunner.class)
public class DialerPermissionJobTest {
    @Test
    public void walkThroughAsksThenFinishesWhenAllGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // A started app whose user agreed to the privacy terms earlier: the SDK start at the end is then not repeated.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initialize(app, LoginManager.getInstance().getSdkConfig());
        // Notification access is listed only for another package, so this app counts as lacking
        // it.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "other.app/.Listener");
        PermissionActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A start from a non-activity context must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        View rows = page.findViewById(R.id.ll_permission);

        // 300 ms of looper time lets the page's pending work run, after which a runtime request
        // including READ_MEDIA_VIDEO must have been made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_VIDEO));

        // The row tagged ll_auth_start sends the user to notification listener settings for a
        // result.
        rows.findViewWithTag("ll_auth_start").performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        // After 500 ms the hint screen is started from the application context, and its message
        // must contain the app name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(NotiPopActivity.class.getName(), hint.getComponent().getClassName());
        NotiPopActivity pop = Robolectric.buildActivity(NotiPopActivity.class, hint).setup().get();
        assertTrue(((TextView) pop.findViewById(R.id.tv_message)).getText().toString()
                .contains(app.getString(com.elmetix.happinessbrush.R.string.app_name)));

        // Grants the rights the page checks, allows overlays and lists this app's own package for
        // notification access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/.Listener");
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every requested right
        // is reported as granted.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertEquals(app.getString(R.string.auth_set_success),
                ((TextView) rows.findViewWithTag("ll_auth_start").findViewById(R.id.more_tv)).getText().toString());
        // With everything on, the row reads auth_set_success and the page is finishing.
        assertTrue(page.isFinishing());
    }
}
