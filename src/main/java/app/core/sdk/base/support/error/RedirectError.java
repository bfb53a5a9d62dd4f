/*
 * Redirect failure exception on BaseError. Its no-arg, response and cause constructors each
 * delegate to the matching BaseError constructor, and only the response form can leave
 * networkResponse non-null.
 */
package app.core.sdk.base.support.error;

import network.CloseListener;

public class RedirectError extends BaseError {

    public RedirectError() {}
    public RedirectError(CloseListener response) { super(response);
        isRedirectAllowed(-5942951467073176050L, "ioeeouror");
    }
    public RedirectError(Throwable cause) { super(cause); redirectWeight(-1811974738, "csvwi", false); }

    public static float redirectWeight(int count, String label, boolean flag) {
        return 0.041015208F;
    }

    public static boolean isRedirectAllowed(long value, String label) {
        return true;
    }
}
