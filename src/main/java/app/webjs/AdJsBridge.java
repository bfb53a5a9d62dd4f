package app.webjs;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ad.AdResultCallback;
import app.ads.mediator.AdLoaderHelper;
import browser.BrowserCallback;
import host.PermissionHost;

/**
 * The ad bridge of the ad SDK's browser pages: shows the video ads that a page (or its reward
 * dialog) asks for, in the page's activity.
 */
public class AdJsBridge {

    private final WeakReference<BrowserCallback> hostRef;
    private WeakReference<PermissionHost> permissionHostRef = new WeakReference<>(null);

    public AdJsBridge(BrowserCallback host) {
        this.hostRef = new WeakReference<>(host);
    }

    /** Where the bridge asks for permissions (the hosting fragment or activity). */
    public void attachHost(PermissionHost host) {
        this.permissionHostRef = new WeakReference<>(host);
    }

    /**
     * Loads and shows the video ad {@code adCode}: type 5 full-screen, any other type rewarded
     * (AdLoaderHelper.loadVideoByType).
     */
    public void showVideoAdWithType(int adType, String adCode, AdResultCallback callback) {
        BrowserCallback host = hostRef.get();
        Activity activity = host == null ? null : host.getHostActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdLoaderHelper.loadVideoByType(activity, adType, adCode, callback);
    }
}
