/*
 * Reward ad contract: setListener registers a RewardListener for show, error and click events, and
 * loadReward takes a RewardLoadCallback whose onLoaded signals the load. onAdShow passes the ad as
 * a generic type T, chosen at each call site.
 */
package ads.mediation;

import androidx.annotation.MainThread;

public interface RewardAdapter {

    interface RewardListener {
        @MainThread <T> void onAdShow(T ad);
        @MainThread void onError(int sequenceNumber, String message);
        @MainThread void onAdClicked();
    }

    interface RewardLoadCallback {
        void onLoaded();
    }

    void loadReward(RewardLoadCallback loadCallback);
    void setListener(RewardListener rewardListener);
}
