/*
 * Sets up the application. onCreate runs the subclass's initCore in every process, and installs
 * call trace hooks when the app config allows sharing or logging. Only in the main process does it
 * go on to register services, set the screen provider, run the subclass's initPlatform and add a
 * login callback. Each register method binds one implementation to one interface key in the
 * ServiceLocator singleton, after a listener built from the app config has been installed. Further
 * SDK setup is deferred until a caller invokes startSdk(true).
 */
package app.module.base.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import app.analytics.sensors.AppUtils2;
import app.cache3.AppInfoUtils;
import app.cache3.CallTraceHook;
import app.callback.LoginCallback;
import app.database.AdDatabaseHelper;
import app.floatwindow.FloatWindowCallback;
import app.listener.SdkListener;
import app.main.BaseApplication;
import wechat.login.WxLoginActivity;
import app.main.core.login.LoginManager;
import app.main.splash.SplashConfig;
import app.plugin.VideoCachePlugin;
import ads.adapter.AdLoaderAdapter;
import app.plugin.ApiUrlConfig;
import app.plugin.BannerAdImpl;
import app.plugin.BaseModule;
import app.plugin.HttpRequestPlugin;
import app.plugin.LoginPlugin;
import app.plugin.SdkInfoProvider;
import app.result.ResultCallback;
import app.sdk.AdApi;
import app.sdk.BannerAdApi;
import app.sdk.ConfigApi;
import app.sdk.LoginApi;
import app.sdk.RewardAdLoader;
import app.sdk.SdkConfig2;
import app.sdk.ServiceLocator;
import app.sdk.SplashAdApi;
import app.sdk.WebApi;
import app.settings2.RequestConfig;
import app.util4.ScreenUtils2;

import vch.qqf.common.module.IQfqModule;

/**
 * 模块 Application 的抽象基类
 */
public abstract class BaseModuleApplication extends BaseApplication {

    /**
     * Runs initSdk only for true, so SDK setup happens when a caller asks for it through startSdk
     * and never as part of onCreate.
     */
    private void initSdkIfNeeded(boolean init) {
        if (init) {
            initSdk();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initCore runs before the process check, so every process gets it; everything inside the
        // main-process branch is skipped elsewhere, leaving other processes without registered
        // services, platform setup or the login callback.
        initCore();
        // Either flag is enough to install the hooks; with both false none are installed.
        if (getAppConfig().isSharingAllowed() || getAppConfig().isLoggingEnabled()) {
            CallTraceHook.installHooks(this);
        }

        if (AppInfoUtils.isMainProcess(this)) {
            // initModules runs before initPlatform, so every service is already registered when
            // the subclass's platform code runs.
            initModules();
            ScreenUtils2.setProvider(new AdDatabaseHelper());
            initPlatform();
            LoginManager.getInstance().addCallback(new LoginCallback(this));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // After the framework's own handling, the native ad loader cache is dropped to give memory
        // back.
        ads.nativead.AdLoader.clearCache();
    }

    public void registerServices(){
        ServiceLocator.getInstance().registerService(RewardAdLoader.class, new HttpRequestPlugin());
    }

    /**
     * The listener is installed first, then the services are registered in this fixed order;
     * subclasses can override any single register method to swap one implementation without
     * touching the others.
     */
    public void initModules() {
        configureImageLoader();
        registerUserService();
        registerCacheService();
        registerNetworkService();
        registerServices();
        registerLogService();
        registerTaskService();
        registerRouter();
        registerDefaultServices();
    }

    /**
     * 闪屏白名单
     */
    public void addSplashWhiteList(){
        // The set is a static field shared through IQfqModule, so both class names become visible
        // to every reader of it, and being a Set, repeated calls add no duplicates.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WxLoginActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public void registerDefaultServices(){
        ServiceLocator.getInstance().registerService(LoginApi.class, new LoginPlugin());
    }

    public void registerNetworkService() {
        ServiceLocator.getInstance().registerService(AdApi.class, new AdLoaderAdapter());
    }

    public void registerTaskService() {
        ServiceLocator.getInstance().registerService(BannerAdApi.class,
                new BannerAdImpl());
    }

    public void registerUserService() {
        SdkConfig2 sdkInfoProvider = new SdkInfoProvider();
        ServiceLocator.getInstance().registerService(SdkConfig2.class, sdkInfoProvider);
    }

    /**
     * 配置
     */
    public void registerCacheService() {
        BaseModule baseModule = new BaseModule();
        ServiceLocator.getInstance().registerService(ConfigApi.class, baseModule);
    }

    /**
     * 根据应用配置为 ServiceLocator 设置监听
     */
    public void configureImageLoader() {
        // All seven listener values are read from getAppConfig at this call; note the referrer
        // comes from resolveAppId while the app id comes from getAppId.
        RequestConfig cloudConfig = getAppConfig();
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        SdkListener listener = new SdkListener()
                .setBaseUrl(cloudConfig.resolveBaseUrl())
                .setAppId(cloudConfig.getAppId())
                .setContentId(cloudConfig.getContentId())
                .setLoggingEnabled(cloudConfig.isLoggingEnabled())
                .setSharingAllowed(cloudConfig.isSharingAllowed())
                .setExtras(cloudConfig.getExtras())
                .setReferrer(cloudConfig.resolveAppId());
        serviceLocator.setListener(listener);
    }

    public void registerRouter() {
        ApiUrlConfig prcPluginImpl = new ApiUrlConfig();
        // The page class is supplied by the subclass and set before the object is registered under
        // SplashAdApi.
        prcPluginImpl.setPageClass(getServiceClass());
        ServiceLocator.getInstance().registerService(SplashAdApi.class, prcPluginImpl);
    }

    @Override
    public FloatWindowCallback createFloatWindowCallback() {
        return new FloatWindowCallback();
    }

    @Override
    public boolean isSplashEnabled() {
        return true;
    }

    /**
     * 权限提示
     */
    @Override
    public SplashConfig createSplashConfig() {
        SplashConfig splashConfig = new SplashConfig();
        // Tip texts shown for the storage and device-information permissions, each a heading and a
        // description separated by a newline.
        splashConfig.setStoragePermissionTips("存储权限说明：\n" +
                "用于缓存视频资源，优化展示等");
        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n" +
                "用于设备标识码进行身份验证，以便进行更好的服务等");
        return splashConfig;
    }

    /**
     * Reached only through startSdk(true): initialises AppUtils2, clears the config held by
     * ServiceLocator's ConfigApi, initialises ResultCallback and finally extends the splash
     * whitelist.
     */
    public void initSdk(){
        AppUtils2.init(this);
        ServiceLocator.getConfigApi().clearConfig();
        ResultCallback.init();
        addSplashWhiteList();
    }

    /**
     * Subclass hooks: initCore runs first in every process, initPlatform only in the main process
     * after services exist, and getServiceClass supplies the page class used by registerRouter.
     */
    public abstract void initPlatform();

    public abstract void initCore();

    public abstract Class getServiceClass();

    public void registerLogService() {
        WebApi webApi = new VideoCachePlugin();
        ServiceLocator.getInstance().registerService(WebApi.class, webApi);
    }

    public void startSdk(boolean init) {
        initSdkIfNeeded(init);
    }

}
