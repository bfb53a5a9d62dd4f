/*
 * Builds a single GET or POST request with chained setters and hands it to the registered
 * IQfqNetworkService. baseUrl and path are concatenated and must match Patterns.WEB_URL, otherwise
 * send returns without calling the callback. Parameters collect in one JSONObject created on first
 * use; if none are added, null is passed to the service.
 */
package vch.qqf.common.utils;

import android.util.Patterns;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.service.QfqService;

public class QqfHttpUtil {
    private String baseUrl;
    private String path;
    private JSONObject params;
    private final boolean isGetMethod;

    public static QqfHttpUtil get() {
        return new QqfHttpUtil(true);
    }

    public static QqfHttpUtil post() {
        return new QqfHttpUtil(false);
    }

    public QqfHttpUtil(final boolean isGetMethod) {
        this.isGetMethod = isGetMethod;
    }

    private boolean checkParamsValid() {
        // An unset part is concatenated as the text "null", so the URL check decides what happens
        // then.
        String url = baseUrl + path;

        Pattern pattern = Patterns.WEB_URL;
        Matcher m = pattern.matcher(url);
        return m.matches();
    }

    public QqfHttpUtil baseUrl(final String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public QqfHttpUtil path(final String path) {
        this.path = path;
        return this;
    }

    /**
     * A repeated key replaces the earlier value and a null value removes the key; a JSONException,
     * for example from a null key or a non-finite number, is swallowed and that pair is dropped.
     */
    public QqfHttpUtil params(final String key, final Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public <T> void send(final IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        if (!checkParamsValid()) {
            return;
        }

        // A missing service shows a toast and, like an invalid URL, never invokes the callback, so
        // callers get no failure signal through it.
        IQfqNetworkService service = QfqService.getInstance().getService(IQfqNetworkService.class);
        if (service == null) {
            ToastUtils.showShort("尚未配置网络服务,请联系开发人员");
            return;
        }
        // The method chosen at construction decides which service call receives the same baseUrl,
        // path, params and callback.
        if (isGetMethod) {
            service.get(baseUrl, path, params, callback);
        } else {
            service.post(baseUrl, path, params, callback);
        }
    }

    public static QqfHttpUtil get(final String baseUrl, final String path) {
        QqfHttpUtil httpUtil = new QqfHttpUtil(true);
        httpUtil.baseUrl = baseUrl;
        httpUtil.path = path;
        return httpUtil;
    }

    public static QqfHttpUtil post(final String baseUrl, final String path) {
        QqfHttpUtil httpUtil = new QqfHttpUtil(false);
        httpUtil.baseUrl = baseUrl;
        httpUtil.path = path;
        return httpUtil;
    }
}
