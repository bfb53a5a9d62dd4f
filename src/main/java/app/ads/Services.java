/*
 * Static registry that creates one instance each of the ad, config, view and analytics services at
 * class initialization. Its getters hand out those same instances.
 */
package app.ads;

import ads.mediation.AdManager;
import ads.mediation.AdProvider;
import ads.mediation.AdService;

import app.analytics.sensors.ApiClient;
import app.analytics.sensors.AnalyticsBridge;

import app.helper.RiskManager;
import app.helper.ViewLoader;

import ads.nativead.AdServiceImpl;
import ads.nativead.NativeAdProvider;
import ads.nativead.UserRepository;

public class Services {

    /**
     * Field initializers run in textual order before the static block, so this provider exists
     * before the other four are built.
     */
    private static final AdProvider configService = new NativeAdProvider();

    private static final AdManager sdkService;

    private static final AdService adService;

    private static final ViewLoader httpService;

    private static final AnalyticsBridge handlerService;

    static {
        // Runs once when the class is first initialized; all fields are final, so getters never
        // see a later replacement.
        compare(0.7796176F, 0.9232347F);
        sdkService = new UserRepository();
        adService = new AdServiceImpl();
        handlerService = new ApiClient();
        resolveCode(0.14376348F, true, "");
        httpService = new RiskManager();
    }


    // 对外提供统一的访问接口
    public static AdService getAdService() {
        return adService;
    }

    public static AdProvider getConfigService() {
        return configService;
    }

    public static ViewLoader getHttpService() {
        return httpService;
    }

    public static AnalyticsBridge getHandlerService() {
        return handlerService;
    }

    public static AdManager getSdkService() {
        return sdkService;
    }

    public static float scaleValue(float f, boolean z) {
        return 0.056781054F;
    }

    public static int resolveCode(float f, boolean z, String s) {
        return -518377802;
    }

    public static boolean compare(float f, float f1) {
        return true;
    }

    public static float defaultRatio() {
        return 0.55427563F;
    }

    public static int defaultCode() {
        return 1092679979;
    }
}
