package app.analytics.sensors;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ads.gromore.AdManager;
import app.cache3.StatusBarHelper;
import app.callback.AdCallback;
import sdk.ads.core.data.bean.UserInfoBean;

/**
 * Static view of the ad/account SDK state (ids, channel, keys, the logged-in member) and of the
 * window's bars, for the code outside the SDK.
 */
public class AppUtils2 {
    private static Application application;
    private static final List<AdCallback> listeners = new ArrayList<>();
    /** The web page activity of the app (content). */
    private static final String WEB_ACTIVITY = "com.app.core.ui.web.ad.WebAdActivity";

    /**
     * Called when the SDK starts (after privacy consent); float-window listeners registered before
     * hear onReady now, later ones at once.
     */
    public static void init(Application app) {
        application = app;
        List<AdCallback> ready;
        synchronized (listeners) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (AdCallback callback : ready) {
            callback.onReady();
        }
    }

    public static void registerListener(AdCallback callback) {
        if (callback == null) {
            return;
        }
        boolean ready;
        synchronized (listeners) {
            ready = application != null;
            if (!ready) {
                listeners.add(callback);
            }
        }
        if (ready) {
            callback.onReady();
        }
    }

    /**
     * Id of the logged-in member, "" before login.
     */
    public static String getUuid() {
        UserInfoBean info = AdManager.getInstance().getSplashInfo();
        if (info == null || info.getModel() == null || info.getModel().getId() == null) {
            return "";
        }
        return info.getModel().getId();
    }

    public static String getToken() {
        return AdManager.getInstance().getToken2();
    }

    public static String getAdId() {
        return AdManager.getInstance().getAppIdString();
    }

    public static String getDeviceId() {
        return AdManager.getInstance().getDeviceId();
    }

    public static String getChannel() {
        return AdManager.getInstance().getChannel();
    }

    public static String getAppKey() {
        return AdManager.getInstance().getAppKey();
    }

    public static String getSessionKey() {
        return AdManager.getInstance().getCachedChannel();
    }

    public static String getCachedId() {
        return AdManager.getInstance().getConfigJson();
    }

    public static String getDecodedKey() {
        return AdManager.getInstance().getCachedKey();
    }

    public static boolean isAdReady() {
        return AdManager.isInitDone().get();
    }

