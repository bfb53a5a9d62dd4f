package state;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.function.Consumer;

import app.config.AppConfig;
import app.floatwindow.FloatWindowManager;
import app.sdk.ConfigApi;
import app.sdk.ServiceLocator;

/**
 * Where the user is (the splash, or the current activity) and the tab settings of the app
 * configuration.
 */
public class ResultCallback {

    /**
     * "splash" while the splash screen shows, else the simple name of the current activity ("" when
     * none).
     */
    public static String getCurrentPage() {
        if (app.main.splash.ui.SplashActivity.active) {
            return "splash";
        }
        Activity activity = FloatWindowManager.currentActivityOf(FloatWindowManager.getInstance());
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    /**
     * Hands the tab settings of the app configuration to the consumer once they are loaded.
     */
    public static void observeTabConfig(Consumer<AppConfig> consumer) {
        ConfigApi configApi = ServiceLocator.getConfigApi();
        if (configApi == null) {
            return;
        }
        configApi.fetchConfig(config -> {
            if (config != null) {
                consumer.accept(new Gson().fromJson(config.toString(), AppConfig.class));
            }
        });
    }
}
