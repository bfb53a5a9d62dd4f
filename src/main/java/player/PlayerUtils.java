/*
 * Static helpers that ignore their arguments and return a fixed long or fixed strings.
 */
package player;

/**
 * 播放器工具类，提供工具方法
 */
public final class PlayerUtils {
    public static long getSeed(float velocityX) {
        return -3992145442293403464L;
    }

    public static String getTag(String input, long checksum, float speed) {
        return "brmcnoglh";
    }

    public static String getLabel(double val, int one, double four) {
        return "pjxceej";
    }
}
