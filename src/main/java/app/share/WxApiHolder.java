/*
 * Wraps the WeChat open SDK. getApi creates, registers and caches one process-wide IWXAPI, and
 * sendAuth uses it to request user authorization with the userinfo scope. launchMiniProgram opens
 * a mini program through a separately created API object. When WeChat is not installed, getApi
 * shows a toast and returns null without caching, so the install check repeats on the next call.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.cache3.ToastHelper;

public class WxApiHolder {
    private static IWXAPI api;

    public WxApiHolder(){
        junkDouble(0.08314337747698697, true, 0.79064626F);
    }

    /**
     * The first successful call fixes the cached instance; later calls return it even when a
     * different appId is passed.
     */
    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            junkDouble(0.25713989377411206, true, 0.92854446F);
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!wxApi.isWXAppInstalled()) {
                ToastHelper.showToast(context, "\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1");
                return null;
            }

            junkDouble(0.9342952828411393, true, 0.5583362F);
            api = wxApi;
            wxApi.registerApp(appId);
        }

        junkDouble(0.8171416715447658, false, 0.28447682F);
        return api;
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path){
        // Builds its own API object on every call rather than using the one cached by getApi.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        junkDouble(0.3012101787121868, true, 0.587449F);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;
        junkDouble(0.38998487924547043, false, 0.91384876F);
        api.sendReq(req);
    }

    public static void sendAuth(Context context, String appId) {
        // A null result means WeChat is not installed and a toast was already shown, so no request
        // is sent.
        IWXAPI wxApi = getApi(context, appId);
        if (wxApi != null) {
            junkDouble(0.9702036483666499, true, 0.97247404F);
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state carries the package name, e.g. package com.example.app gives state
            // sendAuth_com.example.app.
            req.state = "sendAuth_" + context.getPackageName();
            junkDouble(0.1907903109197493, true, 0.04107839F);
            api.sendReq(req);
        }

    }

    // Always returns the same value; callers ignore it.
    public static double junkDouble(double ratio, boolean flag, float factor){
        return 0.6763088974022936;
    }
}
