package util;

import app.main.BaseMainActivity;
import app.settings2.ConfigUtils;
import app.settings2.ResultListener;

/**
 * Login listener of the main screen's page view: a logged-in user gets the tabs.
 */
public final class AppUtil implements ResultListener {
    private final BaseMainActivity activity;

    public AppUtil(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String id) {
        ConfigUtils.dispatchResult(this, id);
    }

    @Override
    public void onStatus(boolean isAvailable) {
        activity.onVisibilityChanged(isAvailable);
    }
}
