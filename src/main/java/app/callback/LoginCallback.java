package app.callback;

import android.app.Application;

import app.sdk.ConfigApi;
import app.sdk.ServiceLocator;
import app.settings2.ConfigUtils;
import app.settings2.ResultListener;

/**
 * Login listener of the application: once the user is logged in, the app configuration is
 * loaded into the ConfigApi cache.
 */
public class LoginCallback implements ResultListener {
    private final Application application;

    public LoginCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onResult(String id) {
        ConfigUtils.dispatchResult(this, id);
    }

    @Override
    public void onStatus(boolean isAvailable) {
        ConfigApi configApi = ServiceLocator.getConfigApi();
        if (isAvailable && configApi != null) {
            configApi.fetchConfig(null);
        }
    }
}
