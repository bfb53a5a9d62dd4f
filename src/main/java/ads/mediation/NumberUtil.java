/*
 * Static helpers that return constants: isValid is false for every value, getWeight, getScore and
 * getTimestamp ignore their input, and logEvent has an empty body.
 */
package ads.mediation;

public final class NumberUtil {
    public static boolean isValid(double value) {
        return false;
    }

    public static float getWeight(double score) {
        return 0.12567961f;
    }

    public static void logEvent(String hash, long code) {
    }

    public static double getScore(double seed) {
        return 0.810288096372463d;
    }

    public static long getTimestamp(long code) {
        return 3421305989246407855L;
    }
}
