package ads.mediation;

import sdk.ads.core.data.bean.AdCacheState;

/** A video ad that shows the better of two cached ads (reward video and full-screen video) by eCPM. */
public interface AdSource {
    void loadAd(AdSourceListener listener, boolean showOnLoad);

    void loadAdDefault(AdSourceListener listener);

    interface AdSourceListener {
        void onAdShow(String adCode);

        void onAdClose(AdCacheState state);

        void onError(int code, String message);

        void onClick();

        void onSkippedVideo();
    }
}
