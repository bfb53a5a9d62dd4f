/*
 * Returns a new ActivityManager.MemoryInfo that ActivityManager fills with the device's memory
 * figures.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory figures for the RAM boost estimate (SpeedUpManager) and PhoneInfo.
 */
public final class ResultCallback {
    private ResultCallback() {
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the service is missing, the MemoryInfo is still returned, with its default zero
        // fields, never null.
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
