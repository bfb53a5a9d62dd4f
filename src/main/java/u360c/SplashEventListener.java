package u360c;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

/**
 * The permission step of the check-in flow: the check-in reminder sets alarms, and from Android 12
 * exact alarms need the user's permission. The callback hears whether it is held.
 */
public class SplashEventListener {
    private static final SplashEventListener instance = new SplashEventListener();

    public interface PermissionCallback {
        void onResult(boolean granted, int code, String msg);
    }

    public static SplashEventListener getInstance() {
        return instance;
    }

    public void checkPermission(Activity activity, PermissionCallback callback) {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            granted = alarmManager != null && alarmManager.canScheduleExactAlarms();
        }
        if (callback != null) {
            callback.onResult(granted, granted ? 0 : -1, granted ? "" : "no exact alarm permission");
        }
    }
}
