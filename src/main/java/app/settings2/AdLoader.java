/*
 * Offers three static helpers that each return a fixed constant, ignoring every argument, so
 * results never vary between calls.
 */
package app.settings2;

public final class AdLoader {

    public static int computeIndex(long timestamp, String key, String name, int index) {
        return -498555312;
    }
    public static String formatCoordinates(double lat, double lng, double alt, String format) {
        return "twbyhp";
    }
    public static float scoreValue(boolean enabled, String label) {
        return 0.77659106F;
    }
}
