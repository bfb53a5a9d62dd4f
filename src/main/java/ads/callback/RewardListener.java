package ads.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Receives the reward video ad that ads.cache.AdLoader loads (type 4), or its error.
 */
public interface RewardListener extends AdListener {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
