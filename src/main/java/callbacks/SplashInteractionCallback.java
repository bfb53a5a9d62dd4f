package callbacks;

import app.ad.AdCallbacks;
import app.client.module.ui.splash.SplashActivity;

/**
 * The after-splash interstitial of the main screen's task queue: its close ends the task.
 */
public final class SplashInteractionCallback implements AdCallbacks.SplashAdRequest {
    private final SplashActivity activity;

    public SplashInteractionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        activity.onAdClosed(true, adCode);
    }
}
