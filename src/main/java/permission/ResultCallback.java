package permission;

import android.app.Activity;
import android.widget.Toast;

/**
 * What happens when a permission is denied for good: the user is told and taken to the app's
 * permission settings.
 */
public class ResultCallback {
    public static final int REQUEST_SETTINGS = 102;

    public static void onPermissionDenied(Activity activity) {
        Toast.makeText(activity, "请在设置中开启所需权限", Toast.LENGTH_SHORT).show();
        PermissionHelper.getInstance().openPermissionSettings(activity, REQUEST_SETTINGS);
    }
}
