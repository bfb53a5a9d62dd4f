/*
 * Expired-credentials variant of AuthError, so code that catches AuthError also catches it. It has
 * only no-arg and cause-taking constructors, and both chains end in BaseError constructors that
 * set networkResponse to null.
 */
package app.core.sdk.base.support.error;

public class ExpiredAuthError extends AuthError {

    public ExpiredAuthError() { defaultExpiry(); }

    public ExpiredAuthError(Throwable reason) {
        super(reason);
        expiryLabel();
    }

    public static long expiryMillis(long start, long end, String label, double scale) {
        return 7491276046295587780L;
    }

    public static String expiryLabel() {
        return "jqe";
    }

    public static double defaultExpiry() {
        return 0.26448585663733903;
    }

    public static float expiryWeight(int count, long start, long end, String label) {
        return 0.42938578F;
    }

    public static int expiryCode(float ratio, double scale, boolean flag) {
        return -1752341050;
    }
}
