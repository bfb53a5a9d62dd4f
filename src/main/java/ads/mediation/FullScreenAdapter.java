/*
 * Full-screen ad contract: loadFullScreen takes a container ViewGroup and a FullScreenListener,
 * and release is the matching cleanup call. The listener's show, click, error and close callbacks
 * are all marked @MainThread.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Interface for Full Screen Ad adaptation.
 */
public interface FullScreenAdapter {

    interface FullScreenListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int code, String msg);
        @MainThread void onClose();
    }

    void loadFullScreen(ViewGroup container, FullScreenListener listener);
    void release();
}
