/*
 * Interstitial ad contract with a plain loadAd and a loadAdAsync variant that takes a forceAsync
 * flag. Both take a container and a non-null InterstitialListener that reports show, click and
 * error on the main thread, and release is the cleanup call.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAdapter {
    void loadAd(ViewGroup viewGroup, @NonNull InterstitialListener listener);
    void loadAdAsync(ViewGroup viewGroup, @NonNull InterstitialListener listener, boolean forceAsync);
    void release();

    interface InterstitialListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int code, String msg);
    }
}
