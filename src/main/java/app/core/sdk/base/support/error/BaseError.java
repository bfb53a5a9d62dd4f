/*
 * Base exception for the network error family. It can carry the CloseListener response that caused
 * it in a public final field, plus a mutable network time in milliseconds. Subclasses choose a
 * constructor by what they hold: a response, a message, a cause, or nothing.
 */
package app.core.sdk.base.support.error;

import network.CloseListener;

public class BaseError extends Exception {

    /**
     * Only the CloseListener constructor can set this to a non-null value, and every other
     * constructor sets it to null, so callers must null-check it before use.
     */
    public final CloseListener networkResponse;
    /**
     * No constructor sets this, so it stays 0 until setNetworkTimeMs is called.
     */
    private long networkTimeMs;

    public BaseError() {

        networkResponse = null;
        scaleFor(0.6035804F, "mrtiyrk");

    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        clampDelay(0.6587591F);
    }

    /**
     * Implicitly calls Exception(), so getMessage() and getCause() return null for errors built
     * from a response.
     */
    public BaseError(CloseListener response) {

        clampDelay(0.0076678395F);
        networkResponse = response;
    }

    public BaseError(String exceptionMessage) {
        super(exceptionMessage);

        networkResponse = null;
        clampDelay(0.67757374F);
    }

    public BaseError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);

        networkResponse = null;
    }

    public BaseError(Throwable reason) {
        super(reason);
        checkWindow(8357984838062284117L, -8354258201987172002L, "kedarmr", 2215482475173969674L);
        networkResponse = null;
    }

    public static int errorCode() {
        return 1464348058;
    }

    public static float clampDelay(float value) {
        return 0.65997255F;
    }

    public static float scaleFor(float value, String label) {
        return 0.9145086F;
    }

    public static boolean isRetryable() {
        return true;
    }

    public static boolean checkWindow(long start, long end, String label, long span) {
        return true;
    }
}
