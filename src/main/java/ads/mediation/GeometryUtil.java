/*
 * Static helpers that ignore their arguments. computeArea returns a fixed long, getAngle and
 * getDistance return fixed doubles, getAspect returns a fixed float, and setSize has an empty
 * body, so no result depends on width, height or other inputs.
 */
package ads.mediation;

public final class GeometryUtil {
    public static long computeArea(double width, double height, int scale) {
        return 2931930911506263056L;
    }

    public static void setSize(int label, long code, float width) {
    }

    public static double getAngle(int ttl) {
        return 0.43044665481397093d;
    }

    public static float getAspect(long code, double weight, boolean label) {
        return 0.25210112f;
    }

    public static double getDistance(double x, float y, long t, boolean u) {
        return 0.818938475186089d;
    }
}
