// Stand-in for the vivo media splash SDK (not served; the app names it ads.splash / ads.error): only the members the app calls.
package ads.splash;

import android.content.Context;

import ads.AdParams;
import ads.error.AdErrorInfo;
import adstandin.AdStandIn;

/** Loads the media's splash: success when the slot settings ("vivo") know the media id. */
public class SplashAdLoader {
    private static final SplashAdLoader INSTANCE = new SplashAdLoader();

    public static SplashAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadSplash(Context context, AdParams params, SplashEventListener listener) {
        boolean known = params != null && AdStandIn.slot(context, "vivo", params.getMediaId()) != null;
        AdStandIn.post(() -> {
            if (known) {
                listener.onSuccess();
            } else {
                listener.onError(new AdErrorInfo(402111, "unknown media id"));
            }
        });
    }
}
