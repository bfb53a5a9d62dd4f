package abtest;

import app.cache.RemoteJsonLoader;
import app.sdk.ConfigApi.ConfigResponseListener;

/**
 * The SDK modules' withdraw config (qfq.loader.ConfigLoaderImpl), read from the server's
 * v1/withdrawconfig and kept 12 h; listeners get it as JSON text (null when none came).
 */
public class SplashEventListener extends RemoteJsonLoader {
    private static final SplashEventListener INSTANCE = new SplashEventListener();

    public static SplashEventListener getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "qfq_withdraw_config";
    }

    @Override
    public String getPath() {
        return "v1/withdrawconfig";
    }

    public void fetchConfig(ConfigResponseListener listener) {
        load(json -> listener.onResponse(json == null ? null : json.toString()));
    }

    /** Hands the withdraw config to the listener (the debug-info screen), as fetchConfig does. */
    public void addListener(ConfigResponseListener listener) {
        fetchConfig(listener);
    }
}
