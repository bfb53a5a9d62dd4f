/*
 * getTimeOffset and getRatio return constants regardless of input, and setDelay has an empty body.
 */
package ads.mediation;

public final class TimeUtil {
    public static long getTimeOffset(boolean v, float position, float start, int end) {
        return -4978583885921984304L;
    }

    public static void setDelay(boolean bld, double title, double endTs) {
    }

    public static float getRatio() {
        return 0.11112642f;
    }
}
