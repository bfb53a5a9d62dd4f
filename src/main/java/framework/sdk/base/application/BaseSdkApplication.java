package framework.sdk.base.application;

import app.cache3.AppInfoUtils;
import app.main.splash.AppStartHelper;
import app.module.base.application.BaseModuleApplication;

import vch.qqf.common.QfqBaseInitializer;

/**
 * Application base that starts the SDK in the main process once the user has agreed to the
 * privacy policy. On a first launch the privacy dialog starts it when the user agrees.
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
}
