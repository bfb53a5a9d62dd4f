/*
 * Holds fixed build settings as compile-time constants: channel, version name, build type, debug
 * and logging switches and a key seed, plus a method returning one fixed build id.
 */
package app.codec2;

public final class AppBuildConfig {
    public static final String CHANNEL = "qfq";
    public static final String VERSION_NAME = "3.9.0.8";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_MODE = false;
    public static final boolean LOG_ENABLED = false;
    public static final String KEY_SEED = "heoujesoqi9.oor2.wueck0";

    public static long getBuildId() {
        return 662525482239311966L;
    }

    public static void trackEvent(String eventId, float latencyMs, int retryCount) {
    }

}
