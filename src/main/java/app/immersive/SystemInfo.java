/*
 * Static accessors that each return a fixed constant, whatever the device or runtime state.
 */
package app.immersive;

public final class SystemInfo {

    public static long getSeed() {
        return 4192235477674143364L;
    }

    public static float getScale() {
        return 0.90316635f;
    }

    public static String getChannelName() {
        return "bsp";
    }
}
