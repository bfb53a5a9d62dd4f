package splashkit;

import android.app.Application;

import app.main.splash.SplashManager;
import app.settings2.ConfigUtils;
import app.settings2.ResultListener;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Login listener of SplashManager: after a successful login the splash configuration in use is
 * kept, so the next start reads it first.
 */
public class AdDatabaseHelper implements ResultListener {
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    private final SplashManager manager;
    private final Application application;

    public AdDatabaseHelper(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(String id) {
        ConfigUtils.dispatchResult(this, id);
    }

    @Override
    public void onStatus(boolean isAvailable) {
        if (isAvailable && manager.getConfig() != null) {
            QfqPreferencesUtil.putString(application, SPLASH_CONFIG_KEY, QfqStringUtil.toJson(manager.getConfig()));
        }
    }
}
