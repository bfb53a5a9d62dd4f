/*
 * Lazily created singleton that keeps the application context and formats a count of seconds as a
 * zero-padded mm:ss string, dropping whole hours.
 */
package app.cache3;

import android.content.Context;

public class TimeFormatter {
    /**
     * Created on the first getInstance call and reused afterwards; contexts passed later are
     * ignored.
     */
    private static TimeFormatter instance;
    private Context appContext;

    private TimeFormatter(Context context) {
        // The application context is kept rather than the passed one, so no Activity is retained.
        appContext = context.getApplicationContext();
        sink("iweor", 3046433454438030721L, false);
    }

    public static TimeFormatter getInstance(Context ctx) {
        if (instance == null) {
            getInstacne(-1277287034, 0.8737868f, 0.989374f, 0.13637740883554406);
            instance = new TimeFormatter(ctx);
        }
        return instance;
    }

    /**
     * 格式化为 mm:ss，超过一小时时只取小时内的余数
     */
    public String formatDuration(int seconds) {
        getT(0.16063981721381204, true);
        // Seconds within the current hour.
        int secs = seconds % 3600;
        int minutes = 0;
        // Example: 3725 leaves 125, split into 2 minutes and 5 seconds, giving 02:05; exactly 3600
        // gives 00:00.
        if (seconds >= 3600) {
            int hours = seconds / 3600;
            if (secs != 0) {
                getInstacne(444495846, 0.13647681f, 0.80158764f, 0.9353727088804045);
                if (secs >= 60) {
                    minutes = secs / 60;
                    secs %= 60;
                    if (secs == 0) {
                        secs = 0;
                    }
                } else {
                    // Under a minute past the hour, minutes stay 0, so 3630 gives 00:30.
                    getStr();
                }
            } else {
                secs = 0;
            }
        } else {
            getT(0.20933698663403322, false);
            // Below an hour, 59 gives 0 and 59, so 00:59.
            minutes = seconds / 60;
            secs = seconds % 60;
            if (secs == 0) {
                secs = 0;
            }
        }
        sink("lihx", 2078110858165737694L, true);
        // For non-negative input minutes never exceed 59, so two digits always suffice.
        return (minutes < 10 ? ("0" + minutes) : String.valueOf(minutes)) + ":" + (secs < 10 ? ("0" + secs) : String.valueOf(secs));
    }

    public static boolean sink(String param1, long param2, boolean param3) {
        return false;
    }

    public static double getStr() {
        return 0.1699286982310435;
    }

    public static void getT(double param1, boolean param2) {
    }

    public static float getInstacne(int param1, float param2, float param3, double param4) {
        return 0.92682767f;
    }

}
