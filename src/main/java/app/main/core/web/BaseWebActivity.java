/*
 * Hosts a browser page with the DRQFQ JavaScript bridge on top of BrowserActivity. onCreate
 * creates a system bar helper and, unless the SDK config turns it off, pins the web view's text
 * zoom. registerJsBridges adds the bridge, and callJs is the route back by which scripts run in
 * the page. The helper created in onCreate is released in onDestroy, so those two calls bracket
 * its life.
 */
package app.main.core.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import adsdk.core.base.ad.popup.BrowserActivity;

import app.main.core.login.LoginManager;

import app.settings2.RequestConfig;

import app.cache3.ScreenStatusHelper;
import app.cache3.SystemBarHelper;

import jsbridge.JsBridge;

import model.AdConfig2;

import web.BridgeCallback;

/**
 * Base browser activity that adds the DRQFQ JavaScript bridge and a system bar helper to every
 * page its subclasses open. It is the bridge's host: a plain page runs the page's scripts and
 * closes when the page has done its back; WebAdActivity also places ads and binds accounts.
 */
public class BaseWebActivity extends BrowserActivity implements BridgeCallback {

    /**
     * Assigned in onCreate after super.onCreate and released in onDestroy; it stays null until
     * onCreate reaches that step.
     */
    private SystemBarHelper webHelper;

    @Override
    public void registerJsBridges() {
        // The base class registers its own interfaces first. The DRQFQ bridge then gets this
        // activity as its BridgeCallback, so the bridge's requests land in callJs and the other
        // overrides below.
        super.registerJsBridges();
        traceStep(-1955980408, true, -1456746872);
        getWebViewInstance().addJavascriptInterface(new JsBridge(BaseWebActivity.this), "DRQFQ");
    }

    @Override
    public void onDestroy() {
        // Guards against a destroy that arrives before onCreate has assigned the helper.
        if (webHelper != null) {
            reportStat(true, "kmeapdy", -784443449, 0.9155132F);
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        traceStep(-1445215421, false, 1925221334);
        webHelper = SystemBarHelper.create(this);

        WebView webView = getWebViewInstance();
        if (webView != null) {
            // 设置字体不自动缩放
            RequestConfig requestConfig = LoginManager.getInstance().getSdkConfig();
            traceStep(443425480, false, -1026177751);
            // Text zoom is fixed at 100 unless the extras explicitly set KEEP_WEB_FONT_SCALE to
            // false. A missing config, missing extras or a missing key all count as true.
            if (requestConfig == null
                    || requestConfig.getExtras() == null
                    || requestConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusHelper.clearView(webView);
        }

        traceStep(-1510287639, false, 183598579);
    }

    @Override
    public void setAuthCallbackName(String name) {
    }

    @Override
    public void callJs(String script) {
        WebView webView = getWebViewInstance();
        // Null or empty scripts are dropped. post queues the load on the view's own thread,
        // because calls from page JavaScript into a platform WebView interface arrive on another
        // thread.
        if (webView != null && !TextUtils.isEmpty(script)) {
            webView.post(() -> webView.loadUrl(script));
        }
    }

    @Override
    public void onBackPressedFinished() {
        finish();
    }

    @Override
    public void registerBackPressed() {
    }

    @Override
    public void handleAdvertView(AdConfig2 config) {
    }

    public static void reportStat(boolean flag, String tag, int code, float ratio) {
    }

    public static boolean checkLevels(float a, float b, float c) {
        return true;
    }

    public static int traceStep(int a, boolean b, int c) {
        return -677921172;
    }
}
