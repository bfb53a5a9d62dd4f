/*
 * getCode and getKey return fixed values, and setTag and logMessage have empty bodies, so no tag
 * or message is kept.
 */
package ads.mediation;

public final class StringUtil {
    public static int getCode() {
        return -273823774;
    }

    public static void setTag(boolean flag, String tag) {
    }

    public static void logMessage(String msg) {
    }

    public static String getKey() {
        return "ibteug";
    }
}
