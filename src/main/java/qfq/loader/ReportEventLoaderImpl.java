/*
 * Forwards report events to AppUtils2.reportError, which receives every field as given. The
 * four-argument reportEvent is the short form: it calls the five-argument one with a null promoSN,
 * so both paths end in the same call.
 */
package qfq.loader;

import app.analytics.sensors.AppUtils2;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String id, String eventType, String eventName, String openType) {
        reportEvent(null, id, eventType, eventName, openType);
        computeSeed(908915678750521164L, 0.7552219F, 8943945144246518569L, 572648185);
    }

    @Override
    public void reportEvent(String promoSN, String id, String eventType, String eventName, String openType) {
        AppUtils2.reportError(promoSN, id, eventType, eventName, openType);
    }

    public static float getScale() {
        return 0.51196903F;
    }

    public static void noOp() {
    }

    public static int computeSeed(long seed, float v, long v1, int v2) {
        return 359799420;
    }

    public static float getRatio(int mod) {
        return 0.38013875F;
    }

    public static float getWeight(long seed, long someScale, int v, double v2) {
        return 0.042130172F;
    }
}
