package ads.mediation;

/** A reward video: loaded, shown at once, and reported until it closes (the reward is granted on close). */
public interface InterstitialAd {
    void load(InterstitialListener listener);

    void loadWithOptions(InterstitialListener listener, boolean focusable);

    interface InterstitialListener {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onRewardVerify();

        void onDownloadFinished();

        void onInstalled();

        /** Closed: the reward is due. */
        void onAdClosed(String adId);

        void onDownloadFailed(int code, String message);

        void onError(int code, String message, String errorChannel, String backupPlacement);
    }

    /** The listener type that ad.AbstractRewardAdListener implements. */
    interface RewardListener extends InterstitialListener {
    }
}
