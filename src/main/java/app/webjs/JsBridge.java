/*
 * Exposes native app actions to JavaScript running in a web page: each @JavascriptInterface method
 * can be called from the page and mostly hands its arguments to helper utilities, ad managers or
 * Android intents. The bridge holds its BrowserCallback through a weak reference, and every action
 * that needs a Context looks up the host Activity through getActivity at call time instead of
 * keeping it. Reward video requests move to the UI thread, build an AdRequest and load an
 * interstitial whose reward callback notifies the BrowserCallback. Link and app-opening calls
 * first pass their JSON extra to reportPlugin and then start an intent.
 */
package app.webjs;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import app.sdk.core.ads.data.model.InterstitialAdConfig;
import adsdk.lib.core.client.activity.CommonActivity;
import adsdk.core.base.ad.popup.BrowserActivity;
import adsdk.core.base.ad.popup.PageAdActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ads.cache.ToastUtils2;
import ads.cache.CryptoUtils;
import ads.cache.BrowserUtils;
import ads.cache.AdCounter;
import ads.cache.HashUtil;
import ads.cache.StringUtils2;

import ads.gromore.AdManager;

import ads.mediation.AdManager2;
import ads.mediation.InterstitialAd;

import app.ads.CallbackRegistry;

import app.codec2.CipherUtil;

import browser.BrowserCallback;

/**
 * Web api接口定义
 */
public class JsBridge {
    /**
     * Weak so that this bridge does not by itself keep the callback, and through it the host
     * Activity, reachable; it is assigned once in the constructor and never replaced.
     */
    private WeakReference<BrowserCallback> activityRef;

    /**
     * The three share fields hold the arguments of the most recent share call; each call
     * overwrites them before the channel is compared, and they are public so other code can read
     * them afterwards.
     */
    public String shareTitle;

    public String shareContent;

    public String shareChannel;

    public JsBridge(BrowserCallback browserCallback) {
        activityRef = new WeakReference<>(browserCallback);
    }

    /**
     * Returns the count that AdCounter keeps for the given video type, passed from the page as an
     * int.
     */
    @JavascriptInterface
    public int getVideoCountWithType(int videoType) {
        return AdCounter.getVideoCount(videoType);
    }

    @JavascriptInterface
    public String getMemberId() {
        return BrowserUtils.getMemberId();
    }


