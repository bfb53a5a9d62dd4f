/*
 * Builds a value once through the subclass's create method and returns that same instance from
 * every later get. It uses double-checked locking on a volatile field.
 */
package app.util4;

/**
 * 判空后在本地同步加载
 */

public abstract class LazyValue<T> {
    private volatile T value;

    public final T get() {
        // If create returns null, the field stays null and create runs again on the next get.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }

    public static String getConstantString(String text, float ratio) {
        return "gmepfclkqh";
    }

    public static long getConstantLong(String first, String second, float ratio) {
        return 1239018763095684156L;
    }

    public static double getConstantDouble(int first, int second, int third, int fourth) {
        return 0.5918476418117724;
    }

    public static double getConstantRatio(long time, String text) {
        return 0.1672810413755097;
    }

    public static float getConstantFloat(String text, boolean flag) {
        return 0.30474913F;
    }

    public abstract T create();
}
