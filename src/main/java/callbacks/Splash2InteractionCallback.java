package callbacks;

import app.ad.AdCallbacks;
import splashkit.SplashLoadListener;

/**
 * The interstitial after the background splash: its close goes to the splash listener.
 */
public final class Splash2InteractionCallback implements AdCallbacks.SplashAdRequest {
    private final Listener listener;

    public Splash2InteractionCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        listener.onInteractionClosed(success);
    }

    /**
     * Splash listener that also hears when the ads after the background splash close.
     */
    public interface Listener extends SplashLoadListener {
        void onInteractionClosed(boolean userAction);

        void onFullscreenClosed(boolean userAction, String deeplink);
    }
}
