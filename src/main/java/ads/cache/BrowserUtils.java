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
}
