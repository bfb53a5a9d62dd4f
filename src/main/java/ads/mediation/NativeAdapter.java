/*
 * Native ad contract: loadBanner takes a container and a non-null NativeListener, and release is
 * the cleanup call. The listener's show, error, click and dismiss callbacks are marked
 * @MainThread.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdapter {
    void loadBanner(ViewGroup container, @NonNull NativeListener listener);
    void release();

    interface NativeListener {
        @MainThread void onAdShow();
        @MainThread void onError(int code, String msg);
        @MainThread void onAdClicked();
        @MainThread void onDismiss();
    }
}
