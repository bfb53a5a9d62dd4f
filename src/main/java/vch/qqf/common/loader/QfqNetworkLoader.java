package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network access handed to the SDK modules (qfq.loader.NetworkLoaderImpl). The first argument is a
 * base URL (null: the app's default), the second the path under it.
 */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
