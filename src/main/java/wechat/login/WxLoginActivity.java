/*
 * Receives WeChat SDK callbacks: handleIntent routes each one to onReq or onResp, and onResp turns
 * the response into app state. An ERR_OK auth response sends its code to the GetUserInfo endpoint,
 * and the reply goes to onUserInfoParsed. That method saves or clears the openid and info
 * preferences through saveLoginInfo, then reports a login to LoginManager when the SDK config is
 * enabled, or a bind otherwise. Cancel, deny and request errors go to onAuthCancel, onAuthDenied
 * and onAuthError, which use the same switch. Type 2 results are broadcast locally as 0 or 1, and
 * type 19 refreshes the user via v1/getuser, sets AuthState and brings the app back to the front.
 */
package wechat.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.net.HttpRequest;
import app.main.core.login.LoginManager;

import org.json.JSONObject;

import app.api.ApiConfig;
import account.DataStore;
import account.UserInfo;

import app.tabs.TabManager;

import app.share.AuthState;
import app.share.WxApiHolder;

import app.cache3.ToastHelper;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * @apiNote 处理微信SDK回调
 */
public class WxLoginActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Preference keys written together by saveLoginInfo on success and removed together on
     * failure; the third is only ever set to true, alongside the first two.
     */
    private static final String PREFS_KEY_WX_OPENID = "login_wx_openid";    // OpenID
    private static final String PREFS_KEY_WX_INFO_DETAIL = "login_wx_info_detail";     // 微信所有信息
    private static final String PREFS_KEY_WX_INFO_DETAIL_BIND_SUCCESS = "login_wx_info_detail_bind_success";

    // ==================== Activity生命周期 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取IWXAPI
        IWXAPI api = WxApiHolder.getApi(this, TabManager.getInstance().getNavConfig().getWeChatAppID());
        // handleIntent parses the SDK extras from the launching intent and calls back onReq or
        // onResp on this activity; when the holder gives no API, nothing is dispatched from here.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 更新Intent
        setIntent(intent);

        // 处理WeChat回调
        IWXAPI api = WxApiHolder.getApi(this, TabManager.getInstance().getNavConfig().getWeChatAppID());
        // getIntent() now returns the intent just passed in because setIntent ran first; without
        // it the SDK would re-read the intent the activity was created with.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    // ==================== IWXAPIEventHandler 实现 ====================

    /**
     * 微信请求回调
     * @param baseReq 请求对象
     */
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;


        // The outer switch picks the handling by response type, and every branch calls finish; in
        // case 19 it is called before the network request and the relaunch rather than after.
        switch (resp.getType()) {
            // Type 1 carries the auth result; only an ERR_OK response that is a SendAuth.Resp
            // yields a code to exchange with the backend, together with the app id from the login
            // SDK config.
            case 1:
                String msg = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (resp instanceof SendAuth.Resp) {

                            // 获取用户code
                            String code = ((SendAuth.Resp) resp).code;

                            // 2. 调用 GetUserInfo 请求用户数据
                            HttpRequest.createGetWithUrl(ApiConfig.getWeChatBaseUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId())
                                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject data) {
                                            // 处理登录成功

                                            onUserInfoParsed(data);
                                        }

                                        @Override
                                        public void onFailure(String errorMsg) {
                                            super.onFailure(errorMsg);

                                            // 4. 处理登录失败
                                            onAuthError(errorMsg);
                                        }
                                    });
                        }

                        // msg stays empty on this path, so no toast is shown, and finish below is
                        // called without waiting for the GetUserInfo callbacks.
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // Cancel and deny set a toast text and also notify their handlers; any
                        // other error code only closes the activity, with no call to LoginManager
                        // or AuthState.
                        msg = "\u767b\u9646\u53d6\u6d88";
                        onAuthCancel();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        msg = "\u767b\u9646\u88ab\u62d2\u7edd";
                        onAuthDenied();
                        break;
                    default:
                        break;
                }

                if (!TextUtils.isEmpty(msg)) {
                    // 显示 msg
                    ToastHelper.showToast(getApplicationContext(), msg);
                }
                finish();
                break;

            case 2:
                // Any nonzero errCode, user cancel included, is reported as 0; only ERR_OK (0) is
                // reported as 1.
                if (resp.errCode != 0) {
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }
                break;

            // Closing first does not stop the rest of this branch: the getuser request and the
            // relaunch below still run in this same method call.
            case 19:
                finish();

                // 1. 获取最新的用户信息 (绑定状态)
                HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), "v1/getuser")
                        .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo data) {
                                super.onSuccess(data);
                                if (data != null) {
                                    DataStore.getInstance().saveUserInfo(data);
                                }


                                // A null body and an invalid UserInfo both count as a failed bind;
                                // a null body also leaves the stored user info untouched.
                                boolean bindWechat = (data != null) && data.isValid();

                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (bindWechat) {
                                    statistics.params("bind_state", "\u5fae\u4fe1\u7ed1\u5b9a\u6210\u529f");
                                } else {
                                    // The failure reason logged is errStr of the original SDK
                                    // response, not anything from the getuser reply.
                                    statistics.params("bind_state", "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25")
                                            .params("bind_fail", resp.errStr);
                                }
                                statistics.send();

                                AuthState.getInstance().setState(bindWechat);
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                super.onFailure(errorMsg);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25").
                                        params("bind_fail", "v1/getuser\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38")
                                        .send();
                                // AuthState is set on both the success and the failure path, true
                                // only for a valid UserInfo.
                                AuthState.getInstance().setState(false);
                            }
                        });

                // 2. 再次拉起 App 回到前台
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // The package's own launch intent brings the app forward with NEW_TASK and
                // RESET_TASK_IF_NEEDED, as a launcher start would; if there is no launch intent or
                // startActivity throws, the app is just not brought forward.
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        return;
                    }
                }
                break;

            default:
                finish();
                break;
        }
    }


    // 登录
    public void onUserInfoParsed(JSONObject data) {
        String openId = null;

        if (data != null) {
            // optString returns an empty string for a missing key, so the emptiness checks below
            // cover both a null reply and a reply without openid.
            openId = data.optString("openid");
        }

        // With the SDK enabled the result is a login reported to LoginManager. Otherwise it is a
        // WeChat bind that ends in AuthState or a toast.
        if (LoginManager.getInstance().getSdkConfig().isSdkEnabled()) {
            // 是否有openid
            if (!TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u6210\u529f").send();
                // A non-empty openId implies data is non-null, so toString() is safe here. The
                // info is saved before LoginManager is called.
                saveLoginInfo(true, openId, data.toString());
                LoginManager.getInstance().loginWithSavedWeChat(getApplicationContext());
            }else {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u5931\u8d25,\u7f3a\u5c11openid").send();
                LoginManager.getInstance().handleInitFailure("\u767b\u9646\u5931\u8d25,\u7f3a\u5c11openid");
            }
        } else {
            // Bind path: the same preferences are written before LoginManager.bindWeChatInfo is
            // called, in the same order as the login path.
            if (!TextUtils.isEmpty(openId)) {
                //绑定成功
                QfqStatistics.create("wechatLogin").params("login_state", "\u5fae\u4fe1\u7ed1\u5b9a\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u6210\u529f").send();
                saveLoginInfo(true, openId, data.toString());
                LoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25,\u7f3a\u5c11openid").send();
                // Bind failure clears the saved info, sets AuthState to false and tells the user
                // by toast, with no LoginManager call.
                saveLoginInfo(false, null, null);
                AuthState.getInstance().setState(false);
                ToastHelper.showToast(getApplicationContext(), "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25");
            }
        }

    }

    /**
     * 用户拒绝授权
     */
    public void onAuthDenied() {
        // Unlike onAuthError, denial leaves the saved WeChat preferences as they are; the
        // user-facing toast for it comes from onResp, not from here.
        if (LoginManager.getInstance().getSdkConfig().isSdkEnabled()) {
            LoginManager.getInstance().handleInitFailure("\u767b\u9646\u62d2\u7edd");
            QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u62d2\u7edd").send();
        } else {
            AuthState.getInstance().setState(false);
        }
    }

    /**
     * 登录失败（网络异常或解析失败）
     * @param errorMsg 错误信息
     */
    public void onAuthError(String errorMsg) {
        // Clearing comes first and runs in both modes, so a failed exchange does not leave openid
        // or info from an earlier success in the preferences.
        saveLoginInfo(false, null, null);
        if (LoginManager.getInstance().getSdkConfig().isSdkEnabled()) {
            QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u5931\u8d25:" + errorMsg).send();
            LoginManager.getInstance().handleInitFailure("\u5fae\u4fe1\u6388\u6743\u6210\u529f\u540e,\u63d0\u4ea4\u540e\u7aef\u5931\u8d25");
        } else {
            AuthState.getInstance().setState(false);
            ToastHelper.showToast(getApplicationContext(), "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25");
        }
    }

    /**
     * 用户取消授权
     */
    public void onAuthCancel() {
        // Same split as onAuthDenied: in SDK mode LoginManager gets a failure and a statistic is
        // sent, otherwise only AuthState is set to false.
        if (LoginManager.getInstance().getSdkConfig().isSdkEnabled()) {
            LoginManager.getInstance().handleInitFailure("\u767b\u9646\u53d6\u6d88");
            QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u53d6\u6d88").send();
        }  else {
            AuthState.getInstance().setState(false);
        }
    }

    /**
     * 保存或清除微信登录信息
     * @param info 微信用户信息
     */
    private void saveLoginInfo(boolean isSuccess, String openId, String info) {
        // 存储微信信息
        if (isSuccess) {
            // Success stores the openId and the raw JSON text of the reply and marks the bind
            // flag; failure removes all three keys, so the stored state is either complete or
            // absent.
            QfqPreferencesUtil.putString(getApplicationContext(), PREFS_KEY_WX_OPENID, openId);
            QfqPreferencesUtil.putString(getApplicationContext(), PREFS_KEY_WX_INFO_DETAIL, info);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREFS_KEY_WX_INFO_DETAIL_BIND_SUCCESS, true);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), PREFS_KEY_WX_OPENID);
            QfqPreferencesUtil.remove(getApplicationContext(), PREFS_KEY_WX_INFO_DETAIL);
            QfqPreferencesUtil.remove(getApplicationContext(), PREFS_KEY_WX_INFO_DETAIL_BIND_SUCCESS);
        }
    }
    /**
     * 以广播发送分享结果。
     * @param result 分享结果，0表示失败，1表示成功
     */
    private void sendShareResult(int result) {
        // The action string and the SHARE_RESULT extra are what a receiver must match;
        // LocalBroadcastManager delivers only to receivers registered in this process.
        Intent shareIntent = new Intent();
        shareIntent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        shareIntent.putExtra("SHARE_RESULT", result);

        // 使用 LocalBroadcastManager 发送广播
        LocalBroadcastManager.getInstance(this).sendBroadcast(shareIntent);
    }
}