    /**
     * 异步广告(页面广告ad)
     * @param adInfoExt 广告参数
     */
    @JavascriptInterface
    public void openPageAd(final String adInfoExt) {
        // Parses the page's JSON and takes one string field, which is empty when absent because
        // optString never throws for a missing key, then passes it as an extra to PageAdActivity;
        // malformed JSON is logged and no activity starts.
        try {
            JSONObject jsonObject = new JSONObject(adInfoExt);
            String ext = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

            Intent intent = new Intent();
            intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), ext);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 广告窗口结束回调
     * @param msg  callback
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String msg) {
        // The dispatch key is a fixed prefix followed by the hash of msg, so only a listener
        // registered under that same hashed message is reached; the second argument is a fixed
        // payload.
        CallbackRegistry.getInstance().dispatch(CipherUtil.decrypt(new byte[]{}, new byte[]{}) + HashUtil.hash(msg), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 弹窗广告结束回调
     * @param msg  callback
     */
    @JavascriptInterface
    public void popAdWindowFinish(String msg) {
       BrowserUtils.popAdWindowFinish( msg);
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public  String getToken() {
        return BrowserUtils.getToken();
    }

    /**
     * 外链打开
     * @param url 跳转的url
     * @param jsonString 聚合需要回传上报的
     */
    @JavascriptInterface
    public void openOuterUrl(final String url, String jsonString) {
        // The report is sent before the intent, so it goes out even when no activity can open the
        // link; state -1 makes the reported return value an empty string.
        reportPlugin(jsonString, CipherUtil.decrypt(new byte[]{}, new byte[]{}), url, -1);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        // Only an app that opens web links may take the page's link; a link that none opens is dropped.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Catching ActivityNotFoundException keeps a link with no handler from throwing back into
        // the JavaScript call.
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }



    /**
     * 激励视频
     * @param adPosition 广告位标记
     * @param adInfoExt 广告回调参数 callback
     */
    @JavascriptInterface
    public void showRewardVideo(String adPosition, String adInfoExt) {
        // JavaScript interface methods run on a background thread, not the main thread, so the ad
        // work is posted to the UI thread of the host Activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRewardAd(adPosition, adInfoExt);
            }
        });
    }

    /**
     * 加载并展示激励视频
     * @param adPosition 广告位标记
     * @param adInfoExt 广告回调参数 callback
     */
    private void showRewardAd(String adPosition, String adInfoExt) {
        // Both values start empty and stay empty when adInfoExt is empty or its JSON is malformed;
        // otherwise each takes its own field from the JSON, or empty when that field is absent.
        String ext = "";
        String userId = "";
        if (StringUtils2.isEmpty(adInfoExt)) {
            userId = "";
            ext = "";
        } else {
            try {
                JSONObject jsonObject = new JSONObject(adInfoExt);
                ext = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                userId = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The page's first field goes to actionId and its second to taskId, while userId comes
        // from AdManager's splash id rather than from the page; the accepted view size is fixed at
        // 1080 by 1920.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adPosition)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getSplashId())
                .actionId(ext)
                .taskId(userId)
                .build();
        // With no network the ad is never requested; the callback's fallback runs at once so the
        // page gets an answer.
        if (!StringUtils2.isNetworkAvailable()) {
            if (activityRef != null) {
                activityRef.get().onAdFallback();
            }
            return;
        }
        InterstitialAd interstitialAd = AdManager2.getInstance().loadInterstitialAd(adRequest,  getActivity());
        // When the manager returns no ad the call ends here with no fallback.
        if (interstitialAd == null) {
            return;
        }
        // Among the listener's methods only onRewardVerify acts, calling the same onAdFallback
        // used for the offline case; errors, closes, skips and download events do nothing, so the
        // host hears back only on a verified reward or missing network.
        interstitialAd.load(new InterstitialAd.InterstitialListener() {
            @Override
            public void onError(int code, String message, String errorChannel, String backupPlacement) {
            }

            @Override
            public void onRewardVerify() {
                if (activityRef != null) {
                    activityRef.get().onAdFallback();
                }
            }

            @Override
            public void onAdClosed(String extra) {
            }

            @Override
            public void onDownloadFailed(int code, String message) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String extra) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            public void onEvent(int i, String adid, String event, String ext) {

            }
        });

    }
    /**
     * 同步金币
     */
    @JavascriptInterface
    public void synchronizeCoin(int num) {
        // The coin count is written only when both the splash info and its ext exist; otherwise
        // the call has no effect.
        if (AdManager.getInstance().getSplashInfo() != null && AdManager.getInstance().getSplashInfo().getExt() != null) {
            AdManager.getInstance().getSplashInfo().getExt().setCoin(num);
        }

    }

    /**
     * 同步现金
     */
    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // Uses the same guard as synchronizeCoin; the value replaces the stored bonus cash.
        if (AdManager.getInstance().getSplashInfo() != null && AdManager.getInstance().getSplashInfo().getExt() != null) {
            AdManager.getInstance().getSplashInfo().getExt().setBonusCash(cash);
        }
    }

    /************************************** app打开 **********************************************/

    /**
     * 按插件类型启动
     * @param pluginType 插件类型
     */
    @JavascriptInterface
    public void launchPluginType(final String pluginType) {
        BrowserUtils.launchPluginType(getActivity(), pluginType);
    }

    /**
     * 检测是否有权限
     */
    @JavascriptInterface
    public  boolean hasCheckAppStatePermission() {
        // Returns false when there is no host Activity and true when this app's own package lookup
        // fails. Otherwise the op mode for this app's uid and package is read; checkOpNoThrow
        // reports a denied op as a mode instead of throwing, and only MODE_ALLOWED counts as
        // granted.
        Context context = getActivity();
        if(context != null){
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                int mode = appOpsManager.checkOpNoThrow(CipherUtil.decrypt(new byte[]{}, new byte[]{}), info.uid, info.packageName);
                return (mode == AppOpsManager.MODE_ALLOWED);
            }catch (PackageManager.NameNotFoundException e){
                return true;
            }
        }else {
            return false;
        }
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String args, int timestamp, String callback) {
        // Packs the four page arguments into an InterstitialAdConfig and binds it only when the
        // host is a BrowserActivity; for any other host nothing is bound.
        InterstitialAdConfig config = new InterstitialAdConfig();
        config.pkgName = pkgName;
        config.timestamp = timestamp;
        config.opt = args;
        config.callback = callback;

        if (getActivity() instanceof BrowserActivity)  {
            ((BrowserActivity)getActivity()).bindAdCallback(config);
        } else {
            boolean isCommonActivity = getActivity() instanceof CommonActivity;
        }
    }


    /**
     * h5 是否有安装相应的app
     */
    @JavascriptInterface
    public boolean hasInstall(String appName, String packageName) {
        // Delegates the check to BrowserUtils with the host Activity, passing both the app name
        // and the package name.
        return BrowserUtils.hasInstall(getActivity(), appName, packageName);
    }


    /**
     * h5 openApp
     */
    @JavascriptInterface
    public void openApp(String pkgName, String jsonString) {
        // Reports the call, then chooses a path: if pkgName contains the fixed marker it is parsed
        // as a URI and opened by an intent with a fixed action in a new task; otherwise it is
        // treated as a package name and that package's launcher intent is started.
        reportPlugin(jsonString, CipherUtil.decrypt(new byte[]{}, new byte[]{}), pkgName, -1);
        if (pkgName.contains(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(pkgName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launcher entry, and then nothing is started.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(pkgName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }

    }

    /**
     * h5 微信 小程序
     */
    @JavascriptInterface
    public void openWechatMicrApp(String userId, String url) {
        // peekInstance returns null when the mediation manager has not been created yet; the call
        // is then dropped instead of creating one.
        if (AdManager2.peekInstance() == null) {
            return;
        }

        AdManager2.peekInstance().launchMiniProgram(userId, url);

    }
    /************************************** app打开 **********************************************/







    /******************************** 分享功能 *****************************************************/
    @JavascriptInterface
    public void share(String channel, String msg, String shareTitle, String shareContent) {
        // Stores the arguments first, then compares the channel with two fixed values. Each branch
        // loads a class by name, makes its declared constructors accessible, creates an instance
        // and invokes a fixed method with the host Activity, a channel code of 100 or 200, and
        // msg. Any other channel stops after storing.
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareChannel = channel;
        String callback = CipherUtil.decrypt(new byte[]{}, new byte[]{}) + AdManager.getInstance().getSplashId();
        if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                Class c = Class.forName(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                Constructor[] declartedConstructors = c.getDeclaredConstructors();
                //暴力访问构造方法
                AccessibleObject.setAccessible(declartedConstructors, true);
                for (Constructor mConstructor : declartedConstructors) {
                    // After setAccessible(true) every constructor reports accessible, so each is
                    // tried; newInstance takes no arguments here, and an exception from any step
                    // leaves the loop through the catch below, which swallows it.
                    if (mConstructor.isAccessible()) {
                        //获取默认的构造方法
                        Object intance = mConstructor.newInstance();
                        Method method = c.getDeclaredMethod(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(intance, getActivity(), 100, msg);
                    }
                }
            } catch (Exception e) {

            }
        } else if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(shareChannel)) {

            try {
                Class c = Class.forName(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                Constructor[] declartedConstructors = c.getDeclaredConstructors();
                //暴力访问构造方法
                AccessibleObject.setAccessible(declartedConstructors, true);
                for (Constructor mConstructor : declartedConstructors) {
                    if (mConstructor.isAccessible()) {
                        //获取默认的构造方法
                        Object intance = mConstructor.newInstance();
                        Method method = c.getDeclaredMethod(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        // Repeats the first channel's reflection path; only the code passed to the
                        // method differs, 200 instead of 100.
                        method.invoke(intance, getActivity(), 200, msg);
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * 退出
     */
    @JavascriptInterface
    public void exit() {
        // The host is finished only when an Activity is available.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 读缓存
     */
    @JavascriptInterface
    public String readData(String key) {
        // readData, writeData and removeData give the page key-value storage through StringUtils2,
        // addressed by the key string it supplies.
        return  StringUtils2.readString(key);
    }

    /**
     * 写缓存
     */
    @JavascriptInterface
    public void writeData(String key, String value) {
        StringUtils2.writeString(key, value);
    }
    /**
     * 移除缓存
     */
    @JavascriptInterface
    public void removeData(String key) {
        StringUtils2.deleteString(key);
    }

    /**
     * 获取app名称
     */
    @JavascriptInterface
    public String getAppName() {
        PackageManager pm = null;
        String appName = null;
        try {
            pm = getActivity().getPackageManager();
            // The label comes from applicationInfo.labelRes as a resource id and is resolved
            // through the host's resources; any failure, such as a label given as plain text with
            // no resource id, is logged and null is returned.
            PackageInfo packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
            //app 的名称需要从packageInfo中进行获取
            int labelRse = packageInfo.applicationInfo.labelRes;
            appName = getActivity().getResources().getString(labelRse);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;

    }

    /**
     * 格式化参数
     */
    @JavascriptInterface
    public  String formatParams(String params) {
        // Returns CryptoUtils.encrypt of the input string.
        return CryptoUtils.encrypt(params);
    }

    /**
     * 下载app
     */
    @JavascriptInterface
    public void downloadApp(String url, String name, String id, String jsonString)
    {
        // The download, popup and inner URL calls pass their arguments unchanged to BrowserUtils
        // together with the host Activity.
        BrowserUtils.downloadApp(getActivity(), url, name, id, jsonString);

    }
    @JavascriptInterface
    public void openPopAdWindow(String json) {
        BrowserUtils.openPopAdWindow(getActivity(), json);

    }

    @JavascriptInterface
    public void openInnerUrl(String msg, String jsonString, String encode) {
        BrowserUtils.openInnerUrl(getActivity(), msg, jsonString, encode);

    }

    @JavascriptInterface
    public void openX5InnerUrl(String msg, String jsonString, String encode) {
        // Same arguments as openInnerUrl, routed to the X5 variant in BrowserUtils.
        BrowserUtils.openX5InnerUrl(getActivity(), msg, jsonString, encode);
    }

    /**
     * 复制文本
     */
    @JavascriptInterface
    public void copyText(final String text) {
        // Both branches fetch the clipboard service under the same name; newer releases set a
        // plain-text ClipData with no label, older ones use setText. A toast with a fixed message
        // is shown either way.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //   android.sdk11以上使用:
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getActivity().getSystemService(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            //   android.sdk11以下使用:
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getActivity().getSystemService(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
        ToastUtils2.showToastText(getActivity(), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 签名
     */
    @JavascriptInterface
    public String sign(String text) {
        // Delegates the signing of the text to BrowserUtils and returns its result to the page.
        return BrowserUtils.sign(text);
    }

    /**
     * Reads three fields from the caller's JSON extra, each empty when absent, and sends one
     * report naming a fixed class, the caller's method tag and its info. State maps to the return
     * value: negative gives an empty string, positive and zero each give a fixed string; both
     * callers here pass -1. Any JSON or report exception is logged and swallowed, so the caller's
     * action still goes ahead.
     */
    public void reportPlugin(String extra, String methodName, String info, int state) {
        try {
            JSONObject jsonObject = new JSONObject(extra);
            String actionId = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            String taskId = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{})) == null ? "" :jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            String code = jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{})) == null ? "" :jsonObject.optString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));

            AdRequestFactory.create().actionId(actionId).taskId(taskId)
                    .code(code).className(CipherUtil.decrypt(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(info)
                    .returnValue(state < 0 ? "" : (state > 0 ? CipherUtil.decrypt(new byte[]{}, new byte[]{}) : CipherUtil.decrypt(new byte[]{}, new byte[]{})))
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the Activity through the callback on every call, so this bridge never holds the
     * Activity itself.
     */
    private Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get().getHostActivity();
        }
        return null;
    }

}
