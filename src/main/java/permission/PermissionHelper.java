/*
 * Checks and requests the app's runtime permissions and its special-access grants:
 * notification-listener access, drawing overlays and writing system settings. The constructor
 * builds the permission sets once, choosing them by API level. The check methods pass those sets
 * through checkSelfPermission and skip empty placeholder slots. The request methods use the
 * first-request flags on the shared instance to pick one of three actions: show the system dialog,
 * show it again while a rationale is still offered, or open a settings page built by
 * buildPermissionIntent. Overlay checks combine Settings.canDrawOverlays, vendor content-provider
 * lookups and a trial window add.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Only one instance exists, held by Holder, so firstRequest and firstPhoneRequest keep their
 * values across every caller and activity rather than being reset per screen.
 */
public class PermissionHelper {
    /**
     * Request codes passed to requestPermissions or startActivityForResult so result handlers can
     * tell the flows apart; the values 0 to 4 are all distinct.
     */
    public static final int REQUEST_NOTIFICATION_LISTENER = 1;

    public static final int REQUEST_OVERLAY = 2;

    public static final int REQUEST_WRITE_SETTINGS = 4;

    /**
     * Private, so only this class uses it; onRequestPermissionsResult handles only
     * REQUEST_PERMISSIONS and therefore ignores contacts results sent under this code.
     */
    private static final int REQUEST_CONTACTS = 3;

    public static final int REQUEST_PERMISSIONS = 0;

    /**
     * Starts true and is cleared after the first storage request; requestStoragePermissions and
     * requestStoragePermissionsForFragment both read and clear this one flag.
     */
    private boolean firstRequest;

    /**
     * Plays the same role as firstRequest, but only requestPhonePermissions reads and clears it.
     */
    private boolean firstPhoneRequest;

    /**
     * Seven slots, the last an empty placeholder that the constructor fills on API 26 and later;
     * checkPermissions and hasAllPermissions skip empty entries.
     */
    private String[] basePermissions;

    private String[] contactsPermissions;

    private String[] storagePermissions;

