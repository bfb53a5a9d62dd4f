package app.callback;

/**
 * Listener handed to AppUtils2.registerListener: onReady when the float window may be shown;
 * onIntercept / onFallback let the owner take an entrance or a fallback page over (false: not
 * taken).
 */
public abstract class AdCallback {
    public abstract void onReady();

    public boolean onIntercept(String entrance) {
        return false;
    }

    public boolean onFallback(String fallback) {
        return false;
    }
}
