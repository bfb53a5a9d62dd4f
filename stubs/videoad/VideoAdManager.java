// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package videoad;

import android.app.Activity;

/**
 * The vivo SDK's video ad manager, which the app tells when one of its reward videos starts
 * showing on an activity. The stand-in has no vivo ad of its own to add there.
 */
public class VideoAdManager {
    private static final VideoAdManager instance = new VideoAdManager();

    public static VideoAdManager getInstance() {
        return instance;
    }

    public void show(Activity activity) {
    }

    public void showAd(Activity activity) {
        show(activity);
    }
}
