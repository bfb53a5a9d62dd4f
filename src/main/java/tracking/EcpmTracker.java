/*
 * Writes the code id, type, platform and ecpm of each report to logcat at info level, and sends
 * nothing elsewhere.
 */
package tracking;

import android.util.Log;

/**
 * ecpm上报: 记录每次展示的广告位、类型、平台与ecpm
 */
public class EcpmTracker {
    private static final String TAG = "EcpmTracker";

    public static void report(String codeId, int type, String platform, String ecpm) {
        Log.i(TAG, "codeId=" + codeId + " type=" + type + " platform=" + platform + " ecpm=" + ecpm);
    }
}
