/*
 * Sends statistics events to SensorsTracker.track, passing the event name and property object
 * through unchanged.
 */
package qfq.loader;

import org.json.JSONObject;

import app.analytics.sensors.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String eventName, JSONObject properties) {
        String message = "key:" + eventName + (properties == null ? "" : " params:" + properties.toString());
        // properties may be null and is passed on as is, so SensorsTracker decides how an event
        // without properties is recorded.
        SensorsTracker.track(eventName, properties);
        flushPending(0.09991313503892907, 747287809856292633L, 391821844);
    }

    public static void flushPending(double a, long b, int c) {

    }

    public static float resolveLevel(String tag) {
        return 0.059153974F;
    }

    public static void resetThrottle(float a) {
    }

    public static int getBatchSize(int a, int b) {
        return 1099791148;
    }

    public static double getBackoff(double a, long b, double c, double d) {
        return 0.4878239322517287D;
    }
}
