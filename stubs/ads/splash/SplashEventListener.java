// Stand-in for the vivo media splash SDK (not served; the app names it ads.splash / ads.error): only the members the app calls.
package ads.splash;

import ads.error.AdErrorInfo;

public interface SplashEventListener {
    void onSuccess();

    void onError(AdErrorInfo error);
}
