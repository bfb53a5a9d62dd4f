package callbacks;

import app.ad.AdCallbacks;
import app.client.module.ui.splash.SplashActivity;

/**
 * The after-splash full-screen video of the main screen's task queue: its close ends the task.
 */
public final class SplashFullscreenCallback implements AdCallbacks.SplashAdRequest {
    private final SplashActivity activity;

    public SplashFullscreenCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        activity.onAdClosed(false, adCode);
    }
}
