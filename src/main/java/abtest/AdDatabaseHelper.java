package abtest;

import java.util.HashMap;
import java.util.Map;

import app.cache.RemoteJsonLoader;
import app.sdk.ConfigApi.ConfigResponseListener;

/**
 * A/B test data per tab id (qfq.loader.ConfigLoaderImpl), read from the server's v1/abtest and
 * kept 12 h per tab; listeners get it as JSON text (null when none came).
 */
public class AdDatabaseHelper {
    private final Map<Integer, RemoteJsonLoader> loaders = new HashMap<>();

    public void fetchAbTest(int tabId, ConfigResponseListener listener) {
        RemoteJsonLoader loader;
        synchronized (loaders) {
            loader = loaders.get(tabId);
            if (loader == null) {
                loader = new RemoteJsonLoader() {
                    @Override
                    public String getCacheKey() {
                        return "qfq_abtest_" + tabId;
                    }

                    @Override
                    public String getPath() {
                        return "v1/abtest?tabId=" + tabId;
                    }
                };
                loaders.put(tabId, loader);
            }
        }
        loader.load(json -> listener.onResponse(json == null ? null : json.toString()));
    }
}
