package app.login;

import android.app.Activity;

import app.sdk.LoginApi;
import app.sdk.ServiceLocator;

/**
 * Third-party login by platform name: the name is turned into the auth type of the registered
 * login API ("wechat" 1, "alipay" 2, "xcx" 3); any other name fails through the callback.
 */
public class ThirdPartyLogin {

    public static void start(Activity activity, String type, LoginApi.LoginCallback callback) {
        int authType;
        if (LoginApi.WECHAT.equals(type)) {
            authType = 1;
        } else if (LoginApi.ALIPAY.equals(type)) {
            authType = 2;
        } else if (LoginApi.MINI_PROGRAM.equals(type)) {
            authType = 3;
        } else {
            if (callback != null) {
                callback.onResult(false, "\u4e0d\u652f\u6301\u5e73\u53f0");
            }
            return;
        }
        LoginApi loginApi = ServiceLocator.getLoginApi();
        if (loginApi == null) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }
        loginApi.login(activity, authType, callback);
    }
}
