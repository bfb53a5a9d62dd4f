/*
 * Stores an absolute expiry time in preferences under a key chosen by the caller and later
 * compares that time with the clock. setExpiry or setExpiryHours must write a key before isExpired
 * can give a meaningful answer for it. stage0, expiryRatio, label, timeFactor and scaleFactor do
 * no work.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.main.core.login.LoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class ExpiryPrefs {
    public static void setExpiryHours(Context context, String expiryKey, int hours) {
        // The multiplication is done in long, so 48 hours gives 48 × 3,600,000 = 172,800,000 ms
        // without int overflow.
        long MILLIS_PER_HOUR = 60L * 60L * 1000L;
        setExpiry(context, expiryKey, hours * MILLIS_PER_HOUR);
        stage0();
    }
    // 无实际作用
    public static void stage0() {
    }
    // 无实际作用，返回固定值
    public static float expiryRatio(long a, boolean b, String c, boolean d) {
        return 0.5916399f;
    }

    /**
     * 设置缓存过期时间
     * @param expiryKey 过期key
     * @param expiryAfter 信息缓存过期时长
     */
    public static void setExpiry(Context context, String expiryKey, long expiryAfter) {
        if (context == null || TextUtils.isEmpty(expiryKey)) {
            stage0();
            return;
        }
        // The stored value is an absolute time (now plus expiryAfter), so a negative expiryAfter
        // stores a time already past.
        long expiry = System.currentTimeMillis() + expiryAfter;
        QfqPreferencesUtil.putLong(context, expiryKey, expiry);
        expiryRatio(-8492221798090030611L, false, "ygu", false);
    }
    // 无实际作用，返回固定值
    public static String label(float a, float b, long c, double d) {
        return "voe";
    }
    // 无实际作用，返回固定值
    public static double timeFactor(long a, int b) {
        return 0.7081434147524039;
    }
    // 无实际作用，返回固定值
    public static float scaleFactor(float a, boolean b) {
        return 0.15271527f;
    }

    /**
     * 判断过期时间到没有
     */
    public static boolean isExpired(Context context, String expiryKey) {
        // A null context, or a login manager with no SDK config, reports not expired.
        if (context == null) {
            return false;
        }
        stage0();
        if (LoginManager.getInstance().getSdkConfig() == null) {
            return false;
        }
        label(0.57630473f, 0.82113385f, -1403956156579791063L, 0.5886409981439699d);
        long expiry = QfqPreferencesUtil.getLong(context, expiryKey);
        return System.currentTimeMillis() > expiry;
    }
}
