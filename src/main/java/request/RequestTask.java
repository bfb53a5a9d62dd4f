/*
 * Runs one HTTP request synchronously with HttpURLConnection and turns the answer into a
 * JSONObject, or into a BaseError or one of its subtypes. perform never calls the callbacks
 * itself: whoever runs it passes the result to deliverResponse or the thrown error to
 * deliverError, and both do nothing when their callback is null. Status codes decide the error
 * type, and I/O, JSON and runtime failures are wrapped in BaseError with the cause attached.
 */
package request;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.sdk.base.support.error.AuthError;
import app.core.sdk.base.support.error.BaseError;
import app.core.sdk.base.support.error.RedirectError;
import app.core.sdk.base.support.error.ServerError;
import app.net.RequestCallbacks;
import network.CloseListener;

/**
 * One HTTP exchange whose answer is a JSON object. Methods as the callers number them: 0 GET,
 * 1 POST, 2 PUT; the short constructor is a GET. A body is sent as it is given (JSON text, or the
 * encrypted text the caller made of it).
 */
public class RequestTask {
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;

    /**
     * Applied separately to connecting and to each read, so a slow but steady answer can take
     * longer than 15 seconds in total.
     */
    private static final int TIMEOUT_MS = 15000;

    private final int method;
    private final String url;
    private final String body;
    private final RequestCallbacks.ResponseCallback<JSONObject> responseCallback;
    private final RequestCallbacks.ErrorCallback errorCallback;

    public RequestTask(String url, String body, RequestCallbacks.ResponseCallback<JSONObject> responseCallback,
                       RequestCallbacks.ErrorCallback errorCallback) {
        this(GET, url, body, responseCallback, errorCallback);
    }

    public RequestTask(int method, String url, String body, RequestCallbacks.ResponseCallback<JSONObject> responseCallback,
                       RequestCallbacks.ErrorCallback errorCallback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.responseCallback = responseCallback;
        this.errorCallback = errorCallback;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Runs the exchange on the calling thread and returns the parsed answer; throws the error that
     * ends it.
     */
    public JSONObject perform() throws BaseError {
        if (TextUtils.isEmpty(url)) {
            throw new BaseError("empty url");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Any method number other than 1 or 2 is sent as GET.
            connection.setRequestMethod(method == POST ? "POST" : method == PUT ? "PUT" : "GET");
            connection.setRequestProperty("Accept", "application/json");
            // Only GET skips the body; a null body is written as zero bytes, so the server sees
            // Content-Length 0.
            if (method != GET) {
                byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length streaming sends the exact byte count instead of buffering the body,
                // and it has to be set before getOutputStream is called.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            // For status 400 and above the body comes from the error stream, which can be null;
            // readAll then returns an empty array so the error object still gets built.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = readAll(in);
            CloseListener response = new CloseListener(code, data, headersOf(connection));
            // 401 and 403 are checked before the general 400-and-above branch so they become
            // AuthError; for example 404 gives ServerError and 302 gives RedirectError.
            if (code == 401 || code == 403) {
                throw new AuthError(response);
            }
            if (code >= 300 && code < 400) {
                throw new RedirectError(response);
            }
            if (code >= 400) {
                throw new ServerError(response);
            }
            String text = new String(data, StandardCharsets.UTF_8).trim();
            // An empty or whitespace-only body gives an empty object, while a top-level array or
            // plain text throws JSONException and is reported as "bad json".
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (IOException e) {
            throw new BaseError(e.toString(), e);
        } catch (JSONException e) {
            throw new BaseError("bad json: " + e.getMessage(), e);
        } catch (RuntimeException e) {
            // a bad address (such as a port out of range) and any other failure of the exchange
            throw new BaseError(e.toString(), e);
        } finally {
            // Runs on every path, including the thrown status errors, so the connection is always
            // released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void deliverResponse(JSONObject response) {
        if (responseCallback != null) {
            responseCallback.onResponse(response);
        }
    }

    public void deliverError(BaseError error) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }

    /**
     * Closes the stream it is given and reads it in 8 KB chunks until end of stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) {
            return out.toByteArray();
        }
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    /**
     * Keeps only the first value of each header and skips the status-line entry, whose key is
     * null, as well as headers with no values.
     */
    private static Map<String, String> headersOf(HttpURLConnection connection) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
            if (e.getKey() != null && !e.getValue().isEmpty()) {
                headers.put(e.getKey(), e.getValue().get(0));
            }
        }
        return headers;
    }
}
