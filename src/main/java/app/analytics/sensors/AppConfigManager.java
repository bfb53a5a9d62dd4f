/*
 * Holds the server app configuration as both the raw JSON model and a Gson-parsed AppConfig, and
 * sends requests through AdManager2 against the API URL of BaseApiConfig. loadAppConfig must
 * finish before the flag getters mean anything: until a response with a "model" object arrives,
 * config stays null, every flag reads false and isLoggedIn reports false. The remaining bridge
 * setters only store their values in fields.
 */
package app.analytics.sensors;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.AdManager2;
import app.api.base.BaseApiConfig;
import sdk.ads.core.data.bean.AppConfig;

/**
 * The app configuration from the server (v1/appconfig): the bottom navigation lists and the
 * switches the screens read. It is also the bridge for plain server requests.
 */
public class AppConfigManager implements AnalyticsBridge {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private JSONObject config;
    private AppConfig appConfig;
    private final List<JsBridge.ResultListener> listeners = new ArrayList<>();
    private int environment;
    private boolean debugMode;
    private double retryInterval;
    private boolean tracking;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the configuration and runs done when the answer (or the failure) is in.
     */
    public void loadAppConfig(Runnable done) {
        sendRequest("GET", "v1/appconfig", null, new ResponseCallback() {
            @Override
            public void onErrorResponse(String message) {
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // A null response or one without a "model" object keeps the previous
                // configuration; done still runs, as it does on the error path.
                JSONObject model = response == null ? null : response.optJSONObject("model");
                if (model != null) {
                    config = model;
                    // The same model is kept twice: config for the flag lookups, appConfig for
                    // typed access through getAppConfig and getRequestQueue.
                    appConfig = new Gson().fromJson(model.toString(), AppConfig.class);
                }
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public JSONObject getConfig() {
        return config;
    }

    private boolean flag(String key) {
        // A missing config, an absent key or a non-boolean value all give false; for example
        // {"appOpen":"yes"} makes isAppOpen false, while "true" as a string reads true.
        return config != null && config.optBoolean(key);
    }

    public boolean isAppOpen() {
        return flag("appOpen");
    }

    public boolean isSdkDisabled() {
        return flag("sdkDisabled");
    }

    public boolean isFeatureEnabled() {
        return flag("featureEnabled");
    }

    public boolean isSingleChannel() {
        return flag("singleChannel");
    }

    public boolean isStatisticsEnabled() {
        return flag("statisticsEnabled");
    }

    public boolean isDebugFeatureOn() {
        return flag("debugFeatureOn");
    }

    public boolean isScreenStatusEnabled() {
        return flag("screenStatusEnabled");
    }

    public boolean isWithdrawWindowEnabled() {
        return flag("withdrawWindowEnabled");
    }

    @Override
    public boolean isEnabled() {
        return flag("enabled");
    }

    @Override
    public void postRequest(String url, String response, JSONObject requestData, ResponseCallback callback) {
        // Unlike sendRequest, the caller supplies the base URL; the second argument goes where
        // sendRequest passes its path.
        AdManager2.getInstance().requestPost(url, response, requestData, callback);
    }

    @Override
    public AppConfig getRequestQueue() {
        return appConfig;
    }

    @Override
    public void sendRequest(String method, String url, JSONObject requestBody, ResponseCallback responseCallback) {
        // Any method other than POST, compared case-insensitively, goes out as GET, so "put" or
        // null becomes a GET with requestBody still passed along.
        if ("POST".equalsIgnoreCase(method)) {
            AdManager2.getInstance().requestPost(BaseApiConfig.getApiUrl(), url, requestBody, responseCallback);
        } else {
            AdManager2.getInstance().requestGet(BaseApiConfig.getApiUrl(), url, requestBody, responseCallback);
        }
    }

    @Override
    public void sendSilentRequest(String method, String url, JSONObject requestBody, ResponseCallback responseCallback) {
        // Only a null or empty method is replaced by GET, which sendRequest would already do.
        sendRequest(TextUtils.isEmpty(method) ? "GET" : method, url, requestBody, responseCallback);
    }

    @Override
    public void requestPermission(Activity activity, String permission, ErrorCallback callback) {
        // Only checks the grant; no prompt is shown, so a missing permission goes straight to
        // onError. activity and callback must be non-null.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(permission, "granted");
        } else {
            callback.onError(permission);
        }
    }

    @Override
    public void registerListener(JsBridge.ResultListener resultListener) {
        // Listeners are appended in call order with no duplicate check.
        listeners.add(resultListener);
    }

    @Override
    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    @Override
    public double getRetryInterval() {
        return retryInterval;
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void setRetryInterval(double intervalMs) {
        this.retryInterval = intervalMs;
    }

    @Override
    public void setTracking(boolean isEventTracking) {
        this.tracking = isEventTracking;
    }

    @Override
    public boolean isLoggedIn() {
        // Reports whether a configuration model has been loaded, not an account state: true after
        // the first response carrying a "model".
        return config != null;
    }
}
