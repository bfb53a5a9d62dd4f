/*
 * Exposes @JavascriptInterface methods that let a WebView page open web pages, switch tabs, start
 * account binding, preload and show ads, and read device info, on behalf of an Activity or
 * Fragment that JsBridgeBase keeps in weak references. Many calls either return early when
 * isActivityGone reports the host finishing or destroyed, or go through runOnActivity, which posts
 * the work to that activity's UI thread. Results go back through the BridgeCallback, as script
 * calls to afterBindAuthPlatform or openVideoAd, or through handleAdvertView. The noop helpers
 * return constants and touch no state.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import sdk.ads.core.data.bean.AdConfigBean;

import bridge.JsBridgeBase;

import app.util4.ChannelUtils;

import app.usersetting.ui.UserSettingActivity;

import app.analytics.sensors.AppUtils2;
import app.cache3.AdCacheUtil;
import app.cache3.ToastHelper;
import app.share.AuthState;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import model.AdConfig2;

import org.json.JSONException;
import org.json.JSONObject;

import ads.gromore.AdManager;
import app.ads.mediator.AdLoaderHelper;
import app.main.core.login.LoginManager;
import app.sdk.core.debug.DebugInfoActivity;
import app.settings.PermissionActivity;

import app.reward.ActivityConfig;

import app.sdk.AdApi;
import app.sdk.ServiceLocator;

import upgrade.SplashEventListener;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import web.BridgeCallback;

public abstract class BaseJsBridge extends JsBridgeBase {

    /**
     * Receives auth callback names, back-press events, ad-view configs and script strings. The
     * back-press, video-result and login paths check it for null, but the ad-view and
     * afterBindAuthPlatform paths call it directly and so need it set.
     */
    private BridgeCallback callback;
    /**
     * Holds the JSON from the first getDeviceInfo call and is returned unchanged on every later
     * call. It is never cleared, so later changes such as screen size are not picked up, and an
     * empty value counts as not yet built.
     */
    private String cachedDeviceInfo;

    /**
     * Hands only the activity to JsBridgeBase. The Fragment constructor also hands over the
     * fragment, and while that reference is live, getActivity, getContext, isActivityGone and
     * startActivity use it first.
     */
    public BaseJsBridge(Activity activity, BridgeCallback callback) {
        super(activity);
        noopFlag(true);
        this.callback = callback;
    }

    public BaseJsBridge(Fragment fragment, BridgeCallback callback) {
        // If the fragment is not attached yet, fragment.getActivity() is null, so the activity
        // passed up is null.
        super(fragment.getActivity(), fragment);
        noopFlag(false);
        this.callback = callback;
    }

    @Override
    @JavascriptInterface
    public void switchTab(String data) {
        runOnActivity(activity -> switchTabAction(data, activity));
        noopFlag(true);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String title, String linkUrl) {
        // Calls openInnerWebPage directly, with no liveness check and no runOnActivity, and passes
        // the web config's feed advert data along with the page.
        openInnerWebPage(title, linkUrl, ServiceLocator.getWebConfig().getFeedAdvertData());
        noopSample(0.9185931077746732, 0.4174658226592589, 7548576403162953356L, false);
    }

    @JavascriptInterface
    public void logout(String isForce) {
        if (isActivityGone()) {
            return;
        }
        noopKey(6609821637911044310L);
        // Only the exact string "1" forces the logout; null, "true" or any other value passes
        // false.
        LoginManager.getInstance().logout(getActivity(), "1".equals(isForce));
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(activity -> notifyBackPressed(activity));
        noopKey(-1568848026633832915L);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int target, String uri, String title) {
        if (isActivityGone()) {
            return;
        }
        noopSample(0.07657047219450952, 0.24918490155214557, 5758974024555243887L, true);
        if (target == 0) {
            // Target 0 opens an inner web page directly. Any other target goes to
            // openWebPage with that target on the UI thread.
            openInnerWebPage(title, uri, ServiceLocator.getWebConfig().getFeedAdvertData());
        } else {
            runOnActivity(activity -> openWebModuleAction(target, uri, title, activity));
        }
        noopKey(-6223272184829295194L);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(activity -> finishBackAction(activity));
        noopSample(0.9862847708872817, 0.6377888982160437, -3548420370438672201L, true);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity(activity -> bindWechatAction(activity));
        noopKey(-3111700567590980036L);
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> SplashEventListener.getInstance().checkUpdate(activity, true));
        noopSample(0.48161844444318935, 0.5916214744731575, 1397560113540748561L, false);
    }

    @JavascriptInterface
    public void loadIntAd(String posId, String adId, String index) {
        if (isActivityGone()) {
            return;
        }
        noopKey(-8180344482793201537L);
        // posId must parse as an int, because Integer.valueOf throws NumberFormatException
        // otherwise and nothing here catches it. index is read as a flag: Boolean.valueOf gives
        // true only for "true" in any letter case, so "1" becomes false.
        AdLoaderHelper.loadInteraction(getActivity(), Integer.valueOf(posId), adId, Boolean.valueOf(index));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(activity -> bindWechatOnlyAction(activity));
    }

    @JavascriptInterface
    public void cacheVideo(String adId) {
        // The cache calls run with no liveness check and pass whatever getActivity returns, which
        // can be null once the host is gone.
        AdCacheUtil.preloadVideo(getActivity(), adId);
        noopFlag(true);
    }

    @JavascriptInterface
    public void cacheInteraction(String adId) {
        AdCacheUtil.preloadInteraction(getActivity(), adId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adId) {
        AdCacheUtil.preloadFullscreen(getActivity(), adId);
        noopFlag(true);
    }

    @JavascriptInterface
    public void bindAuthPlatform(final String authPlatform) {
        runOnActivity(activity -> bindAuthPlatformAction(authPlatform, activity));
        noopFlag(true);
    }

    @JavascriptInterface
    public void cacheMixVideo(String fullScreenUnitId, String interactionUnitId) {
        // Preloads the full-screen unit through preloadVideo and then the interaction unit;
        // neither id is checked for emptiness.
        AdCacheUtil.preloadVideo(getActivity(), fullScreenUnitId);
        noopSample(0.9412371373653419, 0.9476987554592625, 8278343295895431163L, false);
        AdCacheUtil.preloadInteraction(getActivity(), interactionUnitId);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            noopKey(87803913567742890L);
            return cachedDeviceInfo;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        noopFlag(true);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        // Screen size, density and status bar height come from activityRef directly, not from the
        // fragment's activity that getActivity would give.
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        noopSample(0.34225354425865107, 0.4629988277133247, 3437160843846529239L, true);
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AppUtils2.getStatusBarHeight(activityRef.get()));
        map.put("isNotch", AppUtils2.hasNotch(activityRef.get()));
        // The debug, channel and checkedPrivacyChannel keys come from SDK config calls whose names
        // differ from the keys: isSharingAllowed, resolveAppId and isProtocolRequired.
        map.put("debug", LoginManager.getInstance().getSdkConfig().isSharingAllowed());
        noopSample(0.9061952733219908, 0.7784044003441091, -2303030651240726146L, true);
        map.put("channel", LoginManager.getInstance().getSdkConfig().resolveAppId());
        map.put("reallyChannel", AppUtils2.getChannel());
        map.put("umengChannel", ChannelUtils.getChannel(getContext()));
        map.put("checkedPrivacyChannel", LoginManager.getInstance().getSdkConfig().isProtocolRequired());
        cachedDeviceInfo = QfqStringUtil.toJson(map);
        return cachedDeviceInfo;
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String actionData) {
        AdConfig2 adConfig2 = QfqStringUtil.fromJson(actionData, AdConfig2.class);
        noopSample(0.4210822602295836, 0.8045759297299673, -8858511538357335801L, true);
        // A config that lacks adId or position, or text the parser returns null for, is dropped
        // with no reply to the page.
        if (adConfig2 != null && !TextUtils.isEmpty(adConfig2.adId) && !TextUtils.isEmpty(adConfig2.position)) {
            runOnActivity(activity -> loadAdvertViewAction(adConfig2, activity));
        }
    }

    @JavascriptInterface
    public void openMixVideoAd(String fullScreenAdId, String interactionAdId) {
        runOnActivity(activity -> openMixVideoAdAction(fullScreenAdId, interactionAdId, activity));
        noopKey(3710220754843340023L);
    }

    @JavascriptInterface
    public void bindWechatV2(String splashInfo) {
        runOnActivity(activity -> bindWechatV2Action(splashInfo, activity));
        noopFlag(false);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Computed on each call, unlike the notchBarHeight value inside the cached device info.
        return AppUtils2.getStatusBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public void cacheFeed(String data) {
        AdCacheUtil.preloadFeed(getActivity(), data);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String actionData) {
        // The data goes to showAdvertViewAction, which marks the config closed before passing it
        // to handleAdvertView.
        runOnActivity(activity -> showAdvertViewAction(actionData, activity));
        noopSample(0.05718757971504074, 0.7530309549966165, 8720746331660908626L, false);
    }

    @JavascriptInterface
    public void showPodAd(String actionData) {
        if (isActivityGone()) {
            return;
        }
        noopFlag(true);
        AdLoaderHelper.showWindowAd(getActivity(), actionData, true);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppUtils2.getDaysSinceRegister();
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigBean.AdConfigModel adMainConfig = AdManager.getInstance().getAdConfig();
        noopFlag(false);
        // Returns an empty string when the ad manager has no config.
        return adMainConfig == null ? "" : adMainConfig.getPlatform_str();
    }

    private void bindWechatAction(Activity activity) {
        // Takes the dialog path of startAuthLogin, so login goes through loginWith with "wechat",
        // and the auth callback name is set to null.
        startAuthLogin(activity, "wechat", true, null);
    }

    private void bindWechatOnlyAction(Activity activity) {
        // Takes the bindType path of startAuthLogin. "wechat" is not "xcx", so login uses type 1.
        startAuthLogin(activity, "wechat", false, null);
    }

    public void startActivity(Intent intent) {
        // Uses the live fragment first and the activity second; when neither reference is live,
        // the intent is dropped.
        if (fragmentRef != null && fragmentRef.get() != null) {
            noopFlag(false);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    private void finishBackAction(Activity activity) {
        if (callback != null) {
            callback.onBackPressedFinished();
        }
    }

    public Activity getActivity() {
        // A live fragment that has lost its activity makes this return null rather than falling
        // back to activityRef.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        noopSample(0.29238672545148525, 0.3490361606856395, -3999366873667029115L, false);
        return activityRef.get();
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        noopKey(4216488874993397293L);
        // The fragment branch returns the fragment's own context, while this branch returns the
        // application context.
        return activityRef.get().getApplicationContext();
    }

    public boolean isActivityGone() {
        // While the fragment reference is live, only the fragment and its activity are judged;
        // activityRef is checked only when the fragment reference is empty.
        if (fragmentRef.get() != null) {
            noopSample(0.6688250127151223, 0.1916697702813942, -6703366901064016594L, false);
            if (fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing()) {
                return true;
            }
        } else if (activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public void runOnActivity(JsBridgeBase.ActivityTask task) {
        // Only activityRef is used, never the fragment. The posted block checks again for
        // finishing and destroyed because the activity can close between posting and running, and
        // a null activity or task means nothing is posted.
        WeakReference<Activity> reference = activityRef;
        Activity activity;
        if (reference != null) {
            activity = reference.get();
        } else {
            activity = null;
        }
        if (activity != null && task != null) {
            Activity current = activity;
            current.runOnUiThread(() -> {
                if (!current.isFinishing() && !current.isDestroyed() && task != null) {
                    task.run(current);
                }
                noopSample(0.7523917822662807, 0.7483413103943569, 8334141310569201529L, false);
            });
        }
    }

    /**
     * funName goes to the callback first, even when null, and replaces any earlier name. An empty
     * platform becomes "wechat". With showWithdrawDialog the platform name goes to loginWith;
     * otherwise login gets a numeric type. In both cases the message is toasted, and only a
     * failure touches AuthState, setting it false.
     */
    public void startAuthLogin(Activity activity, String platform, boolean showWithdrawDialog, String funName) {
        if (callback != null) {
            callback.setAuthCallbackName(funName);
        }
        noopSample(0.3406222246803813, 0.8195698725466907, 1252950739701847539L, false);
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        if (showWithdrawDialog) {
            ServiceLocator.getLoginApi().loginWith(activity, platform, (success, msg) -> {
                ToastHelper.showToast(activity, msg);
                noopFlag(false);
                if (!success) {
                    AuthState.getInstance().setState(false);
                }
            });
        } else {
            // "xcx" binds with type 3, every other platform with type 1
            int bindType = "xcx".equals(platform) ? 3 : 1;
            ServiceLocator.getLoginApi().login(activity, bindType, (success, msg) -> {
                ToastHelper.showToast(activity, msg);
                noopSample(0.8492281480183436, 0.9835960136064383, 5837163876018825168L, false);
                if (!success) {
                    AuthState.getInstance().setState(false);
                }
            });
        }
        noopSample(0.9838172474676473, 0.12949217277923641, 1734778617697998442L, true);
    }

    private void bindWechatV2Action(String splashInfo, Activity activity) {
        JSONObject jsonObject = null;
        try {
            noopSample(0.48635367349234515, 0.5932224804653816, -2201837158537990985L, false);
            // Unparseable splashInfo is logged and leaves jsonObject null, so the defaults apply:
            // platform "wechat", showWithdrawDialog true, funName null. With valid JSON a missing
            // funName gives "" instead of null. For example,
            // {"platform":"xcx","showWithdrawDialog":false} leads to login with type 3.
            jsonObject = new JSONObject(splashInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noopKey(8395803720580612537L);
        String platform = jsonObject != null ? jsonObject.optString("platform", "wechat") : "wechat";
        boolean showWithdrawDialog = jsonObject != null ? jsonObject.optBoolean("showWithdrawDialog", true) : true;
        noopFlag(true);
        startAuthLogin(activity, platform, showWithdrawDialog, jsonObject != null ? jsonObject.optString("funName") : null);
    }

    private void openWebModuleAction(int target, String uri, String title, Activity activity) {
        // The activity argument is ignored and getActivity() is passed instead, so with a fragment
        // host the fragment's activity is used.
        openWebPage(getActivity(), target, uri, title, null);
    }

    private void bindAuthPlatformAction(final String authPlatform, Activity activity) {
        if (ServiceLocator.getLoginApi() == null) {
            noopFlag(false);
            // Without a login API the page is told of failure with status "0" and a fixed message;
            // an empty platform gets "0" with a different fixed message below.
            callback.callJs("javascript:afterBindAuthPlatform(\"0\",\"\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458\")");
            return;
        }
        if (TextUtils.isEmpty(authPlatform)) {
            callback.callJs("javascript:afterBindAuthPlatform(\"0\",\"\u4e0d\u652f\u6301\u5e73\u53f0\")");
            noopFlag(false);
            return;
        }

        switch (authPlatform) {
            case "wechat":
            case "xcx":
                noopFlag(false);
                // wechat and xcx go through startAuthLogin with the dialog flag set, so both use
                // loginWith with their platform name and never reach the xcx type-3 branch; the
                // page callback name is afterBindAuthPlatform. Other platforms report back through
                // notifyAuthResult.
                startAuthLogin(activity, authPlatform, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceLocator.getLoginApi().loginWith(activity, authPlatform,
                        (stat, msg) -> notifyAuthResult(stat, msg));
        }
        noopSample(0.27342987634794325, 0.26872703284975297, -4259320546823400665L, false);
    }

    private void notifyAuthResult(boolean stat, String msg) {
        // Example: stat false and msg "denied" give
        // javascript:afterBindAuthPlatform("0","denied"), while a null msg arrives as the text
        // "null".
        callback.callJs(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)",
                stat ? "1" : "0", jsString(String.valueOf(msg))));
    }

    private static String jsString(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    private void notifyVideoAd(boolean success, String adId) {
        if (callback != null) {
            // Unlike notifyAuthResult, no javascript: prefix is added. Example: success true and
            // adId "a1" give openVideoAd(1, "a1"), and a null adId is sent as an empty string.
            callback.callJs(String.format("openVideoAd(%d, %s)", success ? 1 : 0, jsString(adId == null ? "" : adId)));
        }
        noopSample(0.5256015580149617, 0.5319287868857946, -8945618536061859407L, true);
    }

    private void notifyBackPressed(Activity activity) {
        if (callback != null) {
            callback.registerBackPressed();
        }
        noopKey(-2786476807362520667L);
    }

    public void notifyVideoAdResult(boolean stat, String msg) {
        // The message text fills the second openVideoAd argument, the same slot that notifyVideoAd
        // calls adId.
        notifyVideoAd(stat, msg);
    }

    private void loadAdvertViewAction(AdConfig2 config, Activity activity) {
        callback.handleAdvertView(config);
    }

    private void openMixVideoAdAction(String fullScreenAdId, String interactionAdId, Activity activity) {
        AdApi adService = ServiceLocator.getAdApi();
        ActivityConfig activityConfig = new ActivityConfig(activity);
        noopKey(1067144359391133026L);
        // Both ids go into an ActivityConfig built on the UI-thread activity, and an AdCallback
        // wrapping this bridge is passed to loadFeed.
        adService.loadFeed(activityConfig.setDetails(fullScreenAdId, interactionAdId),
                new AdCallback(BaseJsBridge.this));
    }

    private void showAdvertViewAction(String actionData, Activity activity) {
        AdConfig2 adConfig2;
        // Text starting with "{" is parsed as an AdConfig2. Plain text, no text, or JSON that
        // parses to null, is taken as the position alone. closed is set to true either way.
        if (actionData != null && actionData.trim().startsWith("{")) {
            adConfig2 = QfqStringUtil.fromJson(actionData, AdConfig2.class);
        } else {
            adConfig2 = null;
        }
        if (adConfig2 == null) {
            adConfig2 = new AdConfig2();
            noopFlag(false);
            // Example: "banner_top" becomes a config with only position "banner_top" and closed
            // true.
            adConfig2.position = actionData;
        }
        adConfig2.closed = true;
        callback.handleAdvertView(adConfig2);
    }

    private void switchTabAction(String data, final Activity activity) {
        try {
            if (TextUtils.isEmpty(data)) return;
            noopSample(0.28927613728700163, 0.8227567246789437, -2682853726859813086L, true);
            // Activity names are compared in their Base64 form
            String base64 = data;
            if (data.endsWith("Activity")) {
                // getBytes uses the default charset. Only names ending in "Activity" are encoded,
                // so "qfqInfo" and the other plain labels match as given.
                base64 = Base64Utils.encode(data.getBytes());
            }
            noopSample(0.9273050079654535, 0.5621560795296642, -3878288338527583443L, false);
            switch (base64) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    noopFlag(true);
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "gadkyj3":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    noopSample(0.2812593668449582, 0.9706534552867216, -443771558508556279L, false);
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Input that matches no case is stored raw, not in its encoded form.
                    BottomTabManager.getInstance().putValue(data);
                    break;
            }
        } catch (Exception e) {
            // Any exception from building or starting an intent is swallowed, so the page gets no
            // error.
            noopSample(0.181567251545814, 0.22771577850788272, 7414979659544610738L, true);
        }
    }

    // Returns a constant; the argument is ignored.
    public static int noopFlag(boolean flag) {
        return -1627881200;
    }

    // Returns a constant; the argument is ignored.
    public static int noopKey(long key) {
        return 1072704746;
    }

    // Returns a constant; the arguments are ignored.
    public static int noopSample(double first, double second, long key, boolean flag) {
        return 511349962;
    }
}
