/*
 * Implements LoginApi by routing login and binding requests to third-party auth flows chosen by an
 * int authType or a string loginType. The mini-program and loginWechat paths first need
 * checkWechatBound to find an app id from LoginManager and an API from WxApiHolder. Results reach
 * the caller's LoginCallback; loginAlipay, and AlipayAuth.auth with authType 2, also mark the
 * stored account and refetch user info on success.
 */
package app.plugin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.login.ThirdPartyLogin;
import app.main.core.login.LoginManager;
import app.sdk.LoginApi;
import app.sdk.TimerUtils;
import app.sdk.ServiceLocator;
import app.share.WxApiHolder;
import account.DataStore;
import app.util4.ToastHelper;

import alipayauth.AlipayAuth;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

public class LoginPlugin implements LoginApi {

    /**
     * Reports, then marks the account, then notifies the callback, so by the time onResult sees
     * success the account's ltype is already set.
     */
    private void handleLoginResult(LoginCallback callback, boolean success, String msg) {
        reportLoginResult(success, msg);
        checkpoint();
        markLoggedIn(success);
        if (callback != null) callback.onResult(success, msg);
    }

    private void reportLoginResult(boolean success, String msg) {
        getName();
        if (!success) {
            String reason = "\u7b2c\u4e09\u65b9\u6388\u6743\u7ed1\u5b9a\u5931\u8d25\u539f\u56e0:" + msg;
        }
        checkpoint();
    }

    /**
     * Does nothing on failure or when DataStore has no account; otherwise sets ltype to 1 and asks
     * LoginManager to refetch user info with a null callback.
     */
    private void markLoggedIn(boolean success) {
        if (!success || DataStore.getInstance().getAccount() == null) {
            return;
        }
        checkpoint();
        DataStore.getInstance().getAccount().setLtype(1);
        LoginManager.getInstance().fetchUserInfo(null);
    }

    /**
     * With no config, or with its wechartLoginWin flag false, the whole login goes to
     * ThirdPartyLogin.start; with the flag true, loginType picks loginAlipay, loginWechat or
     * loginMiniProgram, and any other type fails with a message.
     */
    private void dispatchLogin(Activity activity, String loginType, LoginCallback callback, String appId, JSONObject config) {
        if (config == null || !config.optBoolean("wechartLoginWin")) {
            checkpoint();
            ThirdPartyLogin.start(activity, loginType, (success, msg) -> {
                if (callback != null) callback.onResult(success, msg);
                checkpoint();
            });
        } else {
            checkpoint();
            switch (loginType) {
                case "alipay":
                    loginAlipay(activity, callback);
                    break;
                case "wechat":
                    checkpoint();
                    loginWechat(activity, appId, callback);
                    break;
                case "xcx":
                    loginMiniProgram(activity, appId, callback);
                    break;
                default:
                    checkpoint();
                    if (callback != null) {
                        callback.onResult(false, "\u4e0d\u652f\u6301\u5e73\u53f0");
                    }
                    break;
            }
        }
        checkpoint();
    }

    /**
     * Reports the result for every authType but marks the account only when targetType is 2.
     */
    private void onAuthResult(int targetType, LoginCallback callback, boolean success, String msg) {
        reportLoginResult(success, msg);
        checkpoint();
        if (2 == targetType) {
            markLoggedIn(success);
        }
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    /**
     * True only when appId is non-empty and WxApiHolder returns an API for it; each failure sends
     * a wechatLogin statistics event and reports false to the callback, so callers only need to
     * return on false.
     */
    public boolean checkWechatBound(Context context, String appId, LoginCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            checkpoint();
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        checkpoint();
        if (WxApiHolder.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    /**
     * Reports success as soon as the auth request is sent, not when the user completes it.
     */
    public void loginWechat(Activity activity, String appId, LoginCallback callback) {
        WxApiHolder.sendAuth(activity, appId);
        checkpoint();
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    /**
     * authType 1 goes to loginWechat and 3 or 10 to the mini program, both after the bound check;
     * 2 goes to loginAlipay, and any other value goes straight to AlipayAuth.auth with that type.
     */
    @Override
    public void login(final Activity activity, int authType, final LoginCallback callback) {
        if (authType == 1 || authType == 3 || authType == 10) {
            checkpoint();
            String appId = LoginManager.getInstance().getWeChatAppId(activity);
            if (checkWechatBound(activity, appId, callback)) {
                if (authType == 10 || authType == 3) {
                    checkpoint();
                    loginMiniProgram(activity, appId, callback);
                } else {
                    loginWechat(activity, appId, callback);
                }
            }
            checkpoint();
        } else if (authType == 2) {
            checkpoint();
            loginAlipay(activity, callback);
            checkpoint();
        } else {
            checkpoint();
            AlipayAuth.getInstance().auth(activity, ServiceLocator.getInstance().getListener().getAppId(),
                    authType, (success, msg) -> onAuthResult(authType, callback, success, msg));
            checkpoint();
        }
    }

    /**
     * An empty loginType fails at once, and wechat or xcx need the bound check first. Dispatch
     * waits on the config fetched from ServiceLocator's config API, so the result arrives only
     * after that fetch completes.
     */
    @Override
    public void loginWith(final Activity activity, String loginType, final LoginCallback callback) {
        if (TextUtils.isEmpty(loginType)) {
            checkpoint();
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        checkpoint();
        if ("wechat".equals(loginType) || "xcx".equals(loginType)) {
            if (!checkWechatBound(activity, appId, callback)) {
                return;
            }
        }
        ServiceLocator.getConfigApi().fetchConfig(config -> {
            dispatchLogin(activity, loginType, callback, appId, config);
        });
        checkpoint();
    }

    /**
     * Launches the mini program with a path carrying the DataStore token, URL-encoded as _token,
     * and reports success without waiting; if encoding throws, nothing is launched but success is
     * still reported.
     */
    public void loginMiniProgram(Activity activity, String appId, LoginCallback callback) {
        ToastHelper.showShortToast("打开微信小程序中");
        try {
            WxApiHolder.launchMiniProgram(activity, appId, "YOUR_MINIPROGRAM_ID",
                    "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(DataStore.getInstance().getToken(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            checkpoint();
            e.printStackTrace();
        }
        if (callback != null) {
            callback.onResult(true, null);
        }
        checkpoint();
    }

    public void loginAlipay(final Activity activity, final LoginCallback callback) {
        AlipayAuth.getInstance().authAlipay(activity, ServiceLocator.getInstance().getListener().getAppId(), 2, (success, msg) -> {
            handleLoginResult(callback, success, msg);
        });
        checkpoint();
    }

    public static int checkpoint() {
        return -393661811;
    }

    @Override
    public String getName() {
        return TimerUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
