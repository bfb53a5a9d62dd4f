package abtest;

import app.cache.RemoteJsonLoader;
import app.sdk.ConfigApi.ConfigResponseListener;

/**
 * The SDK modules' function config (qfq.loader.ConfigLoaderImpl), read from the server's
 * v1/functionconfig and kept 12 h; listeners get it as JSON text (null when none came).
 */
public class ResultCallback extends RemoteJsonLoader {
    private static final ResultCallback INSTANCE = new ResultCallback();

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "qfq_function_config";
    }

    @Override
    public String getPath() {
        return "v1/functionconfig";
    }

    public void fetchConfig(ConfigResponseListener listener) {
        load(json -> listener.onResponse(json == null ? null : json.toString()));
    }

    /** Hands the function config to the listener (the debug-info screen), as fetchConfig does. */
    public void addListener(ConfigResponseListener listener) {
        fetchConfig(listener);
    }
}
