/*
 * Static helpers whose methods ignore their arguments: three return fixed values, and logMessage
 * does nothing.
 */
package app.common;

public final class Constants {
    public static int fixedCodeA(float weight, boolean flag, double ratio, long seed) {
        return -1717568646;
    }

    public static void logMessage(String message) {}

    public static String getKeyName() {
        return "wjwvykyx";
    }

    public static int fixedCodeB(long first, long second) {
        return -837440685;
    }
}
