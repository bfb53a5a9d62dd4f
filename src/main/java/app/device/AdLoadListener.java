/*
 * Declares a callback that receives a non-null AdToken when an ad request finishes; it may be
 * invoked on any thread.
 */
package app.device;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 广告加载结果监听
 *
 */
public interface AdLoadListener {

    /**
     * 请求结果
     *
     * @param token 广告请求结果，非 null
     */
    @AnyThread
    void onLoaded(@NonNull AdToken token);

    /**
     * AdToken 描述广告请求结果令牌
     */
    final class AdToken {
        public AdToken(@Nullable String adId) {
        }
    }
}
