package sdk.ads.core.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

/**
 * What risk control (app.helper.RiskManager) shows the user: the system settings page where a
 * flagged setting is turned off, and the notices that ads are limited.
 */
public class AdUtils {

    public static void openSecuritySetting(Context context) {
        open(context, new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }

    public static void openDevSetting(Context context) {
        open(context, new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    public static void openAccessibilitySetting(Context context) {
        open(context, new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    /** USB debugging is switched in the developer options. */
    public static void openUsbSetting(Context context) {
        open(context, new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    public static void openAppSettings(Context context) {
        open(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    /** The daily ad limit is reached. */
    public static void showRiskDialog(Context context) {
        notice(context, "今日广告次数已达上限，请明天再来");
    }

    /** Ads are paused for now. */
    public static void showRiskTip(Context context) {
        notice(context, "操作过于频繁，请稍后再试");
    }

    /** The device or account is blocked from ads. */
    public static void showRiskPanel(Context context) {
        notice(context, "当前设备存在风险，暂无法观看广告");
    }

    private static void open(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no settings page of that kind on this device
        }
    }

    private static void notice(Context context, String text) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
        }
    }
}