    private PermissionHelper() {
        firstRequest = true;
        firstPhoneRequest = true;
        // On API 33 (TIRAMISU) and later, the two media read permissions take indices 2 and 3 in
        // place of the external-storage pair; every other slot is the same in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            basePermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};
        } else {
            basePermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};
        }
        contactsPermissions = new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        // ANSWER_PHONE_CALLS exists only from API 26 (O), so on older devices index 6 keeps the
        // empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // fills the empty trailing slot
            basePermissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }

    /**
     * Returns the object that Holder creates on its first use, so every caller shares the same
     * flags and arrays.
     */
    public static PermissionHelper getInstance() {
        return Holder.get();
    }

    /**
     * On devices matched by the manufacturer and API check, only the storage pair must be granted;
     * elsewhere contacts and call log are required as well. A null context yields false through
     * checkPermissions.
     */
    public boolean hasStorageAndContactsPermissions(Context context) {
        String[] permissions;
        if (isHuaweiAndroid9Plus()) {

            permissions = storagePermissions;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                permissions = new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_CALL_LOG
                };
            } else {

                permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_CALL_LOG
                };
            }
        }
        return checkPermissions(context, permissions);
    }

    /**
     * Index 2 starts empty and gets ANSWER_PHONE_CALLS only on API 26 and later, so on older
     * devices the first two permissions alone decide the result.
     */
    public boolean hasPhoneStatePermissions(Context context) {
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, ""};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return checkPermissions(context, permissions);
    }

    public boolean hasContactsPermissions(Context context) {
        return checkPermissions(context, contactsPermissions);
    }

    /**
     * Returns true only when every non-empty entry is granted, and stops at the first denied one.
     * An empty array yields true, while a null context or array yields false. Empty strings are
     * skipped so that placeholder slots never reach checkSelfPermission.
     */
    private boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * On matched devices only the storage pair counts, and the special-access grants are not
     * consulted. Elsewhere every non-empty base permission, notification-listener access and
     * overlay drawing must all hold. For example, all runtime permissions granted but overlay
     * drawing denied gives false.
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            return false;
        }
        if (isHuaweiAndroid9Plus()) {
            for (String permission : this.storagePermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        for (String permission : this.basePermissions) {
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return isNotificationListenerEnabled(context) && canDrawOverlays(context);
    }

    private boolean isPermissionGranted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true as soon as any permission would show a rationale. For an empty array the loop
     * never runs, so the result is false.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        boolean shouldShow = false;
        for (String permission : permissions) {
            shouldShow = activity.shouldShowRequestPermissionRationale(permission);
            if (shouldShow) {
                break;
            }
        }
        return shouldShow;
    }

    /**
     * Asks for the whole base set in one dialog, including any permissions already granted; the
     * results come back under REQUEST_PERMISSIONS.
     */
    public void requestBasePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, basePermissions, REQUEST_PERMISSIONS);
    }

    /**
     * The first call always shows the dialog, and this flag is shared with
     * requestStoragePermissions. On later calls, if the system would no longer show a rationale
     * for the first storage permission, the app's permission settings page opens under
     * requestCode. Otherwise the dialog is shown again.
     */
    public void requestStoragePermissionsForFragment(Fragment fragment, int requestCode) {
        String[] permissions = storagePermissions;
        if (firstRequest) {
            fragment.requestPermissions(permissions, requestCode);
            firstRequest = false;
        } else if (!fragment.shouldShowRequestPermissionRationale(permissions[0])) {
            openPermissionSettingsForFragment(fragment, requestCode);
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public void requestStoragePermissions(Activity activity) {
        if (activity == null) return;
        List<String> permissions = new ArrayList<>();
        // isStoragePermissionGranted checks through PermissionUtils rather than the passed
        // activity; the storage pair is added only when that check reports it missing.
        if (!isStoragePermissionGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {

                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // On matched devices contacts and call log are left out, in line with the narrower check
        // in hasStorageAndContactsPermissions.
        if (!isHuaweiAndroid9Plus()) {
            if (!isPermissionGranted(activity, Manifest.permission.READ_CONTACTS)) {
                permissions.add(Manifest.permission.READ_CONTACTS);

            }

            if (!isPermissionGranted(activity, Manifest.permission.READ_CALL_LOG)) {
                permissions.add(Manifest.permission.READ_CALL_LOG);
            }
        }

        String[] request = permissions.toArray(new String[permissions.size()]);
        // firstRequest is shared with requestStoragePermissionsForFragment. After either one has
        // asked once, later calls only ask again while the system would still show a rationale.
        // Otherwise, if anything is still missing, the app settings page opens, because the system
        // dialog would no longer appear.
        if (firstRequest) {
            // On the first call the request goes out even when nothing is missing and the array is
            // empty.
            ActivityCompat.requestPermissions(activity, request, REQUEST_PERMISSIONS);
            firstRequest = false;
        } else if (shouldShowRationale(activity, request)) {
            ActivityCompat.requestPermissions(activity, request, REQUEST_PERMISSIONS);
        } else if (request.length > 0) {
            openPermissionSettings(activity, REQUEST_PERMISSIONS);
        }
    }

    /**
     * Builds the request from only the phone permissions not yet granted, adding
     * ANSWER_PHONE_CALLS only on API 26 and later. It then makes the same three-way choice as
     * requestStoragePermissions, keyed on firstPhoneRequest. For example, with the other two
     * already granted on API 30, request holds just ANSWER_PHONE_CALLS.
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) return;
        List<String> permissions = new ArrayList<>();
        if (!isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE)) {

            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!isPermissionGranted(activity, Manifest.permission.CALL_PHONE)) {

            permissions.add(Manifest.permission.CALL_PHONE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isPermissionGranted(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {

            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }

        String[] request = permissions.toArray(new String[permissions.size()]);
        if (firstPhoneRequest) {

            ActivityCompat.requestPermissions(activity, request, REQUEST_PERMISSIONS);
            firstPhoneRequest = false;
        } else if (shouldShowRationale(activity, request)) {

            ActivityCompat.requestPermissions(activity, request, REQUEST_PERMISSIONS);
        } else if (request.length > 0) {
            openPermissionSettings(activity, REQUEST_PERMISSIONS);
        }
    }

    /**
     * Asks for all three contacts-related permissions regardless of their current state, under the
     * private REQUEST_CONTACTS code.
     */
    public void requestContactsPermissions(Activity activity) {
        if (activity == null) return;
        ActivityCompat.requestPermissions(activity, contactsPermissions, REQUEST_CONTACTS);
    }

    /**
     * Starts whatever screen buildPermissionIntent resolved; the result comes back to the activity
     * under requestCode.
     */
    public void openPermissionSettings(Activity activity, int requestCode) {
        Intent intent = buildPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Works like openPermissionSettings, but builds the intent from the fragment's context and
     * delivers the result to the fragment.
     */
    public void openPermissionSettingsForFragment(Fragment fragment, int requestCode) {
        Intent intent = buildPermissionIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Tries three targets in order and keeps the first that resolves. First comes a vendor
     * permission-editor activity, used only when Build.MANUFACTURER matches the first string. Next
     * is this app's details page in system settings, and last the general settings screen. The
     * last target is returned without a resolve check, so the method never returns null.
     */
    private Intent buildPermissionIntent(Context context) {
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // resolveActivity returns null when no installed activity handles the intent; in that case
        // the next fallback is built.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    /**
     * Compares the manufacturer string case-insensitively and requires API 28 (P) or later.
     * Several checks and requests use it to narrow the required set to storage only.
     */
    public boolean isHuaweiAndroid9Plus() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Handles only REQUEST_PERMISSIONS results; permissions[i] is read at the same index as
     * grantResults[i]. For each denied entry, the whole base set is requested again if the system
     * still offers a rationale; otherwise ResultCallback.onPermissionDenied is called. Each denied
     * entry triggers its own action inside the loop.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) return;
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, basePermissions, REQUEST_PERMISSIONS);
                    } else {
                        ResultCallback.onPermissionDenied(activity);
                    }
                }
            }
        }
    }

    public void handleResult(Activity activity, int requestCode) {
        if (activity == null) return;
    }

    /**
     * Checks the storage pair through PermissionUtils, which needs no context from the caller.
     */
    public boolean isStoragePermissionGranted() {
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * True when this app's package name appears among the system's enabled notification-listener
     * packages; a null context gives false.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Opens the notification-listener settings screen only when access is missing. Any exception,
     * including one from a null activity, is printed and the call returns normally.
     */
    public void requestNotificationListener(Activity activity) {
        try {
            if (!isNotificationListenerEnabled(activity)) {
                activity.startActivityForResult(
                        new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                        REQUEST_NOTIFICATION_LISTENER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null manufacturer becomes "UNKNOWN" so trim cannot fail. For the matched manufacturer, up
     * to API 27 only the vendor provider lookup decides; from API 28 the lookup,
     * Settings.canDrawOverlays and a trial window add must all agree. On other devices
     * Settings.canDrawOverlays is enough, and on API 26 exactly a successful trial add also
     * counts.
     */
    public boolean canDrawOverlays(Context context) {
        if (context == null) {
            return false;
        }
        String manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            if (Build.VERSION.SDK_INT <= 27) {
                return isIqooFloatWindowAllowed(context);
            }
            return isIqooFloatWindowAllowed(context) && Settings.canDrawOverlays(context) && hasSystemAlertWindowPermission(context);
        }
        return Settings.canDrawOverlays(context) || (Build.VERSION.SDK_INT == 26 && hasSystemAlertWindowPermission(context));
    }

    /**
     * Returns at once if overlays are already allowed. On the matched manufacturer, below API 28
     * or on a model in the fixed list, the generic permission settings page opens. In all other
     * cases the system overlay-permission screen for this package opens. Every path reports under
     * REQUEST_OVERLAY, and exceptions are printed and swallowed.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (canDrawOverlays(activity)) return;
            String manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
            if ("vivo".equalsIgnoreCase(manufacturer)) {
                if (Build.VERSION.SDK_INT < 28 || isVivoModelWhitelisted()) {
                    openPermissionSettings(activity, REQUEST_OVERLAY);
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, REQUEST_OVERLAY);
                }
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_OVERLAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to Settings.System.canWrite; a null context gives false.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        return android.provider.Settings.System.canWrite(context);
    }

    /**
     * Opens the write-settings screen for this package only when access is missing; exceptions are
     * printed and swallowed.
     */
    public void requestWriteSettings(Activity activity) {
        try {
            if (!canWriteSettings(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like requestWriteSettings, but takes the package name from AppUtils and delivers the
     * result to the fragment.
     */
    public void requestWriteSettingsForFragment(Fragment fragment) {
        try {
            if (!canWriteSettings(fragment.getContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                fragment.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up this package in a vendor content provider, and a matching row decides the answer,
     * with mode 0 treated as allowed. No row, a null cursor or a failed query falls through to the
     * second provider check below. Query exceptions are swallowed, so the cursor simply stays
     * null.
     */
    public static boolean isIqooFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(
                    "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?",
                    new String[]{context.getPackageName()}, null);
        } catch (Exception exception) {
        }

        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentlmode"));//0 是允许，1是拒绝。
                cursor.close();
                return currentMode == 0;
            } else {
                cursor.close();
                return isVivoFloatWindowAllowed(context);
            }
        }
        return isVivoFloatWindowAllowed(context);
    }

    /**
     * Performs the same lookup against a second vendor provider; when it has no row or cannot be
     * queried, Settings.canDrawOverlays gives the answer.
     */
    private static boolean isVivoFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(
                    "content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?",
                    new String[]{context.getPackageName()},
                    null);
        } catch (Exception exception) {
        }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentmode"));//0 是允许，1是拒绝。
                cursor.close();
                return currentMode == 0;
            } else {
                cursor.close();
                return Settings.canDrawOverlays(context);
            }
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Probes overlay access by adding an empty zero-size view with the overlay window type for the
     * API level, then removing it. Success returns true. Any exception, such as the window manager
     * refusing the add, is logged and yields false.
     */
    private static boolean hasSystemAlertWindowPermission(Context context) {
        try {
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            } else {
                View mLayout = new View(context);
                int type;
                // From API 26 app overlays must use TYPE_APPLICATION_OVERLAY; earlier levels use
                // TYPE_PHONE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(0, 0, type, 24, -2);
                mLayout.setLayoutParams(layoutParams);
                windowManager.addView(mLayout, layoutParams);
                windowManager.removeView(mLayout);
                return true;
            }
        } catch (Exception e) {
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * Removes spaces from Build.MODEL and compares the result case-insensitively with a fixed
     * list, so a model reported with spaces matches the entry written without them. An empty model
     * gives false.
     */
    public boolean isVivoModelWhitelisted() {
        String vivoModel = Build.MODEL;
        if (!QfqStringUtil.isStringEmpty(vivoModel)) {
            String vivoModelFormat = vivoModel.replaceAll(" ", "");
            if ("V1901A".equalsIgnoreCase(vivoModelFormat)) {
                return true;
            }
            if ("vivoX21".equalsIgnoreCase(vivoModelFormat)
                    || "vivoX21A".equalsIgnoreCase(vivoModelFormat)
                    || "vivoX21i".equalsIgnoreCase(vivoModelFormat)
                    || "vivoX20".equalsIgnoreCase(vivoModelFormat)
                    || "vivoX20A".equalsIgnoreCase(vivoModelFormat)
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the single instance in its static initializer on first use. JVM class initialization
     * runs once and is thread-safe, so get always returns the same object.
     */
    public static class Holder {
        private static PermissionHelper instance = new PermissionHelper();

        private Holder() {}

        public static PermissionHelper get() {
            return instance;
        }
    }
}
