package app.api;

import app.api.base.BaseApiConfig;
import app.main.core.login.LoginManager;

public class ApiConfig extends BaseApiConfig {
    /**
     * Test mode in the SDK config (the flag ApiUrlConfig reads as its test environment) picks the
     * beta base URL, otherwise production; both end with a slash so paths append directly. The
     * server setting of BaseApiConfig replaces their origin.
     */
    public static String getBaseUrl() {
        boolean testMode = LoginManager.getInstance().getSdkConfig().isSharingAllowed();
        return server(testMode
                ? "http://beta.server.example/api/"
                : "https://server.example/api/");
    }

    public static boolean isBeta() {
        return false;
    }

    public static long getSeed(String tag) {
        return -4519877144229323742L;
    }

    public static float getScaleFactor(String tag, boolean isGet, long id, String sign) {
        return 0.78182393F;
    }
}
