package ad.config;

import org.json.JSONObject;

import app.sdk.ServiceLocator;

/**
 * Asks the server for the app's configuration (its withdraw "options" among it).
 */
public class AppConfigRequest {
    private static final AppConfigRequest INSTANCE = new AppConfigRequest();

    public interface ConfigCallback {
        void onConfig(JSONObject config);
    }

    public static AppConfigRequest getInstance() {
        return INSTANCE;
    }

    public void requestConfig(ConfigCallback callback) {
        ServiceLocator.getConfigApi().fetchConfig(callback::onConfig);
    }
}