    public static String encodeString(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    public static boolean hasNotch(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    public static int getStatusBarHeight(Activity activity) {
        return dimen(activity, "status_bar_height");
    }

    public static int getNavBarHeight(Activity activity) {
        return dimen(activity, "navigation_bar_height");
    }

    private static int dimen(Activity activity, String name) {
        if (activity == null) {
            return 0;
        }
        Resources res = activity.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * The "turn" switch of the ad configuration the server sent (0 when absent).
     */
    public static int getTurn2() {
        return adConfigJson().optInt("turn");
    }

    /**
     * The "adTurn" switch of the ad configuration the server sent (0 when absent).
     */
    public static int getAdTurn2() {
        return adConfigJson().optInt("adTurn");
    }

    /**
     * The ad code ("tadc") the ad configuration gives an ad type; the type itself when none.
     */
    public static int toDisplayValue(int type) {
        JSONObject tadc = adConfigJson().optJSONObject("tadc");
        return tadc == null ? type : tadc.optInt(String.valueOf(type), type);
    }

    /**
     * Whole days since the member registered (the time of the login answer), 0 before login.
     */
    public static int getDaysSinceRegister() {
        UserInfoBean info = AdManager.getInstance().getSplashInfo();
        String time = info == null || info.getModel() == null ? null : info.getModel().getTime();
        if (time == null || time.isEmpty()) {
            return 0;
        }
        long registered;
        try {
            registered = Long.parseLong(time);
            if (registered < 100000000000L) {
                registered *= 1000;
            }
        } catch (NumberFormatException e) {
            try {
                registered = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
            } catch (ParseException e2) {
                return 0;
            }
        }
        return (int) Math.max(0, TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - registered));
    }

    /**
     * The path with the device, member and channel appended as query parameters.
     */
    public static String buildDeviceInfo(String path) {
        String base = path == null ? "" : path;
        return base + (base.contains("?") ? "&" : "?")
                + "deviceId=" + encodeString(getDeviceId())
                + "&uuid=" + encodeString(getUuid())
                + "&channel=" + encodeString(getChannel());
    }

    /**
     * Opens a web page in the app's web activity: the page address and its page config JSON go
     * in as extras, with the page type.
     */
    public static void handleResult(int type, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, WEB_ACTIVITY);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        intent.putExtra("ext_webView_type", type);
        activity.startActivity(intent);
    }

    private static JSONObject adConfigJson() {
        String json = AdManager.getInstance().getConfigJson();
        if (TextUtils.isEmpty(json)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Styles the status bar of a screen: hidden, or in the given colour, drawn over by the content
     * when immersive.
     */
    public static void showNotice(Activity activity, boolean hideStatusBar, String color, boolean immersive) {
        if (activity == null) {
            return;
        }
        if (hideStatusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (immersive) {
            StatusBarHelper.setImmersiveStatusBar(activity);
        }
        int parsed;
        try {
            parsed = Color.parseColor(color);
        } catch (RuntimeException e) {
            if (hideStatusBar) {
                return;
            }
            throw e;
        }
        StatusBarHelper.setStatusBarColor(activity, parsed);
    }

    /**
     * An SDK module's promotion event (QfqReportEvent through ReportEventLoaderImpl), sent as a
     * statistics event named eventName; absent values are sent as "".
     */
    public static void reportError(String promoSN, String id, String eventType, String eventName, String openType) {
        vch.qqf.common.QfqStatistics.create(eventName == null ? "" : eventName)
                .params("promoSN", promoSN == null ? "" : promoSN)
                .params("id", id == null ? "" : id)
                .params("eventType", eventType == null ? "" : eventType)
                .params("openType", openType == null ? "" : openType)
                .send();
    }

    /** The ad dialog (the video dialog of an ad code). */
    public static ads.mediation.DialogAdapter createAdCallback() {
        return new ads.nativead.AdLauncher();
    }

    /** The requester of a pop-up ad window; its answer comes back through CallbackRegistry. */
    public static ads.mediation.AdRequester createCallback() {
        return new ads.nativead.AdRequestLoader();
    }

    /** Keeps the token that an ad window hands back, as the account's ad token. */
    public static void saveToken(String token) {
        ads.mediation.AdManager2.getInstance().saveToken(token, null);
    }

    /**
     * Opens the interaction ad of the ad code as a page of its own (the pop-up ad page) instead of
     * loading it into the current screen.
     */
    public static void startPage(Activity activity, int appId, String adCode) {
        if (activity == null || TextUtils.isEmpty(adCode)) {
            return;
        }
        Intent intent = new Intent(activity, adsdk.core.base.ad.popup.PopAdActivity.class);
        intent.putExtra(app.codec2.CipherUtil.decrypt(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * Opens the pop-up ad window of the ad code. The window answers under the hash of the request
     * id (its route key is the hash of fromUrl), where AdRequestLoader listens.
     */
    public static void showPopup(int type, String requestId, Activity activity, String adCode) {
        if (activity == null || TextUtils.isEmpty(adCode)) {
            return;
        }
        app.sdk.core.ads.data.model.PopInfo popInfo = new app.sdk.core.ads.data.model.PopInfo();
        popInfo.fromUrl = requestId;
        popInfo.adCode = adCode;
        Intent intent = new Intent().setClassName(activity, "adsdk.core.base.ad.popup.RewardPopupActivity");
        intent.putExtra(app.codec2.CipherUtil.decrypt(new byte[]{}, new byte[]{}), popInfo);
        activity.startActivity(intent);
    }

    /**
     * Downloads the offered app (reusing a file already there) and opens its installer; the callback
     * gets 0 once the installer is opened and -1 when the download or the install fails.
     */
    public static void loadAdWithCallback(Activity activity, db.AdDatabaseHelper offer, java.util.function.IntConsumer callback) {
        String path = activity.getExternalFilesDir(null) + "/apk/" + offer.packageName + ".apk";
        new app.util.ApkDownloader().checkAndDownload(activity, offer.fileAddress, path, new app.callback.DownloadCallback() {
            @Override
            public void onSuccess(String file) {
                callback.accept(app.cache3.ApkInstallHelper.installApk(activity, file, 0) ? 0 : -1);
            }

            @Override
            public void onFailure(String msg) {
                callback.accept(-1);
            }
        });
    }
}
