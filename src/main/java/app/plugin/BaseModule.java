package app.plugin;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.cache.RemoteJsonLoader;
import app.sdk.ConfigApi;

/**
 * ConfigApi service: the app's function and ad configuration from the server (v1/getconfig),
 * cached for its expiry time and shared by every caller.
 */
public class BaseModule extends RemoteJsonLoader implements ConfigApi {

    @Override
    public String getCacheKey() {
        return "qfq_module_config";
    }

    @Override
    public String getPath() {
        return "v1/getconfig";
    }

    @Override
    public void clearConfig() {
        cached = null;
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    @Override
    public void removeListener(ConfigCallback callback) {
        pendingCallbacks.remove(callback);
    }

    @Override
    public void fetchConfig(ConfigCallback callback) {
        load(callback);
    }

    @Override
    public String getName() {
        return "config";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * Answers the value that the configuration holds for an A/B test tab id.
     */
    @Override
    public void fetchConfigWithTimeout(int timeoutMs, ConfigResponseListener callback) {
        fetchConfigByKey(String.valueOf(timeoutMs), callback);
    }

    @Override
    public void fetchConfigByKey(String key, ConfigResponseListener listener) {
        load(config -> {
            if (listener != null) {
                listener.onResponse(config == null ? null : config.optString(key, null));
            }
        });
    }
}
