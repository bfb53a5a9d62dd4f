package ads.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Web links: whether the device has an app that opens them, and opening the ad SDK's pages.
 */
public class BrowserUtils {

    public static boolean isBrowserAvailable() {
        Context context = ads.gromore.AdManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Opens a page of the ad SDK's web host (ServerConfig) in the in-app browser. */
    public static void openUrl(android.app.Activity activity, String path) {
        if (activity == null) {
            return;
        }
        String host = ServerConfig.DEFAULT_HOST;
        String url = path == null ? host : host.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
        adsdk.core.base.ad.popup.BrowserActivity.startActivity(activity,
                new sdk.ads.core.data.bean.WebPageConfig.Builder().url(url).build());
    }

    /** The signed-in user's id (the user answer kept by the ad SDK), or null. */
    public static String getMemberId() {
        return ads.gromore.AdManager.getInstance().getSplashId();
    }

    /** The user's token (the user answer kept by the ad SDK), or null. */
    public static String getToken() {
        return ads.gromore.AdManager.getInstance().getToken2();
    }

    /** The signature of a page's text: its MD5, as HashUtil signs requests. */
    public static String sign(String text) {
        return HashUtil.hash(text);
    }

    /** Whether the app of that package is installed. */
    public static boolean hasInstall(android.app.Activity activity, String appName, String packageName) {
        if (activity == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens a page in the in-app browser; encode "1" means the address is URL-encoded. */
    public static void openInnerUrl(android.app.Activity activity, String url, String jsonString, String encode) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        String target = url;
        if ("1".equals(encode)) {
            try {
                target = java.net.URLDecoder.decode(url, "UTF-8");
            } catch (java.io.UnsupportedEncodingException ignored) {
            }
        }
        adsdk.core.base.ad.popup.BrowserActivity.startActivity(activity,
                new sdk.ads.core.data.bean.WebPageConfig.Builder().url(target).build());
    }

    /** The same page in the in-app browser (the X5 web view is the system one here). */
    public static void openX5InnerUrl(android.app.Activity activity, String url, String jsonString, String encode) {
        openInnerUrl(activity, url, jsonString, encode);
    }

    /** Four random digits, the text of a picture captcha. */
    public static String getDigits() {
        java.util.Random random = new java.util.Random();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    /** The page's pop-up ad window has ended: its callback key hears it (CallbackRegistry). */
    public static void popAdWindowFinish(String msg) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        app.ads.CallbackRegistry.getInstance().dispatch(msg, msg);
    }

    /** Starts the app's own page that answers the plugin type (an intent action in this package). */
    public static void launchPluginType(android.app.Activity activity, String pluginType) {
        if (activity == null || pluginType == null || pluginType.isEmpty()) {
            return;
        }
        Intent intent = new Intent(pluginType).setPackage(activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /** Downloads the app's package file with the system download manager (FileDownloader). */
    public static void downloadApp(android.app.Activity activity, String url, String name, String id, String jsonString) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        FileDownloader.downloadFile(activity, url);
    }

    /** Opens the pop-up ad page; the page's JSON fields are its extras. */
    public static void openPopAdWindow(android.app.Activity activity, String json) {
        if (activity == null || json == null) {
            return;
        }
        Intent intent = new Intent(activity, adsdk.core.base.ad.popup.PopAdActivity.class);
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                if (value instanceof Boolean) {
                    intent.putExtra(key, (Boolean) value);
                } else {
                    intent.putExtra(key, String.valueOf(value));
                }
            }
        } catch (org.json.JSONException e) {
            return;
        }
        activity.startActivity(intent);
    }
}
