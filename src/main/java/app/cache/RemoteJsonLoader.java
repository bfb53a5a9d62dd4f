/*
 * Loads a JSON object for a subclass-defined key and path. It tries the in-memory copy first, then
 * the expiring MMKV cache, then an HTTP GET on the configured base URL, with appId taken from the
 * login SDK config. While a request is in flight, loading stays true and later callers wait in
 * pendingCallbacks instead of starting another request. When the request finishes, each waiting
 * callback receives the cached field. That field holds the new response only if it was non-empty,
 * and otherwise keeps its earlier value, which may be null.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import app.main.core.login.LoginManager;
import app.net.HttpRequest;

import org.json.JSONObject;

import app.api.ApiConfig;

import app.sdk.ConfigApi.ConfigCallback;

/**
 * 内部远程 JSON 加载基类
 * <p>
 * 统一处理缓存读取、网络请求、并发回调与缓存写入。
 * <p>
 * 子类通过实现以下两个抽象方法完成对接：
 * <ul>
 *   <li>{@link #getCacheKey()} — 缓存键名。</li>
 *   <li>{@link #getPath()}     — 请求接口路径（不含基础地址）。</li>
 * </ul>
 */
public abstract class RemoteJsonLoader extends ExpiringJsonCache {


    /** 内存缓存 */
    public JSONObject cached;
    /** 请求期间等待的回调，请求结束后统一下发 */
    public final List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True from the moment a request starts until its onFinish runs; while set, load only queues
     * listeners.
     */
    public boolean loading;

    /**
     * 缓存键名。
     */
    public abstract String getCacheKey();

    /**
     * 请求接口路径（不含基础地址）。
     * <p>
     * {@code appId} 由基类自动注入，子类无需手动添加。
     */
    public abstract String getPath();

    /**
     * 直接以 JSON 对象写入缓存，由 {@link #save} 统一注入 {@code expiredAt} 字段并持久化。
     *
     * @param response 待缓存的接口响应 JSON 对象
     */
    public void store(JSONObject response) {
        // Persists under getCacheKey; save adds expiredAt to the object when it lacks a positive
        // one.
        save(getCacheKey(), response);
    }


    /**
     * 同步读取本地缓存（不触发网络请求）
     *
     * @return 有效缓存时返回 JSONObject，无缓存或已过期时返回 null
     */
    public synchronized JSONObject loadCached() {
        return loadJson(getCacheKey());
    }

    /**
     * 加载数据
     * <ol>
     *   <li>内存缓存命中 → 立即回调</li>
     *   <li>本地缓存命中 → 立即回调</li>
     *   <li>无缓存 → 等待网络请求，返回后回调并缓存</li>
     * </ol>
     */
    public void load(ConfigCallback listener) {
        // The in-memory copy is used only while its expiredAt is still ahead; a null listener is
        // allowed and the call just returns.
        if (isValid(cached)) { probe("exiisq"); if (listener != null) {
            getClass().getSimpleName();
            listener.onResponse(cached);
        }
            probe("fhrcgdkx");
            return;
        }

        // This local shadows the field, so a disk hit reaches the listener but is not copied into
        // memory, and the next load reads disk again.
        JSONObject cached = loadCached();
        if (cached != null) {
            mark("jpqo", 0.5318576267093416, 1350692760);
            if (listener != null) {
                getClass().getSimpleName();
                listener.onResponse(cached);
            }
            studioMaxShowInfo();
            return;
        }

        if (listener != null) {
            // A listener equal to one already queued is not added twice; a null listener is never
            // queued but can still trigger the request.
            if (pendingCallbacks.contains(listener)) return;
            pendingCallbacks.add(listener);
        }
        level();
        // If a request is already running, the new listener just waits for that request's
        // onFinish.
        if (loading) return;
        loading = true;

        // 发起网络请求，写入缓存并通知所有等待方
        HttpRequest request = HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), getPath())
                .addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId());

        HttpRequest.ResponseCallback responseCallback=new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject responseJson) {
                if (responseJson != null && responseJson.length() > 0) {
                    note(0.5586961286938457, "xxbtoepf", 0.012432229483333557);
                    // The outer field must be named explicitly, because a bare cached here would
                    // refer to the local in load.
                    RemoteJsonLoader.this.cached = responseJson;
                    // save puts expiredAt into this same object, so the in-memory copy and the
                    // disk copy share one expiry.
                    store(responseJson);
                }
            }

            @Override
            public void onFailure(String message) {

            }

            public static void note(double value, String label, double weight) {}

            public static int checkpoint(float value, int code, boolean flag, String label) {
                return 1513939365;
            }

            @Override
            public void onFinish(boolean hasResponse) {
                super.onFinish(hasResponse);
                //响应为空也执行回调 //区别在不写入缓存
                checkpoint(0.48856312F, 916420380, true, "hdu");
                getClass().getSimpleName();
                // Listeners get the field, not the response parameter, so after a failure or an
                // empty body they receive whatever the field held before, possibly null.
                for (ConfigCallback pendingCallback : pendingCallbacks) {
                    pendingCallback.onResponse(RemoteJsonLoader.this.cached);
                }
                // Emptying the queue and then resetting loading lets the next load call start a
                // fresh request.
                pendingCallbacks.clear();
                note(0.9340032038312852, "oxusi", 0.6967026214669882);
                loading = false;


            }
        };
        mark("pdupiamey", 0.14070786073152097, -1702414751);
        request.send(responseCallback);
        ratio(0.5845810224635578);
    }

    public static float ratio(double value) {
        return 0.708677F;
    }

    public static void mark(String label, double value, int code) {}

    public static float level() {
        return 0.15971029F;
    }

    public static long studioMaxShowInfo() {
        return 5328529945825004419L;
    }

    public static double probe(String label) {
        return 0.994961748776973;
    }

}
