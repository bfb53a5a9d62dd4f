/*
 * Banner ad contract: loadBanner takes a parent ViewGroup and a non-null BannerEventListener, and
 * release is the matching cleanup call. The listener's show, click, dismiss and error callbacks
 * are marked @MainThread, and the error callback also carries posId and ts strings.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdapter {
    void loadBanner(ViewGroup parent, @NonNull BannerEventListener listener);
    void release();

    interface BannerEventListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onDismiss();
        @MainThread void onBannerError(int code, String msg, String posId, String ts);
    }
}
