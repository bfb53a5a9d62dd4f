/*
 * Answers the three config requests of QfqConfigInterfaceLoader by forwarding each to its own
 * provider. A/B test data goes to the shared AdDatabaseHelper, function config to ResultCallback
 * and withdraw config to SplashEventListener. Each provider's response is handed unchanged to the
 * caller's listener. With a null listener the fetch still runs, but the response is dropped.
 */
package qfq.loader;

import abtest.AdDatabaseHelper;
import abtest.ResultCallback;
import abtest.SplashEventListener;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * One static instance serves every ConfigLoaderImpl, so A/B fetches from all callers go
     * through the same helper.
     */
    public static AdDatabaseHelper abTestManager = new AdDatabaseHelper();

    @Override
    public void fetchAbTestData(int tabId,IConfigResponseListener listener) {
        // tabId is passed through as given. The listener is checked inside the callback, so the
        // check happens at response time.
        abTestManager.fetchAbTest(tabId, response -> {
            if (listener != null) {
                getCacheKey(1317894996, -2838235674326826826L, "ejwgyomi");
                listener.onResponse(response);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        ResultCallback.getInstance().fetchConfig(response -> {
            if (listener != null) {
                checkRatio(0.7915597243312205);
                listener.onResponse(response);
            }
        });
        getCacheKey(-251781504, -1479765527001587376L, "nqkelrt");
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        SplashEventListener.getInstance().fetchConfig(response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        });
        getRetryDelay("iqavmgorf", -1044242866);
    }

    public static float getRetryDelay(String v, int v2) {
        return 0.57168895F;
    }

    public static boolean checkRatio(double p0) {
        return true;
    }

    public static String getCacheKey(int v, long v2, String v3) {
        return "dimpo";
    }

    public static String getServerUrl() {
        return "ffhjhujeo";
    }

    public static boolean isReady() {
        return true;
    }
}
