/*
 * Runs Alipay sign-in and account binding for the AuthProvider interface, and reports each outcome
 * through an AuthCallback. Both startAuth and startBind need the Alipay app id and pid first. When
 * appId is empty they call fetchThirdAppId, whose response stores the ids and re-enters the same
 * method. Sign-in then drives the SDK's OpenAuthTask. Binding builds a sorted, URL-encoded
 * parameter string, has the server sign it, and runs AuthTask on a worker thread whose result
 * reaches a main-thread Handler. Both paths end in bindAlipay2, which posts the auth code to the
 * server.
 */
package alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.base.BaseApiConfig;
import app.auth.AuthProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权登录辅助类
 */
public class AlipayAuthHelper implements AuthProvider {

    private final String tag = AlipayAuthHelper.class.getSimpleName();

    // 从后台获取的支付宝APP_ID
    private String appId;
    // 从后台获取的pid
    private String pid;
    // 是否是绑定支付宝
    private boolean bindMode;

    /**
     * Must be set through setSdkInfo before any flow starts. If it or its network loader is null,
     * each network method logs and returns without calling notifyResult, so the callback never
     * fires.
     */
    private QfqSdkInfo sdkInfo;

    /**
     * Holds the callback of the flow in progress. startAuth and startBind replace it, and
     * notifyResult clears it after the first result, so each caller gets at most one result.
     */
    private AuthProvider.AuthCallback callback;

