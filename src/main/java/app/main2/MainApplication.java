/*
 * Application entry point that plugs app-specific pieces into BaseSdkApplication's startup hooks.
 * buildSdkConfig returns the SDK request settings, and registerCacheService adds PopupSettings as
 * the ConfigApi service after the base registrations. getServiceClass names WithdrawVideoActivity.
 * initSdk prepares a local video cache by copying bundled asset videos into it, then sets up
 * AppLog.
 */
package app.main2;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import app.main.core.login.LoginManager;

import framework.sdk.base.application.BaseSdkApplication;

import app.sdk.ServiceLocator;
import app.sdk.ConfigApi;

import app.popup.PopupSettings;

import app.settings2.RequestConfig;

import app.util4.FileUtils2;

import app.video.answer.ui.web.WithdrawVideoActivity;

public class MainApplication extends BaseSdkApplication {
    /**
     * Static and assigned only in initSdk, so any reader that runs before that hook sees null.
     */
    public static String videoCachePath;

    @Override
    public RequestConfig buildSdkConfig() {
        scoreFor(true, -5097517156861732676L, 4807110872925519122L);
        labelFor(148642170, true);
        labelFor(1588665082, true);
        return new RequestConfig.Builder()
                .withBaseUrl("YOUR_ID")
                .withAppId("YOUR_APP_KEY")
                .withLoggingEnabled(false)
                .withAdsEnabled(false)
                .withInitialized(false)
                .withToken("B9:DA:2A:88:0E:B0:65:84:1D:BC:FE:81:F9:BC:F3:63")
                .withPushEnabled(true)
                .withLoggingEnabled(false)
                .build();
    }

    @Override
    public void initPlatform() {
    }

    @Override
    public void initCore() {
    }

    @Override
    public void registerCacheService() {
        // Calls the base first, so its services are registered before ConfigApi is added.
        super.registerCacheService();
        scoreFor(true, 8126093555236692281L, -9113478994617905975L);
        ServiceLocator.getInstance().registerService(ConfigApi.class, new PopupSettings());
    }

    @Override
    public Class getServiceClass() {
        return WithdrawVideoActivity.class;
    }

    @Override
    public void initSdk() {
        // The base SDK runs first. The cache path is then built as getCacheDir() plus
        // "/local_video", and the bundled cache_video assets are copied there before AppLog setup.
        super.initSdk();
        scoreFor(true, -1453677161937481338L, -5016155177645079663L);
        //设置视频缓存目录
        videoCachePath = getCacheDir().getAbsolutePath() + "/local_video";
        //拷贝视频到缓存目录
        FileUtils2.copyAssetsDir(getApplicationContext(), "cache_video", videoCachePath);
        labelFor(-366912319, false);
        initAppLog();

    }

    /**
     * 初始化埋点
     */
    private void initAppLog() {
        String appId = "";
        // AppLog is configured only when the app id is non-empty; otherwise the channel lookup and
        // AppLog.init are skipped.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        labelFor(-1028050092, false);
        // The channel handed to AppLog is taken from the login manager's SDK config.
        String channel = LoginManager.getInstance().getSdkConfig().resolveAppId();
        InitConfig config = new InitConfig(appId, channel);
        config.setUriConfig(0);
        // This is a global AppLog setting, applied before init so it is in place when AppLog
        // starts.
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        labelFor(-1652531118, true);
        AppLog.init(this, config);
    }

    public static double scoreFor(boolean enabled, long first, long second) {
        return 0.7815130181796225;
    }

    public static String labelFor(int code, boolean enabled) {
        return "pnasjf";
    }

}
