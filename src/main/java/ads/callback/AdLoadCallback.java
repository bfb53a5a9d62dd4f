package ads.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Receives the full-screen video ad that ads.cache.AdLoader loads (type 5), or its error.
 */
public interface AdLoadCallback extends AdListener {
    void onError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
