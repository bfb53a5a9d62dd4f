package ads.mediation;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import app.analytics.sensors.AnalyticsBridge;
import http.RequestQueue;
import request.RequestQueueFactory;
import request.RequestTask;

/**
 * The ad SDK's entry object. It also carries the app's own HTTP calls (app.net.HttpRequest):
 * requestGet sends the params as a query string, requestPost as a JSON body; the answer or the
 * error text goes to the callback on the main thread.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private RequestQueue requestQueue;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The entry object without starting anything (it is created with the class). */
    public static AdManager2 peekInstance() {
        return INSTANCE;
    }

    public void requestGet(String baseUrl, String path, JSONObject params, AnalyticsBridge.ResponseCallback callback) {
        String url = baseUrl + path;
        String query = toQuery(params);
        if (!query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        send(RequestTask.GET, url, null, callback);
    }

    public void requestPost(String baseUrl, String path, JSONObject params, AnalyticsBridge.ResponseCallback callback) {
        String body = (params == null ? new JSONObject() : params).toString();
        send(RequestTask.POST, baseUrl + path, body, callback);
    }

    private void send(int method, String url, String body, AnalyticsBridge.ResponseCallback callback) {
        RequestTask task = callback == null
                ? new RequestTask(method, url, body, null, null)
                : new RequestTask(method, url, body, callback::onResponse,
                        error -> callback.onErrorResponse(error.getMessage()));
        synchronized (this) {
            if (requestQueue == null) {
                requestQueue = RequestQueueFactory.create(null);
            }
        }
        requestQueue.enqueue(task);
    }

    private static String toQuery(JSONObject params) {
        StringBuilder query = new StringBuilder();
        if (params == null) {
            return "";
        }
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return query.toString();
    }
}
