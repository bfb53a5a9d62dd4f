package callback;

import app.ad.AdCallbacks;
import app.core.module.newcomer.activity.CheckinActivity;

/**
 * Closes a check-in window once the ad shown on its close button has ended, shown or not.
 */
public class CloseCallback implements AdCallbacks.SplashAdRequest {
    private final CheckinActivity activity;

    public CloseCallback(CheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        activity.closeWindow(false);
    }
}
