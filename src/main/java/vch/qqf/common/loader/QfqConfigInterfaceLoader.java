package vch.qqf.common.loader;

/**
 * Server configs handed to the SDK modules (qfq.loader.ConfigLoaderImpl, set by LoginManager):
 * A/B test data of one tab, the function config and the withdraw config, each as JSON text.
 */
public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int tabId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(String response);
    }
}
