package app.main;

import android.app.Application;

import app.floatwindow.FloatWindowCallback;
import app.floatwindow.FloatWindowManager;
import app.main.core.login.LoginManager;
import app.main.splash.SplashConfig;
import app.main.splash.SplashManager;
import app.settings2.RequestConfig;

/**
 * Base of the application chain. onCreate sets up login first (its reset clears the callback list
 * that the later steps add to), then the splash manager and the float window.
 */
public abstract class BaseApplication extends Application {

    private RequestConfig appConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        App.instance = this;
        LoginManager.getInstance().initialize(this, getAppConfig());
        if (isSplashEnabled()) {
            SplashManager.getInstance().init(this, createSplashConfig());
            SplashManager.getInstance().setupLifecycle(this, true);
        }
        FloatWindowManager.getInstance().registerLifecycle(this, createFloatWindowCallback());
    }

    /**
     * The request configuration of this app, built once by buildSdkConfig.
     */
    public RequestConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = buildSdkConfig();
        }
        return appConfig;
    }

    public abstract RequestConfig buildSdkConfig();

    public FloatWindowCallback createFloatWindowCallback() {
        return null;
    }

    public boolean isSplashEnabled() {
        return false;
    }

    public SplashConfig createSplashConfig() {
        return null;
    }
}
