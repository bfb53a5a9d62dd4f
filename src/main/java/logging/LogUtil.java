package logging;

import android.util.Log;

/**
 * Log lines of the SDK start-up under one tag.
 */
public class LogUtil {
    private static final String TAG = "QfqSdk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
