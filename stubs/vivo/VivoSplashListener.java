// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package vivo;

import android.view.View;

import vivomodel.AdErrorInfo;

public interface VivoSplashListener {
    void onAdFailed(AdErrorInfo error);

    void onAdViewReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
