package bridge;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import app.analytics.sensors.AppUtils2;

/**
 * Base of the page bridges: holds the page's activity (and fragment) weakly and opens inner web
 * pages in the app's web activity.
 */
public abstract class JsBridgeBase {

    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public JsBridgeBase(Activity activity) {
        this(activity, null);
    }

    public JsBridgeBase(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public abstract void switchTab(String data);

    public abstract void openInnerWeb(String title, String linkUrl);

    public abstract void openWebModuleWithType(int target, String uri, String title);

    public abstract void runOnActivity(ActivityTask task);

    /**
     * Opens {@code url} in the app's web activity with {@code title} on its toolbar; a non-empty
     * {@code feedAdvertData} (the feed ad settings of the page) goes into the page config as
     * "feedAdvert".
     */
    public void openInnerWebPage(String title, String url, String feedAdvertData) {
        runOnActivity(activity -> openWebPage(activity, 1, url, title, feedAdvertData));
    }

    /**
     * Opens {@code url} as a page of {@code type} in the app's web activity, with {@code title}
     * on its toolbar.
     */
    public static void openWebPage(Activity activity, int type, String url, String title, String feedAdvertData) {
        JSONObject pageConfig = new JSONObject();
        try {
            pageConfig.put("toolbar", new JSONObject().put("title", title));
            if (!TextUtils.isEmpty(feedAdvertData)) {
                pageConfig.put("feedAdvert", feedAdvertData);
            }
        } catch (JSONException ignored) {
            // keys are fixed strings
        }
        AppUtils2.handleResult(type, url, pageConfig.toString(), activity);
    }

    public interface ActivityTask {
        void run(Activity activity);
    }
}
