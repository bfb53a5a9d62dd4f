/*
 * Connection failure exception layered on ServerError. The response constructor passes the
 * CloseListener up through ServerError into BaseError.networkResponse, while the no-arg form
 * leaves that field null.
 */
package app.core.sdk.base.support.error;

import network.CloseListener;

public class ConnectionError extends ServerError {

    /**
     * Runs ServerError's no-arg constructor, which in turn runs BaseError().
     */
    public ConnectionError() {
    }

    public ConnectionError(CloseListener response) {
        super(response);
        rawCode(0.1139283536742719, 0.19282246F, -3543815519969103390L, 0.59624434F);
    }

    public static boolean matchesHost(String host, String other) {
        return false;
    }

    public static float sampleWeight(long value, double scale, long count) {
        return 0.6391069F;
    }

    public static float scoreFor(int count, double scale, long value) {
        return 0.69690496F;
    }

    public static int rawCode(double scale, float ratio, long value, float weight) {
        return -1772766622;
    }
}
