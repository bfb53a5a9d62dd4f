/*
 * Builds HTTP requests and queues them for the app's backend: every public method assembles a URL
 * and an optional body, then hands a RequestTask with the caller's callbacks to one shared
 * RequestQueue, so results arrive only through those callbacks. The GET senders collect JSON
 * parameters, sign them with HashUtil and flatten them into an encoded query string. The POST
 * senders go through sendPostRequest, which signs and serialises the body, and encrypts it when
 * isHostAllowed accepts the server. Server roots come from three helpers that switch on the
 * AdManager app config, and an empty server argument falls back to getBaseUrl.
 */
package app.api2;

import android.content.Context;
import android.text.TextUtils;

import sdk.core.lib.data.model.request.JsonRequest;
import sdk.core.lib.data.model.request.RecordRequest;
import sdk.core.lib.data.model.request.ModelRequest;
import sdk.ads.core.data.bean.DeviceRiskInfo;
import app.core.sdk.base.support.error.BaseError;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ads.cache.StringUtils2;
import vch.qqf.common.utils.QfqStringUtil;
import ads.cache.CryptoUtils;
import ads.cache.PrefsStore;
import ads.cache.HashUtil;

import ads.gromore.AdManager;

import app.api.base.BaseApiConfig;
import app.codec2.CipherUtil;

import app.net.RequestCallbacks;

import http.RequestQueue;

import request.RequestTask;
import request.RequestQueueFactory;

public class RequestSender {
    /**
     * Created when the class first loads, so the constructor runs then, and AdManager's getContext
     * must already return a non-null context at that moment.
     */
    private static RequestSender instance = new RequestSender();
    /**
     * Set once in the constructor and shared by every sender, so all requests made through this
     * instance go to this one queue.
     */
    private RequestQueue requestQueue;

