/*
 * Declares the steps a third-party account provider offers: fetching its app id, authorising or
 * binding an account (both reporting through AuthCallback), and taking SDK info.
 */
package app.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account authorisation (Alipay is type 2, see app.misc.ProviderCache).
 */
public interface AuthProvider {

    void fetchThirdAppId(Activity activity, String appid, int from);

    void startAuth(Activity activity, String appid, int from, AuthCallback callback);

    void startBind(Activity activity, String appid, int from, AuthCallback callback);

    void setSdkInfo(QfqSdkInfo info);

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }
}