    /**
     * 从后台获取支付宝APP_ID和PID，成功后继续授权或绑定流程
     */
    @Override
    public void fetchThirdAppId(Activity activity, String appid, int from) {

        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        // A non-empty appId means the ids were already fetched, so no request is sent. startAuth
        // and startBind call here only when appId is empty.
        if (!TextUtils.isEmpty(appId)) {
            return;
        }

        // 后台需要的参数
        JSONObject params = new JSONObject();
        try {
            // Sends the caller's appid argument, not the appId field, which is still empty at this
            // point.
            params.put("_appid", appid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 从后台获取APP_ID
        sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(
                null,
                "AlipayPrivateKeyGet",
                params,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String responseLog = "getThirdAppId onResponse()>> " + response;
                        try {
                            // A null response or any nonzero status counts as failure and goes to
                            // onErrorResponse, which reports the generic fetch failure.
                            if (response == null || response.optInt("status") != 0) {
                                onErrorResponse("");
                                return;
                            }

                            // If model is missing, dataObj is null and the next line throws; the
                            // catch below turns that into onErrorResponse.
                            JSONObject dataObj = response.optJSONObject("model");
                            // 从后台获取的支付宝应用id
                            appId = dataObj.optString("aliPayId");
                            pid = dataObj.optString("pid");
                            if (TextUtils.isEmpty(appId)) {
                                Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                notifyResult(false, "支付宝平台应用id为空");
                                return;
                            }
                            // bindMode was set by the startAuth or startBind call that started
                            // this fetch. Re-entering that method with the stored callback now
                            // finds appId set and goes on to the SDK step.
                            if (bindMode) {
                                startBind(activity, appid, from, callback);
                            } else {
                                startAuth(activity, appid, from, callback);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(tag, "getThirdAppId 支付宝授权失败：" + error);
                        notifyResult(false, "获取支付宝平台应用id失败");
                    }
                }
        );

    }

    @Override
    public void startAuth(Activity activity, String appid, int from, AuthCallback callback) {
        // Stored before the appId check, so that both the re-entry from fetchThirdAppId and the
        // later notifyResult calls use this caller's callback.
        this.callback = callback;
        bindMode = false;

        if (TextUtils.isEmpty(this.appId)) {
            // 第一步 从后台获取APP_ID和PID
            fetchThirdAppId(activity, appid, from);
            return;
        }
        // 第二步 使用支付宝SDK直接去获取授权码
        Map<String, String> info = new HashMap<>();
        // The fetched appId is placed into the URL unencoded. The URL goes to OpenAuthTask in the
        // info map under the key "url", and the SDK's answer comes back through the lambda to
        // onAlipayResult.
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
        info.put("url", url);
        // Combines a fixed prefix with the caller's appid, so appid "123" gives "qfq_alipay_123".
        String bizId = "qfq_alipay_" + appid;
        OpenAuthTask authTask = new OpenAuthTask(activity);
        authTask.execute(
                bizId,
                OpenAuthTask.BizType.AccountAuth,
                info,
                (code, message, bundle) -> onAlipayResult(activity, code, message, bundle),
                false
        );
    }

    @Override
    public void startBind(Activity activity, String appid, int from, AuthCallback callback) {
        this.callback = callback;
        // Unlike startAuth, binding goes through startZfbAuth2, the flow in which the server signs
        // the request for AuthTask.
        bindMode = true;

        if (TextUtils.isEmpty(this.appId)) {
            // 第一步 从后台获取APP_ID和PID
            fetchThirdAppId(activity, appid, from);
            return;
        }
        // 第二步 使用支付宝SDK直接去获取授权码
        startZfbAuth2(activity, callback);
    }


    private void onAlipayResult(Activity activity, int code, String message, Bundle bundle) {
        String resultLog = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, message, bundleToString(bundle));

        // Code 9000 reads the auth code from the bundle under "auth_code" and hands it to
        // bindAlipay2. Code 4001 is reported as Alipay not installed, and any other code is a
        // generic failure.
        if (code == 9000) {
            bindAlipay2(activity, bundle.getString("auth_code"));
        } else if (code == 4001) {
            notifyResult(false, "未安装支付宝");
        } else {
            notifyResult(false, "支付宝授权失败！");
        }
    }

    /**
     * bundle 转 String
     */
    private String bundleToString(Bundle bundle) {
        // A null bundle gives "null". Otherwise each key is written as key=>value on its own line,
        // so a bundle holding auth_code=abc gives "auth_code=>abc\n".
        if (bundle == null)
            return "null";

        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }


    /**
     * Builds the twelve fixed parameters that the AuthTask request is signed over; app_id comes
     * from the fetched appId field.
     */
    private Map<String, String> buildAuthParams(String orderId, boolean isRsa2) {
        // 组装 sign 参数
        Map<String, String> params = new HashMap<>();
        // 商户应用ID
        params.put("app_id", appId);
        // When no pid was fetched, the fixed text "YOUR_ALIPAY_PID" is sent instead.
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        // target_id carries the order id from generateOrderId, so each call signs a different
        // string.
        params.put("target_id", orderId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        // startZfbAuth2 always passes true, so sign_type is RSA2 on that path.
        params.put("sign_type", isRsa2 ? "RSA2" : "RSA");

        return params;
    }


    /**
     * Joins the map in ascending key order as key=value pairs with URL-encoded values, separated
     * by "&". For example, {scope=kuaijie, app_id=2021} gives "app_id=2021&scope=kuaijie". The
     * last pair is added after the loop, so no trailing "&" appears. The map must not be empty;
     * buildAuthParams always supplies twelve entries.
     */
    private String buildSignQuery(Map<String, String> paramsMap) {
        List<String> keys = new ArrayList<>(paramsMap.keySet());
        // The sorted string is both sent to the server for signing and later passed to AuthTask,
        // so the order must match on both sides.
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            builder.append(buildParam(key, paramsMap.get(key), true)).append("&");
        }

        String key = keys.get(keys.size() - 1);
        builder.append(buildParam(key, paramsMap.get(key), true));

        return builder.toString();
    }


    /**
     * 按照支付宝的格式组装参数对
     *
     * @param key            参数名
     * @param val            参数值
     * @param isNeedEncoding 是否需要编码
     */
    private String buildParam(String key, String val, boolean isNeedEncoding) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (isNeedEncoding) {
            try {
                // URLEncoder turns a space into "+" and "&" into "%26", so a value cannot break
                // the pair layout. The raw value is used only if UTF-8 is unsupported.
                sb.append(URLEncoder.encode(val, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(val);
            }
        } else {
            sb.append(val);
        }
        return sb.toString();
    }


    /**
     * Query string of the current binding attempt. It is set before the sign request, extended
     * with "&sign=" in the response, and read by authRunnable only when that runnable runs.
     */
    private String authContent;
    /**
     * Static, so all instances share it; the most recent startZfbAuth2 call decides which
     * instance, activity and callback receive AuthTask results.
     */
    private static Handler handler;
    private static Runnable authRunnable;

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /**
     * 启动支付宝进行登录授权
     */
    public void startZfbAuth2(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // 组装支付宝 content 参数
        String orderId = generateOrderId();
        Map<String, String> params = buildAuthParams(orderId, true);
        String content = buildSignQuery(params);
        // Kept in the field because the network callback below appends the sign to it.
        authContent = content;

        JSONObject params2 = new JSONObject();
        try {
            // Here the app id comes from sdkInfo, not from a caller argument as in
            // fetchThirdAppId.
            params2.put("_appid", sdkInfo.getAppId());
            params2.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + params2.toString());

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                getBaseUrl(),
                "Share/AlipayRsaSign",
                params2,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(tag, "onResponse: sign" + response);
                        try {
                            if (response == null || response.optInt("status") != 0) {
                                onErrorResponse("");
                                return;
                            }

                            JSONObject dataObj = response.optJSONObject("model");
                            String sign = dataObj.optString("sign");
                            if (!TextUtils.isEmpty(sign)) {
                                // The sign is appended without URL encoding, after the encoded
                                // pairs, giving "...&target_id=...&sign=abc".
                                authContent = authContent + "&sign=" + sign;

                                Log.e(tag, "startZfbAuth()>> sign:" + authContent);

                                // authRunnable is built again for each sign, so AuthTask runs on the
                                // activity of this call.
                                // 构造调用权限授权API
                                authRunnable = () -> {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(activity);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(authContent, true);

                                    // authV2 is a blocking call, which is why it runs on
                                    // authThread. Its result map is sent as msg.obj, with what 0,
                                    // to the static handler, which the end of startZfbAuth2 must
                                    // have assigned by then.
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    handler.sendMessage(msg);
                                };

                                // 开启子线程调用授权接口
                                Thread authThread = new Thread(authRunnable);
                                authThread.start();

                            } else {
                                Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                                notifyResult(false, "支付宝签名为空");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }

                    }

                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(tag, "getThirdAppId 支付宝签名为空：" + error);
                        notifyResult(false, "获取支付宝签名为空");
                    }
                }
        );

