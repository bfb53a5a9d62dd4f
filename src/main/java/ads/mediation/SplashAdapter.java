/*
 * Splash ad contract: loadSplash and showSplash both take a container and a non-null
 * SplashListener, with showSplash adding a forceLoad flag, and destroy is the teardown call. The
 * listener's show, click, error and skip callbacks are marked @MainThread, but onTimeout has no
 * such annotation. The error callback carries a code, message and placementId, and the skip
 * callback carries a reason and userId.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdapter {
    void destroy();
    void loadSplash(ViewGroup viewGroup, @NonNull SplashListener splashListener);
    void showSplash(ViewGroup viewGroup, @NonNull SplashListener splashListener, boolean forceLoad);

    interface SplashListener {
        @MainThread void onSplashShow();
        @MainThread void onAdClicked();
        @MainThread void onSplashError(int errorCode, String errorMessage, String placementId);
        @MainThread void onSplashSkip(String skipReason, String userId);
        void onTimeout();
    }
}
