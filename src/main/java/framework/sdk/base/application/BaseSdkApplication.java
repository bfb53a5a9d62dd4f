package framework.sdk.base.application;

import app.analytics.sensors.AppConfigManager;
import app.cache3.AppInfoUtils;
import app.main.splash.AppStartHelper;
import app.module.base.application.BaseModuleApplication;

import vch.qqf.common.QfqBaseInitializer;

/**
 * Application base that starts the SDK in the main process once the user has agreed to the
 * privacy policy (on a first launch the privacy dialog starts it when the user agrees). The SDK
 * start also loads the server's app configuration, which the login and the main screen's tabs
 * read.
 */
public abstract class BaseSdkApplication extends BaseModuleApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        if (AppInfoUtils.isMainProcess(this) && AppStartHelper.hasShownPrivacy(this)) {
            QfqBaseInitializer.notifyPrivacyConfirm();
            startSdk(true);
        }
    }

    @Override
    public void initSdk() {
        super.initSdk();
        AppConfigManager.getInstance().loadAppConfig(null);
    }
}
