/*
 * Two-step ad contract: loadAd fetches an ad and showAd displays it, with a forceRefresh flag.
 * Both report through the nested AdEventListener, which covers show (with an ecpm string), errors,
 * rewards, skips and bar clicks.
 */
package ads.mediation;

public interface AdLoader {
    void loadAd(AdEventListener listener);
    void showAd(AdEventListener listener, boolean forceRefresh);

    interface AdEventListener {
        void onAdShow(String ecpm);
        void onError(int code, String errorMsg);
        void onAdReward(String rewardId);
        void onSkippedVideo();
        void onAdVideoBarClick();
    }
}
