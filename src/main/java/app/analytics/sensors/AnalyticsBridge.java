/*
 * Declares a contract for sending JSON requests with success or error callbacks, requesting an
 * Android permission from an Activity, registering a JsBridge result listener, and reading or
 * setting environment, debug, retry-interval, tracking, enabled and logged-in state.
 */
package app.analytics.sensors;

import android.app.Activity;

import sdk.ads.core.data.bean.AppConfig;

import org.json.JSONObject;

public interface AnalyticsBridge {

    void postRequest(String url, String response, JSONObject requestData, ResponseCallback callback);

    AppConfig getRequestQueue();

    void sendRequest(String method, String url, JSONObject requestBody, ResponseCallback responseCallback);

    void sendSilentRequest(String method, String url, JSONObject requestBody, ResponseCallback responseCallback);

    void requestPermission(final Activity activity, final String permission, ErrorCallback callback);

    void registerListener(JsBridge.ResultListener resultListener);

    void setEnvironment(int environment);

    double getRetryInterval();

    void setDebugMode(boolean debugMode);

    void setRetryInterval(double intervalMs);

    void setTracking(boolean isEventTracking);

    boolean isEnabled();

    boolean isLoggedIn();

    /**
     * Callback for requestPermission: onResult receives two strings and onError receives a
     * message.
     */
    interface ErrorCallback {
        void onResult(String montageWidth, String montageHeight);
        void onError(String message);
    }

    /**
     * Callback shared by postRequest, sendRequest and sendSilentRequest, which delivers either one
     * JSON result or an error message.
     */
    interface ResponseCallback {
        void onErrorResponse(String message);
        void onResponse(JSONObject response);
    }
}
