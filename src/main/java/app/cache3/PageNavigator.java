/*
 * Builds URLs and page settings for in-app web pages and launches them. openWebPage prepends the
 * host from ApiConfig to relative paths. Some paths also get a query carrying the app version and
 * two SDK config ids, optionally led by a timestamp. Per-page toolbar, status bar and button
 * settings are assembled into nested maps, serialized to JSON and passed with the URL to
 * AppUtils2.handleResult. The privacy policy and PageConfig-based pages instead start an Activity
 * directly, using the same URL and page-config extra keys.
 */
package app.cache3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import ads.gromore.AdManager;
import app.analytics.sensors.AppUtils2;
import app.main.core.web.DeletePolicyActivity;
import app.main.core.login.LoginManager;

import app.api.ApiConfig;

import ui.webview.PageConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 页面跳转帮助类
 */
public class PageNavigator {
    
    /**
     * 构建通用查询参数
     */
    private static String buildCommonQuery(Context context) {
        // Values are concatenated without URL encoding. The result begins with "?", so it must be
        // appended to a path that has no query yet. Example: version "1.0.3" gives
        // "?_av=1.0.3&_ch=", then resolveAppId(), then "&_appid=" and getAppId().
        String av = AppInfoUtils.getVersionName(context);
        return "?_av=" + av + "&_ch=" + LoginManager.getInstance().getSdkConfig().resolveAppId() 
            + "&_appid=" + LoginManager.getInstance().getSdkConfig().getAppId();
    }
    
    /**
     * 构建通用查询参数（带时间戳）
     */
    private static String buildQueryWithTimestamp(Context context) {
        // Same query, led by the current time in milliseconds, so each generated URL differs from
        // the previous one.
        long r = System.currentTimeMillis();
        String av = AppInfoUtils.getVersionName(context);
        return "?r=" + r + "&_av=" + av + "&_ch=" + LoginManager.getInstance().getSdkConfig().resolveAppId() 
            + "&_appid=" + LoginManager.getInstance().getSdkConfig().getAppId();
    }
    
    /**
     * 设置工具栏配置
     */
    public static void putToolbarConfig(Map<String, Object> pageConfig, String bgColor, String title) {
        // Each put* helper writes one nested map under a fixed key of the caller's map, replacing
        // any earlier value under that key.
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", bgColor);
        toolbar.put("title", title);
        pageConfig.put("toolbar", toolbar);
    }
    
    /**
     * 设置状态栏配置
     */
    public static void putStatusBarConfig(Map<String, Object> pageConfig, boolean isPenetrable) {
        Map<String, Object> statusbar = new HashMap<>();
        statusbar.put("isPenetrable", isPenetrable);
        pageConfig.put("statusbar", statusbar);
    }
    
    /**
     * 设置按钮配置
     */
    public static void putButtonConfig(Map<String, Object> pageConfig, boolean hasRefresh, boolean hasBack, 
                                      boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        pageConfig.put("buttonInfo", buttonInfo);
    }
    
    /**
     * 打开通用 WebView 页面，相对路径会拼接主机地址
     */
    public static void openWebPage(Activity activity, int type, String relativePath, String pageConfig) {
        // A null activity or an empty path opens nothing.
        if (activity == null || TextUtils.isEmpty(relativePath)) {
            return;
        }
        
        // Anything starting with "http", including https, is used as is; otherwise the host is
        // prepended, e.g. "page/help/about" becomes getHostUrl() + "page/help/about".
        String fullUrl = relativePath.startsWith("http") 
            ? relativePath 
            : ApiConfig.getHostUrl() + relativePath;
        
        AppUtils2.handleResult(type, fullUrl, pageConfig, activity);
    }
    
    // ==================== 简单页面跳转（无需配置参数）====================
    
    /**
     * 打开网络测速页面
     */
    public static void openSpeedTest(Activity activity) {
        PageConfig pageConfig = new PageConfig();
        // The address travels in the subtitle, which openPageFromConfig uses as the URL, with
        // https: rewritten to http:. With no target class set, the page opens through
        // handleResult.
        pageConfig.setTitle("网络测速").setSubtitle(ApiConfig.getApiUrl().replaceAll("https:", "http:") + "speedtest");
        PageNavigator.openPageFromConfig(activity, pageConfig);
    }
    
    /**
     * 打开用户协议
     */
    public static void openProtocol(Activity activity) {
        // Type 1 with no page config; the protocol and privacy links get the timestamped query,
        // but openHelpAbout does not.
        openWebPage(activity, 1, "page/help/protocol" + buildQueryWithTimestamp(activity), null);
    }
    
    /**
     * 打开隐私协议
     */
    public static void openPrivacyProtocol(Activity activity) {
        openWebPage(activity, 1, "page/help/privacy_protocol" + buildQueryWithTimestamp(activity), null);
    }
    