    /**
     * Chooses between two decrypted roots and passes either through BaseApiConfig.server. It takes
     * the second root when AdManager's appConfig exists and is enabled, and the first otherwise.
     * The null check comes first, so a missing config counts as disabled instead of throwing. Used
     * by requestInitData and postModel.
     */
    private String getUrlPrefix() {
        String primaryUrl = CipherUtil.decrypt(new byte[]{}, new byte[]{});

        // 配置开启时改用备用地址
        boolean isMediaChannel = (AdManager.getInstance().appConfig != null)
                && AdManager.getInstance().appConfig.isEnabled();
        if (isMediaChannel) {
            return BaseApiConfig.server(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            return BaseApiConfig.server(primaryUrl);
        }
    }

    /**
     * Same selection as getUrlPrefix, with its own decrypted values. It is the fallback for any
     * sender given an empty server, and the root for postJsonModel, postRecord and
     * requestWithContextInfo.
     */
    private String getBaseUrl() {
        String primaryUrl = CipherUtil.decrypt(new byte[]{}, new byte[]{});

        // 配置开启时改用备用地址
        boolean isMediaChannel = (AdManager.getInstance().appConfig != null)
                && AdManager.getInstance().appConfig.isEnabled();
        if (isMediaChannel) {
            return BaseApiConfig.server(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            return BaseApiConfig.server(primaryUrl);
        }
    }

    /**
     * A third root built the same way; sendActionCode is its only user.
     */
    private String getAltBaseUrl() {
        String primaryUrl = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        boolean isMediaChannel = (AdManager.getInstance().appConfig != null)
                && AdManager.getInstance().appConfig.isEnabled();
        if (isMediaChannel) {
            return BaseApiConfig.server(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            return BaseApiConfig.server(primaryUrl);
        }
    }

    // 私有构造函数，用于单例模式
    private RequestSender() {
        // The queue receives the application context, which lives as long as the process.
        requestQueue = RequestQueueFactory.create(AdManager.getInstance().getContext().getApplicationContext());
    }

    // 获取单例实例的公共方法
    public static RequestSender getInstance() {
        return instance;
    }

    // 发送GET请求的方法
    public void requestGet(String server, String path, JSONObject data, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // An empty server falls back to the base root.
        if (StringUtils2.isEmpty(server)) {
            server = getBaseUrl();
        }
        StringBuilder query = new StringBuilder();
        // A null data is replaced with an empty object, so the request still goes out carrying
        // only what signing adds. Signing runs before the keys are walked, so any entries it puts
        // into data reach the query.
        if (data == null) {
            data = new JSONObject();
        }

        // 添加签名
        HashUtil.sign(data);

        // 然后构建URL参数字符串
        try {
            // Each pair is written as a decrypted separator, the key, a decrypted joiner and the
            // URL-encoded value, and pairs with an empty key or value are left out. The catch sits
            // outside the loop, so a JSONException from getString ends it and the partial query
            // built so far is used.
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = data.getString(key);
                if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
                    query.append(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    query.append(key);
                    query.append(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    query.append(URLEncoder.encode(value, CipherUtil.decrypt(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Drops the first character, where the first pair's leading separator sits; with no pairs
        // the query stays empty.
        if (query.length() > 0) {
            query.deleteCharAt(0);
        }

        // 构建完整的URL并创建GET请求任务
        String urlString = server + path + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + query.toString();
        // Uses the four-argument task with a null body, whereas the POST senders pass a method
        // number and a body.
        RequestTask task = new RequestTask(urlString, null, responseCallback, errorCallback);

        // 将任务添加到请求队列中
        requestQueue.enqueue(task);
    }

    // 发送POST请求（JSON模型）
    public void postJsonModel(JsonRequest jsonRequest, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Posts the request object's JSON to the base root under a fixed decrypted path;
        // sendPostRequest then signs it and may encrypt it.
        sendPostRequest(getBaseUrl(), CipherUtil.decrypt(new byte[]{}, new byte[]{}), jsonRequest.toJsonObj(), responseCallback, errorCallback);
    }

    // 发送GET请求，忽略错误
    public void requestInitData(RequestCallbacks.ResponseCallback<JSONObject> responseCallback) {
        // The error callback is empty, so a failure of this request reaches no caller code.
        getInstance().requestGet(getUrlPrefix(), CipherUtil.decrypt(new byte[]{}, new byte[]{}), null, responseCallback, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(BaseError errorResult) {
            }
        });
    }

    // 发送POST请求（普通模型）
    public void postModel(ModelRequest modelRequest, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // The decrypted suffix is joined to the prefix and passed as the server, with an empty
        // path.
        sendPostRequest(getUrlPrefix() + CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", modelRequest.toJsonObj(), responseCallback, errorCallback);
    }

    // 向固定地址发送GET请求
    public void requestFixedUrl(RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // The whole URL is decrypted and nothing is signed or encoded, so this request carries no
        // parameters built by this class.
        RequestTask task = new RequestTask(CipherUtil.decrypt(new byte[]{}, new byte[]{}), null, responseCallback, errorCallback);
        requestQueue.enqueue(task);
    }

    // 附带上下文参数发送GET请求
    public void requestWithContextInfo(String path, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        Context context = AdManager.getInstance().getContext();
        JSONObject data = new JSONObject();
        StringBuilder query = new StringBuilder();
        // If any put or signAlternate throws a JSONException, the outer catch skips everything
        // after it, so the query stays empty and the request still goes out without parameters.
        try {
            data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getContextInfo(context));
            data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getContextDetail(context));
            data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getDefaultKey());
            // Unlike the other GET senders, this one signs with signAlternate instead of sign.
            HashUtil.signAlternate(data);
            try {
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = data.getString(key);
                    if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
                        query.append(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        query.append(key);
                        query.append(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        query.append(URLEncoder.encode(value, CipherUtil.decrypt(new byte[]{}, new byte[]{})));
                    }
                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (query.length() > 0) {
                query.deleteCharAt(0);
            }
        } catch (JSONException ignored) {
        }
        // Always uses getBaseUrl, since this sender takes no server argument.
        String urlString = getBaseUrl() + path + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + query.toString();
        RequestTask task = new RequestTask(urlString, null, responseCallback, errorCallback);
        requestQueue.enqueue(task);
    }

    // 发送POST请求（记录）
    public void postRecord(RecordRequest recordRequest, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Same pattern as postJsonModel, with the record's JSON and its own decrypted path.
        sendPostRequest(getBaseUrl(), CipherUtil.decrypt(new byte[]{}, new byte[]{}), recordRequest.toJsonObj(), responseCallback, errorCallback);
    }

    // 发送到指定路径的POST请求
    public void postToPath(String segment, JSONObject data, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // The first segment is decrypted here, so callers choose only the second, and debug mode
        // turns this call into a silent no-op.
        sendIfEnabled(CipherUtil.decrypt(new byte[]{}, new byte[]{}), segment, data, responseCallback, errorCallback);
    }

    /**
     * Same steps as sendPostRequest, except that the task gets method number 2 instead of 1. The
     * caller's data object is signed in place, so it has changed afterwards if signing adds
     * entries.
     */
    public void postEncrypted(String server, String path, JSONObject data, RequestCallbacks.ResponseCallback<JSONObject> callback, RequestCallbacks.ErrorCallback errorCallback) {
        // 确保 data 不为 null
        if (data == null) {
            data = new JSONObject();
        }
        // 添加签名
        HashUtil.sign(data);

        String body;
        if (StringUtils2.isEmpty(server)) {
            server = getBaseUrl();
        }
        String requestBody = data.toString();

        // 地址允许时加密请求体
        if (isHostAllowed(server)) {
            // Sends the encrypted JSON text; otherwise the plain text held in requestBody is sent.
            body = CryptoUtils.encrypt(data.toString());
        }else{
            body = requestBody;
        }

        // 请求方法 2
        RequestTask task = new RequestTask(2, server + path, body, callback, errorCallback);
        requestQueue.enqueue(task);
    }


    /**
     * Returns false only for an empty string, or for a parsed host that contains a listed entry. A
     * malformed URL returns true after printing its stack trace. With the list empty as shown,
     * every non-empty string gives true, so POST bodies are encrypted.
     */
    public boolean isHostAllowed(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }

        // 不允许加密的地址列表
        List<String> deniedHosts = Arrays.asList();

        try {
            URL url = new URL(urlString);
            String host = url.getHost();

            for (int i = 0; i < deniedHosts.size(); i++) {
                // contains is a substring test, so an entry "b.com" would match both "ab.com" and
                // "sub.b.com".
                if (host.contains(deniedHosts.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
    }

    // 如果调试模式未开启，则发送POST请求
    public void sendIfEnabled(String firstSegment, String secondSegment, JSONObject data, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // In debug mode nothing is queued and neither callback runs, so callers must not wait on
        // them.
        if (AdManager.getInstance().isDebug()) {
            return;
        }
        // The server is three decrypted pieces with the two segments between them, and the path is
        // AdManager's app id string plus a decrypted suffix.
        sendPostRequest(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + firstSegment + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + secondSegment + CipherUtil.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getAppIdString() + CipherUtil.decrypt(new byte[]{}, new byte[]{}), data, responseCallback, errorCallback);
    }

    // 发送令牌
    public void sendToken(SecurityToken securityToken, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        JSONObject data = new JSONObject();
        try {
            // A null token still sends the request, with a body holding only what signing adds.
            if (securityToken != null) {
                data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), securityToken.token);
            }
        } catch (Exception ignored) {
        }
        // A null server makes sendPostRequest use getBaseUrl.
        sendPostRequest(null, CipherUtil.decrypt(new byte[]{}, new byte[]{}), data, responseCallback, errorCallback);
    }

    // 发送载荷
    public void sendPayload(DeviceRiskInfo deviceRiskInfo, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        JSONObject data = new JSONObject();
        try {
            // Serialises the whole risk info to JSON text and stores it as one string value; if
            // that throws, the body goes out without the entry.
            data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(deviceRiskInfo));
        } catch (Exception ignored) {
        }
        sendPostRequest(null, CipherUtil.decrypt(new byte[]{}, new byte[]{}), data, responseCallback, errorCallback);
    }

    // 发送动作代码
    public void sendActionCode(int actionCode, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Only codes 1 to 5 are accepted. A code such as 0 or 6 returns with no request and no
        // callback.
        if (actionCode > 5 || actionCode < 1) {
            return;
        }
        JSONObject params = new JSONObject();
        // Reads a stored identifier. On first use it generates one with StringUtils2.generateId
        // and saves it, so later calls reuse the same value.
        String stringParam = PrefsStore.getString(AdManager.getInstance().getContext(), CipherUtil.decrypt(new byte[]{}, new byte[]{}), "");
        if (QfqStringUtil.isStringEmpty(stringParam)) {
            stringParam = StringUtils2.generateId();
            PrefsStore.putString2(AdManager.getInstance().getContext(), CipherUtil.decrypt(new byte[]{}, new byte[]{}), stringParam);
        }
        try {
            // Codes 1 and 2 send a fixed value plus the stored identifier, while codes 3 to 5 send
            // a single fixed pair. So code 3 yields one pair before signing, and code 1 yields
            // two.
            if (actionCode == 1) {
                params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), stringParam);
            } else if (actionCode == 2) {
                params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), stringParam);
            } else if (actionCode == 3) {
                params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            } else if (actionCode == 4) {
                params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            } else if (actionCode == 5) {
                params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder query = new StringBuilder();
        // Signs the finished params, then flattens them into a query in the same way as
        // requestGet.
        HashUtil.sign(params);
        try {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = params.getString(key);
                if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
                    query.append(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    query.append(key);
                    query.append(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    query.append(URLEncoder.encode(value, CipherUtil.decrypt(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (query.length() > 0) {
            query.deleteCharAt(0);
        }
        // There is no path argument here: the URL is the alternate root, then a decrypted piece,
        // then the query.
        RequestTask task = new RequestTask(getAltBaseUrl() + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + query.toString(), null, responseCallback, errorCallback);
        requestQueue.enqueue(task);
    }

    // 调试模式未开启时发送固定参数的POST请求，忽略结果
    public void sendHeartbeat() {
        // Skipped in debug mode, like sendIfEnabled.
        if (AdManager.getInstance().isDebug()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            // Stored as a JSON number, so it appears unquoted in the serialised body.
            params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), 30);
        } catch (Exception ignored) {
        }
        // Both callbacks are empty lambdas, so the outcome is never observed.
        getInstance().sendPostRequest(CipherUtil.decrypt(new byte[]{}, new byte[]{}), "", params, response -> {
        }, error -> {
        });
    }

    // 发送通用的POST请求
    public void sendPostRequest(String server, String path, JSONObject jsonObject, RequestCallbacks.ResponseCallback<JSONObject> responseCallback, RequestCallbacks.ErrorCallback errorCallback) {
        String body;
        // A null object becomes an empty one, so signing and serialising never see null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Signing comes before serialising, so whatever it adds is part of the sent body, whether
        // that body is encrypted or not.
        HashUtil.sign(jsonObject);

        if (StringUtils2.isEmpty(server)) {
            server = getBaseUrl();
        }

        // Serialised here but used only when encryption is skipped.
        String requestBody = jsonObject.toString();
        // 地址允许时加密请求体
        if (isHostAllowed(server)) {
            body = CryptoUtils.encrypt(jsonObject.toString());
        }else{
            body = requestBody;
        }

        // 创建请求任务（请求方法 1）
        RequestTask task = new RequestTask(1, server + path, body, responseCallback, errorCallback);
        requestQueue.enqueue(task);
    }

    public static long fixedLong(float floatValue, double doubleValue, String text) {
        return -4031947927347175004L;
    }

    public static String emptyText(boolean flag, double value) {
        return "";
    }

    public static void noOp(int intValue, long longValue) {}
}