        // The handler is static and created again on each call, so results reach this instance and
        // activity. It always delivers to the main thread, so notifyResult and bindAlipay2 run there.
        {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // The unchecked cast relies on the only sender here, authRunnable, putting
                    // AuthTask's result map in obj.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    for (Map.Entry<String, String> en : result.entrySet()) {
                        String entryLog = " onResult()>> key:" + en.getKey() + "  value:" + en.getValue();
                    }
                    // 判断resultStatus 为 "9000" 则代表授权成功
                    if (TextUtils.isEmpty(resultStatus)) {
                        // A missing or empty resultStatus ends handling without any notifyResult
                        // call, so the callback stays set.
                        return;
                    }

                    // The result value is a set of key=value pairs joined by "&"; splitAuthResult
                    // drops its last character before splitting.
                    String resultCode = result.get("result");
                    if (resultStatus.equals("9000")) {
                        // 授权成功
                        // 判断授权结果
                        String result_code = "";
                        String auth_code = "";
                        // Each pair's value is the text after its first "=" and before any next
                        // one, so "result_code=200" gives "200". The result_code test runs first,
                        // and a pair whose key contains neither name is ignored.
                        for (String pair : splitAuthResult(resultCode)) {
                            if (pair.contains("result_code")) {
                                result_code = pair.split("=")[1];
                            } else if (pair.contains("auth_code")) {
                                auth_code = pair.split("=")[1];
                            }
                        }
                        // Only status 9000 together with result_code 200 counts as success. The
                        // auth code then goes to bindAlipay2, on the main thread.
                        if (result_code.equals("200")) {
                            // 授权码和用户信息
                            bindAlipay2(activity, auth_code);
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        // 取消
                        notifyResult(false, "用户中途取消");
                    } else {
                        notifyResult(false, "系统异常");
                    }
                }
            };
        }
    }

    /**
     * 绑定支付宝
     */
    private void bindAlipay2(Activity activity, String auth_code) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // auth_code stays empty if the result had no auth_code pair; it is sent as it is, and
            // the server's status decides the outcome.
            params.put("code", auth_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                getBaseUrl(),
                "Share/BindAlipay",
                params,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String responseLog = "bindAlipay onResponse()>> " + response;
                        try {
                            if (response == null) {
                                onErrorResponse("");
                                return;
                            }

                            // When the callback was already cleared, the server's answer is
                            // dropped; notifyResult would do nothing anyway.
                            if (callback != null) {
                                int reStatus = response.optInt("status");
                                // Status 0 means bound. Any other status builds a message from the
                                // number and the server's msg, so status 3 with msg "x" gives
                                // "3：x".
                                if (reStatus == 0) {
                                    notifyResult(true, "支付宝绑定成功");
                                } else {
                                    notifyResult(false, reStatus + "：" + response.optString("msg"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(tag, "bindAlipay 支付宝授权失败: " + error);
                        notifyResult(false, "绑定支付宝失败！");
                    }
                }
        );
    }


    private void notifyResult(boolean succeed, String msg) {
        // Clearing the callback turns later results, such as a late network error, into no-ops
        // until a new flow sets another callback.
        if (callback != null) {
            callback.onResult(succeed, msg);
            callback = null;
        }
    }

    /**
     * 去掉授权结果的最后一个字符后按 "&" 拆分成参数对
     */
    private String[] splitAuthResult(String result) {
        // Drops the final character, then splits on "&", so "a=1&b=2}" becomes ["a=1", "b=2"]. The
        // input must be non-null and non-empty.
        String authResult = result.substring(0, result.length() - 1);
        return authResult.split("&");
    }


    private String getBaseUrl() {
        // sdkInfo.isDebug() selects the test host, and a null sdkInfo selects the production host;
        // the chosen host is passed to BaseApiConfig.server.
        return BaseApiConfig.server(sdkInfo != null && sdkInfo.isDebug() ? "http://test.api.example/" : "https://api.example/");
    }

    private static String generateOrderId() {
        final SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        final String localTime = df.format(new Date());
        final Random ran = new Random();
        // Keeps the first 15 characters, which are the ten date digits and the first five
        // characters of the random number. For example, 0315142233 with 1804289383 gives
        // 031514223318042, and with -1804289383 gives 0315142233-1804.
        return (localTime + ran.nextInt()).substring(0, 15);
    }

}
