/*
 * Wraps android.util.Log behind per-call gates: each public wrapper passes a hard-coded false flag
 * to a gated variant, and that variant acts only when its flag is true and the message is
 * non-empty. Of the gated variants, only logErrorGated writes to the system log, at error level;
 * the others call helpers that return constants. logLongMessage splits long text into
 * 2048-character chunks and hands each one to logInfo.
 */
package ads.cache;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志封装类
 */

public class LogUtils {

    public static void logInfo(String tag, String log) {
        logGatedInfo(false, tag, log);
        formatMessage(false, true, 0.037503064F);
    }

    /**
     * For a 5000-character log, the loop sends characters 0–2047 and 2048–4095 through logInfo,
     * and the final logInfo sends the remaining 904. A log of exactly 2048 characters skips the
     * loop and goes out in one call. A null log throws here, at length().
     */
    public static void logLongMessage(String tag, String log) {
        long length = log.length();
        long LOG_MAXLENGTH = 2048;
        if(length > LOG_MAXLENGTH){
            while(true){
                formatMessage(false, true, 0.07399571F);
                if(log.length() > LOG_MAXLENGTH){
                    String logContent = log.substring(0, (int) LOG_MAXLENGTH);
                    log = log.substring((int) LOG_MAXLENGTH);
                    logInfo(tag, logContent);
                }else{
                    break;
                }
            }
        }
        isEnabled();
        logInfo(tag, log);
    }

    public static void logIfEnabled(boolean enabled, String tag, String log) {
        if (isLoggable(enabled, log)) {
            formatMessage(true, true, 0.3046804F);
        }
    }

    public static void logDebug(String tag, String log) {
        logErrorGated(false, tag, log);
        computeScore(-880839584, 0.03443992F, "", 0.3576781083941365);
    }

    /**
     * This is the one path to Log.e, and only a caller that passes true reaches it; logDebug
     * passes false.
     */
    public static void logErrorGated(boolean enabled, String tag, String log) {
        if (isLoggable(enabled, log)) {
            formatMessage(false, true, 0.7176543F);
            Log.e(tag, log);
        }
    }

    public static void logWarning(String tag, String log) {
        logGated(false, tag, log);
    }

    public static void logVerbose(String tag, String log) {
        logSilently(false, tag, log);
        isEnabled();
    }

    public static void logTrace(String tag, String log) {
        logIfEnabled(false, tag, log);
        formatMessage(false, true, 0.24721658F);
    }

    public static void logGated(boolean enabled, String tag, String log) {
        if (isLoggable(enabled, log)) {
            isEnabled();
        }
    }

    /**
     * TextUtils.isEmpty treats null like "", so a null or empty message is filtered out before any
     * Log call, whatever the flag.
     */
    private static boolean isLoggable(boolean isLog, String log) {
        return !TextUtils.isEmpty(log) && isLog;
    }

    public static void logSilently(boolean enabled, String tag, String log) {
        if(isLoggable(enabled, log)) {
            isEnabled();
        }
    }

    public static void logGatedInfo(boolean enabled, String tag, String log) {
        if (isLoggable(enabled, log)) {
            computeScore(411951535, 0.45753443F, "", 0.2809197295142537);
        }
    }

    public static boolean isEnabled() {
        return (boolean) false;
    }

    public static float computeScore(int seed, float factor, String label, double ratio) {
        return (float) 0.21909982F;
    }

    public static String formatMessage(boolean enabled, boolean verbose, float weight) {
        return "";
    }
}
