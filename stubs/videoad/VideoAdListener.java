// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package videoad;

import videosdk.AdErrorInfo;

public interface VideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError(AdErrorInfo error);

    void onRewardVerify();
}
