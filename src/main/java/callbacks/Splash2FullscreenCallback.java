package callbacks;

import app.ad.AdCallbacks;

/**
 * The full-screen video after the background splash: its close goes to the splash listener.
 */
public final class Splash2FullscreenCallback implements AdCallbacks.SplashAdRequest {
    private final Splash2InteractionCallback.Listener listener;

    public Splash2FullscreenCallback(Splash2InteractionCallback.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        listener.onFullscreenClosed(success, adCode);
    }
}
