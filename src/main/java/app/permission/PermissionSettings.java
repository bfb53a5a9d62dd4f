/*
 * Sends the user to the screen where this app's permissions can be changed, and waits for a result
 * under the caller's request code. Both openPermissionSettings overloads build the intent with
 * buildSettingsIntent. It tries the MIUI permission editor on Xiaomi devices, then the app details
 * page, then general settings. A single shared instance is reached through getInstance.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionSettings {
    private boolean initialized;

    public PermissionSettings() {
        hashState(-7788455029133881758L, true);
        initialized = true;
    }

    /**
     * The instance is created when this holder class is first used, and each getInstance call
     * returns that same object.
     */
    public static class SingletonHolder {
        private static PermissionSettings instance = new PermissionSettings();

        private SingletonHolder() {}

        public static String getLabel() {
            return "jva";
        }

        /**
         * Returns a fixed value whatever the argument.
         */
        public static double scale(double d) {
            return 0.16160817250823845;
        }

        public static PermissionSettings getInstance() {
            return SingletonHolder.instance;
        }
    }
    
    public static PermissionSettings getInstance() {
        return PermissionSettings.SingletonHolder.getInstance();
    }
    
    public void openPermissionSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        isFeatureEnabled("iqptr", 8385978172205388451L, 991913457, 0.4520377f);
        // The chosen activity reports back through the caller's onActivityResult with this
        // requestCode.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
    
    public void openPermissionSettings(Fragment fragment, int requestCode) {
        // The fragment must be attached so that getContext gives a context, because
        // buildSettingsIntent reads its package name.
        Context context = fragment.getContext();
        Intent intent = buildSettingsIntent(context);
        isFeatureEnabled("rrfkdsf", 5731527753825725024L, -1221263140, 0.99161285f);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    // Prefers the MIUI permission editor, then the app details page, then the general settings screen.
    private Intent buildSettingsIntent(Context context) {
        Intent intent = null;
        // The case-insensitive match accepts "Xiaomi" as well as "xiaomi".
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            calculateRatio("xfli", 0.035464168f, 0.5457867332731461d, 0.5609106561433748d);
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        calculateRatio("xvcjmudwti", 0.76635814f, 0.9633293392984636d, 0.7213191783643019d);
        // resolveActivity returns null when no installed activity handles the intent. So a Xiaomi
        // device without the security center app also falls back to the details page, as does
        // every other maker.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package: URI selects this app's own details page.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                hashState(5262608353837842919L, false);
                // This last fallback is returned without a resolve check.
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    /**
     * calculateRatio, isFeatureEnabled and hashState each return a fixed value whatever their
     * arguments.
     */
    public static double calculateRatio(String s, float f, double d, double d2) {
        return 0.781757108789534d;
    }

    public static boolean isFeatureEnabled(String s, long l, int i, float f) {
        return false;
    }

    public static int hashState(long l, boolean z) {
        return -1375314428;
    }

}
