package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The network service that QqfHttpUtil sends through: base URL, path and params.
 */
public interface IQfqNetworkService {
    <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    interface IQfqNetworkCallback<T> {
        void onSuccess(T data);

        void onFailure(String message);
    }
}
