/*
 * Exposes battery and phone-tool actions to page scripts. Each tool method looks up the current
 * activity through activity() and forwards the call to the CleanManager singleton. When no
 * activity can be reached, it does nothing, returns false, or returns "". The settings screens are
 * opened through runOnUiThread because JavascriptInterface methods are called off the main thread.
 * Battery registration only hands the page's token to the listener.
 */
package app.webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import app.junk.CleanManager;
import callback.JsBridgeListener;

/**
 * The bridge that web pages reach as "QFQ_SYSTEM": battery state and the phone tools of
 * CleanManager (power saving, the settings access they need, phone info, junk clean, RAM boost).
 */
public class JsBridge {

    /**
     * Weak references let the activity and fragment be collected while the bridge still lives, so
     * get() may return null at any call.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    private final JsBridgeListener listener;

    public JsBridge(Activity activity, JsBridgeListener listener) {
        this.activityRef = new WeakReference<>(activity);
        // An empty fragment reference makes activity() always fall back to the activity given
        // here.
        this.fragmentRef = new WeakReference<>(null);
        this.listener = listener;
    }

    public JsBridge(Fragment fragment, JsBridgeListener listener) {
        // getActivity() may be null here if the fragment is not yet attached; activity() reads the
        // fragment again at call time, so this value is only a fallback.
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
        this.listener = listener;
    }

    /**
     * Prefers the fragment's current activity, so a re-attached fragment yields its new host;
     * without a live fragment, it uses the stored activity, which may be null.
     */
    private Activity activity() {
        Fragment fragment = fragmentRef.get();
        return fragment != null ? fragment.getActivity() : activityRef.get();
    }

    /** The page function {@code token} gets the battery state now and on each change. */
    @JavascriptInterface
    public void registerBatteryListener(String token) {
        // Without a listener, the token is dropped and the page gets no battery updates.
        if (listener != null) {
            listener.onTokenReceived(token);
        }
    }

    @JavascriptInterface
    public void optimizeBattery() {
        Activity activity = activity();
        if (activity != null) {
            CleanManager.getInstance().optimizeBattery(activity);
        }
    }

    @JavascriptInterface
    public void optimizeBatteryFast() {
        Activity activity = activity();
        if (activity != null) {
            CleanManager.getInstance().optimizeBatteryFast(activity);
        }
    }

    @JavascriptInterface
    public void restoreDefaults() {
        Activity activity = activity();
        if (activity != null) {
            CleanManager.getInstance().restoreDefaults(activity);
        }
    }

    @JavascriptInterface
    public boolean canWriteSettings() {
        Activity activity = activity();
        // False both when access is missing and when no activity is left, so the page cannot tell
        // these apart.
        return activity != null && CleanManager.getInstance().canWriteSettings(activity);
    }

    @JavascriptInterface
    public void openWriteSettings(int requestCode) {
        Activity activity = activity();
        if (activity != null) {
            // The activity is captured for the UI-thread task, which uses the same instance
            // checked above.
            activity.runOnUiThread(() -> CleanManager.getInstance().openWriteSettings(activity, requestCode));
        }
    }

    @JavascriptInterface
    public boolean hasNotificationPolicyAccess() {
        Activity activity = activity();
        return activity != null && CleanManager.getInstance().hasNotificationPolicyAccess(activity);
    }

    @JavascriptInterface
    public void openNotificationPolicy(int requestCode) {
        Activity activity = activity();
        if (activity != null) {
            activity.runOnUiThread(() -> CleanManager.getInstance().openNotificationPolicy(activity, requestCode));
        }
    }

    @JavascriptInterface
    public boolean hasUsageAccess() {
        Activity activity = activity();
        return activity != null && CleanManager.getInstance().hasUsageAccess(activity);
    }

    @JavascriptInterface
    public void openUsageAccessSettings(int requestCode) {
        Activity activity = activity();
        if (activity != null) {
            activity.runOnUiThread(() -> CleanManager.getInstance().openUsageAccessSettings(activity, requestCode));
        }
    }

    /** Model, storage, Wi-Fi and RAM of the phone as JSON; "" without a page. */
    @JavascriptInterface
    public String getPhoneInfo() {
        Activity activity = activity();
        // Serializes whatever getPhoneInfo returns with Gson; "" marks that no activity was
        // available.
        return activity == null ? "" : new Gson().toJson(CleanManager.getInstance().getPhoneInfo(activity));
    }

    @JavascriptInterface
    public void openJunkClean(String feedCode, int videoType, String videoCode, int rewardCoin) {
        Activity activity = activity();
        if (activity != null) {
            CleanManager.getInstance().openJunkClean(activity, feedCode, videoType, videoCode, rewardCoin);
        }
    }

    @JavascriptInterface
    public void openRamScan(String feedCode, int videoType, String videoCode, int rewardCoin) {
        Activity activity = activity();
        if (activity != null) {
            // Unlike openJunkClean, this goes to the type-aware RAM scan entry, passing the ad
            // codes and reward unchanged.
            CleanManager.getInstance().openRamScanWithType(activity, feedCode, videoType, videoCode, rewardCoin);
        }
    }

    @JavascriptInterface
    public void openRamBoost(String feedCode, int videoType, String videoCode) {
        Activity activity = activity();
        if (activity != null) {
            // RAM boost takes no reward coin, only the feed and video ad settings.
            CleanManager.getInstance().openRamBoost(activity, feedCode, videoType, videoCode);
        }
    }
}