    /**
     * 打开关于我们
     */
    public static void openHelpAbout(Activity activity) {
        openWebPage(activity, 1, "page/help/about", null);
    }
    
    /**
     * 打开加薪页面
     */
    public static void openRaisePage(Activity activity) {
        openWebPage(activity, 1, "/raise/home", null);
    }
    
    // ==================== 复杂页面跳转（需要配置参数）====================
    
    /**
     * 打开隐私政策
     * 特殊处理：使用 DeletePolicyActivity
     */
    public static void openPrivacyPolicy(Activity activity) {
        // Resolves the URL the same way as openWebPage, but launches DeletePolicyActivity directly
        // with the URL and page-config extra keys that openPageFromConfig also uses.
        String path = "page/help/privacy_protocol" + buildQueryWithTimestamp(activity);
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        
        String finalUrl = path;
        if (!path.startsWith("http")) {
            finalUrl = ApiConfig.getHostUrl() + path;
        }
        
        // Red toolbar, non-penetrable status bar, and refresh, back and close buttons; the
        // cashout, profile and custom pages use the same layout.
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbarConfig(pageConfig, "#ee4235", "隐私政策");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", finalUrl);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        intent.setClass(activity, DeletePolicyActivity.class);
        activity.startActivity(intent);
    }
    
    /**
     * 打开提现页面
     */
    public static void openCashout(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbarConfig(pageConfig, "#ee4235", "提现");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        
        // Only this account page gets the common query, without a timestamp; the cashout list and
        // profile paths are sent bare.
        String url = "page/account/cashout" + buildCommonQuery(activity);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }
    
    /**
     * 打开提现明细页面
     */
    public static void openCashoutDetails(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbarConfig(pageConfig, "#ee4235", "提现明细");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        
        openWebPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfig));
    }
    
    /**
     * 打开个人资料页面
     */
    public static void openProfile(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbarConfig(pageConfig, "#ee4235", "个人资料");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        
        openWebPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
    }
    
    /**
     * 打开反馈列表页面
     */
    public static void openFeedback(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        // Same buttons as the account pages, but with a dark toolbar.
        putToolbarConfig(pageConfig, "#24262C", "联系客服");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        
        openWebPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfig));
    }
    
    /**
     * 打开沉浸式页面（状态栏可穿透，仅显示返回按钮）
     */
    public static void openImmersivePage(Activity activity, String path) {
        // No toolbar map is added; the status bar is penetrable and only the back button is
        // enabled.
        Map<String, Object> pageConfig = new HashMap<>();
        putStatusBarConfig(pageConfig, true);
        putButtonConfig(pageConfig, false, true, false, false, false);
        
        openWebPage(activity, 0, path, QfqStringUtil.toJson(pageConfig));
    }
    
    /**
     * 打开调试页面
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }
        
        // This literal is sent as the _component value.
        String currentSdkVersion = "5.5.4";
        StringBuilder apiParams = new StringBuilder(buildQueryWithTimestamp(activity));
        apiParams.append("&_component=").append(currentSdkVersion);
        
        // 检查 daemon SDK 是否集成
        try {
            // The flag is 1 when loading this class succeeds and 0 when it throws an Exception.
            Class.forName("androidx.tool.kit.cp");
            apiParams.append("&_has_daemon=").append("1");
        } catch (Exception e) {
            apiParams.append("&_has_daemon=").append("0");
        }
        
        // The ad SDK version and the OAID from AdManager are appended without encoding.
        apiParams.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        apiParams.append("&_oaid=").append(AdManager.getInstance().getOaid());
        
        String apiParamsBase64Url = apiParams.toString();
        
        // The host is already prepended here, so openWebPage adds it again unless the host itself
        // starts with "http".
        openWebPage(activity, 0, ApiConfig.getHostUrl() + "page/help/debug" + apiParamsBase64Url, null);
    }
    
    /**
     * 打开自定义页面
     */
    public static void openCustomPage(Activity activity, String call, String title) {
        Map<String, Object> pageConfig = new HashMap<>();
        // A title the helper reports as empty becomes ""; an empty call path makes openWebPage
        // return without opening anything.
        putToolbarConfig(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        
        openWebPage(activity, 0, call, QfqStringUtil.toJson(pageConfig));
    }
    
    /**
     * 根据 PageConfig 打开页面
     */
    public static void openPageFromConfig(Context context, PageConfig config) {
        // config must be non-null. With a target class, the subtitle becomes the URL extra,
        // toString() the page-config extra and a non-empty url the bottomTabName, and
        // ActivityHelper starts the activity.
        if (config.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getSubtitle());
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getUrl())) {
                bundle.putString("bottomTabName", config.getUrl());
            }
            
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            // Without a target class, the context is cast to Activity, so a non-Activity context
            // throws ClassCastException here.
            AppUtils2.handleResult(0, config.getSubtitle(), config.toString(), (Activity) context);
        }
    }
}
