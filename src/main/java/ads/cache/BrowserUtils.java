package ads.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Whether the device has an app that opens web links.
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
}
