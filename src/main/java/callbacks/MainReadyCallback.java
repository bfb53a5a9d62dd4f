package callbacks;

import app.client.module.ui.splash.SplashActivity;
import app.settings2.ConfigUtils;
import app.settings2.ResultListener;

/**
 * Login listener of the main screen: the login result starts the main flow (tabs, lifecycle
 * observer, tab switches).
 */
public final class MainReadyCallback implements ResultListener {
    private final SplashActivity activity;
    private final boolean hasShown;

    public MainReadyCallback(SplashActivity activity, boolean hasShown) {
        this.activity = activity;
        this.hasShown = hasShown;
    }

    @Override
    public void onResult(String id) {
        ConfigUtils.dispatchResult(this, id);
    }

    @Override
    public void onStatus(boolean isAvailable) {
        activity.onPrivacyResult(hasShown, isAvailable);
    }
}
