/*
 * Ad cache contract keyed by a type string. The methods that take a CacheCallback return a
 * CacheManager, so calls can be chained. The boolean methods query or drop the entry for a type,
 * and getCacheItem returns an EcpmResult for a page and type. CacheCallback reports success, or an
 * int with a message on error.
 */
package ads.mediation;

import sdk.ads.core.data.bean.EcpmResult;

public interface CacheManager {
    CacheManager cacheAd(String type, CacheCallback callback);

    CacheManager prepareAd(String type, CacheCallback callback);

    boolean isExpired(String type);

    boolean isReady(String type);

    EcpmResult getCacheItem(int page, String type);

    CacheManager loadCache(String type, CacheCallback callback);

    CacheManager preloadAd(String type, CacheCallback callback);

    CacheManager queueAd(String type, CacheCallback callback);

    CacheManager refreshAd(String type, CacheCallback callback);

    CacheManager updateAd(String type, CacheCallback callback);

    boolean isCached(String type);

    boolean isLoaded(String type);

    boolean hasAd(String type);

    boolean removeAd(String type);

    boolean clearAd(String type);

    /**
     * 缓存结果
     */
    interface CacheCallback {
        void onSuccess();

        void onError(int type, String message);
    }
}
