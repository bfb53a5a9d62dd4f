package qfq.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.AdResultCallback;
import app.ads.mediator.AdLoaderHelper;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ads the SDK modules show, through the app's ad loading (AdLoaderHelper). A video counts as
 * rewarded when it was shown to the end; a skip ends it unrewarded. The callback hears once.
 */
public class AdLoader implements QfqAdLoader {

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        AdLoaderHelper.loadFeedSimple(activity, 0, container, adCode, callback);
    }

    @Override
    public void loadVideo(Activity activity, int videoType, String adCode, QfqVideoCallback callback) {
        AdLoaderHelper.loadVideoByType(activity, videoType, adCode, toResult(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int videoType, String adCode, String prefix, int coins,
                                    String unit, QfqVideoCallback callback) {
        AdLoaderHelper.loadVideoWithPreDesc(activity, videoType, adCode, prefix, coins, unit, toResult(callback));
    }

    private static AdResultCallback toResult(QfqVideoCallback callback) {
        return new AdResultCallback() {
            private boolean finished;

            @Override
            public void onResponse(boolean success, String extra) {
                finish(success);
            }

            @Override
            public void onVideoSkip() {
                finish(false);
            }

            private void finish(boolean rewarded) {
                if (!finished && callback != null) {
                    finished = true;
                    callback.onVideoFinished(rewarded);
                }
            }
        };
    }
}
