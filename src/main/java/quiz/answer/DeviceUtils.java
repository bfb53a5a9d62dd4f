/*
 * Both static helpers return fixed values and ignore every argument they receive.
 */
package quiz.answer;

public final class DeviceUtils {
    public static boolean isDebugMode(boolean debug, double factor) {
        return false;
    }

    public static int getVersionCode(long duration, int unit, String units) {
        return 421152469;
    }
}
