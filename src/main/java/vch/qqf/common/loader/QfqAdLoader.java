package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Ads handed to the SDK modules (qfq.loader.AdLoader, set by LoginManager).
 */
public interface QfqAdLoader {
    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadVideo(Activity activity, int videoType, String adCode, QfqVideoCallback callback);

    /**
     * The video behind a dialog that shows the reward, as prefix + coins + unit (such as "+", 50,
     * "金币").
     */
    void loadVideoWithDialog(Activity activity, int videoType, String adCode, String prefix, int coins,
                             String unit, QfqVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback extends QfqFeedCallback {
    }

    /**
     * Called once when the video ends: true when it was watched to the reward.
     */
    interface QfqVideoCallback {
        void onVideoFinished(boolean rewarded);
    }

    /** The events of a splash ad (AdLoaderHelper.loadSplashAd): failed, clicked, over. */
    interface QfqSplashGoCallback {
        void onError();

        void onClick();

        void onClose();
    }
}
