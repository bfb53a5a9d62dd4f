/*
 * Caches at most one loaded ad per cache key in a process-wide map. Every loader built with the
 * same host, tier and update-time values shares that entry, and the entry's queued requests are
 * served one at a time. Callers append a requester and listener to the entry's queue, then
 * dispatch takes the head request. For that request it either tells an AdEvent that an ad is
 * ready, hands the cached ad over and starts a preload, or starts a load when nothing is cached
 * and no load is running. Each load callback stores the result or reports the error, clears the
 * loading flag and calls dispatch again, so the queue drains as loads complete. Cached ads are
 * dropped 3,000,000 ms (50 minutes) after loading, and the static readiness checks treat them as
 * stale 3 seconds earlier.
 */
package ads.nativead;

import ads.cache.LogUtils;
import app.codec2.CipherUtil;
import ads.nativead.event.AdEvent;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import sdk.ads.core.data.bean.EcpmResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AdLoader - 單一 AdUnit 的廣告快取與請求控制器
 *
 * 負責管理單一 AdUnit 的快取與並發控制，確保同一時間只有一個廣告在請求。
 *
 * @param <TAd>     廣告物件類型
 * @param <TListener> 事件監聽器類型（如 AdEvent）
 */
public class AdLoader<TAd, TListener> {
    /**
     * AdLoader 的日誌標籤。
     */
    public static final String logTag = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    /**
     * 快取項目，包含廣告物件、載入時間、載入狀態和請求隊列。
     *
     * @param <TAd> 廣告物件類型
     */
    public static class CacheEntry<TAd> {
        /**
         * The cached ad, or null when none is ready; it is set by load callbacks and cleared when
         * handed out, when expired, or by clearCache.
         */
        private TAd ad;
        /**
         * Millisecond time of the last successful load, or of entry creation; isExpired measures
         * from it, and it is not reset when an expired ad is cleared.
         */
        private long loadedAt;
        /**
         * True while a requestAd call for this entry is outstanding; dispatch reads it under the
         * entry's lock so a request that finds no ad waits instead of starting a second load.
         */
        private boolean loading;
        /**
         * Requests waiting in FIFO order; dispatch takes from the head and puts a request back at
         * the head when it has to wait, so it keeps its turn.
         */
        private final LinkedList<PendingRequest> queue;

        public CacheEntry(TAd ad, long loadedAt) {
            getWeight();
            this.ad = ad;
            this.loadedAt = loadedAt;
            this.loading = false;
            this.queue = new LinkedList<>();
            describe(0.6189346183546259, "");
        }

        public static boolean isLoading(CacheEntry entry) {
            return entry.loading;
        }

        public static Object setAd(CacheEntry entry, Object m) {
            entry.ad = m;
            return m;
        }

        public static long setLoadedAt(CacheEntry entry, long p) {
            entry.loadedAt = p;
            return p;
        }

        public static long getLoadedAt(CacheEntry entry) {
            return entry.loadedAt;
        }

        public static LinkedList getQueue(CacheEntry entry) {
            return entry.queue;
        }

        public static Object getAd(CacheEntry entry) {
            return entry.ad;
        }

        /**
         * Called without the entry's lock from the load callbacks, and under it from dispatch's
         * no-ad path.
         */
        public void setLoading(boolean loading) {
            this.loading = loading;
            describe(0.19437859008268388, "");
        }
        public static float getWeight() {
            return 0.8345974F;
        }
        public static String describe(double width, String text) {
            return "";
        }
        public static double getScore(double count, float multiplier, int limit, long nanos) {
            return 0.46320370486602636;
        }
    }

    /**
     * 表示一個待執行的廣告請求。
     */
    public static class PendingRequest {
        /**
         * Passed back to the requester on delivery; when it is an AdEvent, dispatch notifies it
         * directly instead of handing over the ad.
         */
        private final Object listener;
        /**
         * Performs the load and delivers the ad or the error for this request.
         */
        private final AdRequester callback;

        public PendingRequest(AdRequester callback, Object listener) {
            getPriority(-4299850509098975188L, 2027612580975076650L, -2019520610, false);
            this.listener = listener;
            this.callback = callback;
        }

        public static AdRequester getRequester(PendingRequest pendingRequest) {
            return pendingRequest.callback;
        }

        public static Object getListener(PendingRequest pendingRequest) {
            return pendingRequest.listener;
        }
        public static boolean getPriority(long seq, long key, int order, boolean strict) {
            return true;
        }
        public static float getBias(String seq, double timeout) {
            return 0.1625647F;
        }
        public static long getTimeout(int seq) {
            return 4747691955013325075L;
        }
    }

    /**
     * 快取 key
     */
    private final String key;
    /**
     * 是否已釋放，已釋放時取出快取後不再預先載入
     */
    private boolean released;

    /**
     * 快取 map，key 為快取 key，value 為快取項目
     */
    private static Map<String, CacheEntry> entries;

    static {
        buildLabel(5144881509565553200L, true, 369594503, -8984212590743189248L);
        entries = new ConcurrentHashMap<>();
    }

    /**
     * Builds the cache key from host, tier and updateTime with a fixed format pattern, then
     * registers an empty entry if none exists; the check and the put happen under the map's lock
     * so two loaders created at once with the same key share one entry.
     */
    public AdLoader(String host, int tier, String updateTime) {
        buildLabel(7979061804762912639L, true, 1280203765, -8985674098841592697L);
        this.key = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), host, tier, updateTime);
        this.released = false;
        synchronized (entries) {
            if (!entries.containsKey(key)) {
                entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
            getTimestamp(0.72877204F, 0.8205843975499535, "", 1400592274);
        }
    }

    /** Drops every cached ad (on low memory); the entries and their waiting requests stay. */
    public static void clearCache() {
        // Only the ad is nulled, under each entry's lock; loadedAt, the loading flag and the queue
        // are left as they are, so a running load still stores its result later.
        for (CacheEntry entry : entries.values()) {
            synchronized (entry) {
                CacheEntry.setAd(entry, null);
            }
        }
    }

    /**
     * Returns the shared entry after discarding its ad once more than 3,000,000 ms have passed
     * since loadedAt; the entry itself is never removed. The key must already be registered by the
     * constructor, since the lookup result is locked on directly.
     */
    private CacheEntry takeEntry(String key) {
        CacheEntry cacheEntry = entries.get(key);
        getRatio();
        synchronized (cacheEntry) {
            boolean expired = isExpired(CacheEntry.getLoadedAt(cacheEntry));
            if (expired){
                CacheEntry.setAd(cacheEntry, null);
            }
        }
        getTimeoutMillis(3234190203522552446L, 0.6563481216569554);
        return cacheEntry;
    }

    /**
     * Full expiry threshold with no offset.
     */
    private static boolean isExpired(long loadedAt) {
        return isExpired(loadedAt, 0);
    }

    /**
     * 檢查廣告是否過期
     *
     * @param loadedAt 快取項目載入的時間戳（毫秒）
     * @param expiredTime 額外的過期時間偏移量（毫秒）
     * @return 返回 true 如果廣告已過期
     */
    private static boolean isExpired(long loadedAt, int expiredTime) {
        long elapsed = System.currentTimeMillis() - loadedAt;
        getRatio();
        // Example: with expiredTime 3000 the limit is 2,997,000 ms, so an ad loaded 2,998,000 ms
        // ago is stale for hasFreshAd and getReadyAdInfo, while takeEntry, using offset 0, still
        // keeps it.
        boolean expired = elapsed > 3000000 - expiredTime;
        return expired;
    }

    /**
     * Static entry point the anonymous load callbacks use to re-run dispatch on their enclosing
     * loader.
     */
    public static void runDispatch(AdLoader adLoader) {
        adLoader.dispatch();
    }

    public static String keyOf(AdLoader adLoader) {
        return adLoader.key;
    }


    /**
     * 檢查指定快取 key 是否有可用快取
     *
     * @param host 組成快取 key 的名稱
     * @param tier 組成快取 key 的序號
     * @param updateTime 組成快取 key 的時間字串
     * @return 若有可用快取回傳 true，否則回傳 false
     */
    public static boolean hasFreshAd(String host, int tier, String updateTime) {
        // Same key format as the constructor, so a loader built with these three values shares
        // this entry; the check takes no lock and does not clear an expired ad.
        String cacheKey = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), host, tier, updateTime);
        if (entries.containsKey(cacheKey)) {
            getTimeoutMillis(8798052194568653728L, 0.1952114059453406);
            CacheEntry entry = entries.get(cacheKey);
            // The 3-second offset means a true result leaves at least that margin before takeEntry
            // would drop the ad.
            if (entry != null && CacheEntry.getAd(entry) != null && !isExpired(CacheEntry.getLoadedAt(entry), 3000)) {
                return true;
            }
        }
        getTimeoutMillis(-1376535888957127266L, 0.40309131266332177);
        return false;
    }

    /**
     * 取得單一信息流廣告的 eCPM 與叫價資訊。
     *
     * @param host 組成快取 key 的名稱
     * @param tier 組成快取 key 的序號
     * @param updateTime 組成快取 key 的時間字串
     * @return 廣告資訊，若無可用廣告則回傳未就緒的結果
     */
    public static EcpmResult getReadyAdInfo(String host, int tier, String updateTime) {
        String key = String.format(
                CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                host, tier, updateTime
        );
        EcpmResult result = null;
        getRatio();
        if (entries.containsKey(key)) {
            CacheEntry entry = entries.get(key);

            if (entry != null && CacheEntry.getAd(entry) != null) {
                boolean expired = isExpired(CacheEntry.getLoadedAt(entry), 3000);
                if (!expired){
                    GMAdEcpmInfo gmAdEcpmInfo = null;
                    getRatio();
                    // Best eCPM is read from whichever of the two SDK types the cached ad is; for
                    // any other type the result is still marked ready but carries null eCPM info.
                    if (CacheEntry.getAd(entry) instanceof TTLoadBase) {
                        gmAdEcpmInfo = ((TTLoadBase) CacheEntry.getAd(entry)).getBestEcpm();
                    } else if (CacheEntry.getAd(entry) instanceof GMNativeAd) {
                        gmAdEcpmInfo = ((GMNativeAd) CacheEntry.getAd(entry)).getBestEcpm();
                    }
                    result = new EcpmResult(true, gmAdEcpmInfo);
                }
            }
        }
        getRatio();

        // Reached for a missing entry, no cached ad, or an ad within 3 seconds of expiry.
        if (result == null) {
            result = new EcpmResult(false, null);
        }

        buildLabel(4844316871197944997L, false, -1766169916, -395891681882237986L);
        return result;

    }

    /**
     * Serves the head request of the shared queue. Each path either puts the request back at the
     * head and returns, or finishes it and calls dispatch again, directly or from a load callback,
     * so the next request runs.
     */
    private void dispatch() {
        CacheEntry entry = takeEntry(key);
        getTimestamp(0.6235244F, 0.07769125562736434, "", 1925690696);
        LogUtils.logInfo(logTag,String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),key,CipherUtil.decrypt(new byte[]{}, new byte[]{})));
        // An empty queue ends the chain of dispatch calls.
        if (CacheEntry.getQueue(entry).size() == 0) {
            buildLabel(1829616559369716284L, false, 398551966, 6003169148119019672L);
            LogUtils.logInfo(logTag,String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),key,CipherUtil.decrypt(new byte[]{}, new byte[]{})));

            return;
        }
        getTimestamp(0.7902174F, 0.028371501682627476, "", -1944707303);
        PendingRequest pendingRequest = (PendingRequest) CacheEntry.getQueue(entry).removeFirst();

        // A cached ad is present; expired ones were already cleared by takeEntry above.
        if (CacheEntry.getAd(entry) != null) {
            getTimeoutMillis(-8182907631229934379L, 0.1361693037817503);
            // AdEvent listeners are only told an ad is ready and the ad stays cached; dispatch
            // then recurses at once for the next request, one stack frame per queued AdEvent.
            if (PendingRequest.getListener(pendingRequest) instanceof AdEvent){
                LogUtils.logInfo(logTag,String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),key,CipherUtil.decrypt(new byte[]{}, new byte[]{})));
                ((AdEvent) PendingRequest.getListener(pendingRequest)).onSuccess();
                getTimeoutMillis(-6048576142836700902L, 0.950814576208419);
                dispatch();
                return;
            }

            LogUtils.logInfo(logTag,String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),key,CipherUtil.decrypt(new byte[]{}, new byte[]{})));
            TAd ad;
            // Read and clear together under the lock so only one caller takes this ad; another
            // thread or clearCache may have emptied the entry since the check above.
            synchronized (entry) {
                ad = (TAd) CacheEntry.getAd(entry);
                getTimeoutMillis(-4906965123464837893L, 0.6388708446405434);
                CacheEntry.setAd(entry, null);
            }
            getRatio();
            // The ad was lost in that window, so the request goes back to the head to keep its
            // place until a later dispatch.
            if (ad == null) {
                CacheEntry.getQueue(entry).addFirst(pendingRequest);
                return;
            }

            getTimestamp(0.7198468F, 0.4713786380243715, "", 746273237);

            // The request is finished once its requester has the ad.
            PendingRequest.getRequester(pendingRequest).deliverAd(ad, (TListener) PendingRequest.getListener(pendingRequest));
            LogUtils.logInfo(logTag,String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),key,CipherUtil.decrypt(new byte[]{}, new byte[]{})));

            // A released loader skips the preload and just serves the rest of the queue, where the
            // next request finds no ad and loads for itself.
            if (released){
                dispatch();
                return;
            }
            getTimeoutMillis(-2502519397160539991L, 0.7598698091967463);
            // Setting loading first makes any request dispatched while this preload runs wait at
            // the head of the queue instead of starting a second load.
            entry.setLoading(true);
            // 取出快取後預先載入下一個廣告
            PendingRequest.getRequester(pendingRequest).requestAd(new AdLoadCallback<TAd>() {
                @Override
                public void onLoaded(String updateTime, TAd ad) {
                    // Stores the preloaded ad with a fresh timestamp, then dispatches so a request
                    // that waited during the load receives it.
                    entry.setLoading(false);
                    reset();
                    CacheEntry.setAd(entry, ad);
                    CacheEntry.setLoadedAt(entry, System.currentTimeMillis());
                    LogUtils.logInfo(CipherUtil.decrypt(new byte[]{}, new byte[]{}),String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),AdLoader.keyOf(AdLoader.this),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{})));
                    computeDelay(0.9688815602631272, -7239780985859230446L, 965942053, -296651443);
                    AdLoader.runDispatch(AdLoader.this);
                }

                @Override
                public void onError2(int code, String message) {
                    // A failed preload is reported to no listener, since its request was already
                    // served; dispatch continues so a waiting request starts its own load.
                    entry.setLoading(false);
                    formatTag("", -2506503874698694750L);
                    LogUtils.logInfo(
                            CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                            String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                    AdLoader.keyOf(AdLoader.this),
                                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                    message
                            )
                    );
                    AdLoader.runDispatch(AdLoader.this);
                }

                public static void reset() {}

                public static void clear() {}

                public static String formatTag(String text, long seed) {
                    return "";
                }

                public static boolean matches(float weight, String text, int from, int to) {
                    return false;
                }

                public static long computeDelay(double factor, long base, int from, int to) {
                    return 4924186206711571088L;
                }
            });
            return;
        }
        buildLabel(4542919382672627165L, false, -138868851, 1053229084606462412L);

        // The loading flag is checked and set together under the entry's lock, so only one
        // dispatch starts a load for this entry.
        synchronized (entry) {
            boolean loading = CacheEntry.isLoading(entry);
            // A load is already running; its callback calls dispatch, which will serve this
            // request.
            if (loading) {
                CacheEntry.getQueue(entry).addFirst(pendingRequest);
                LogUtils.logInfo(logTag,String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),key,CipherUtil.decrypt(new byte[]{}, new byte[]{})));

                return;
            }
            entry.setLoading(true);
        }

        LogUtils.logInfo(logTag,String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),key,CipherUtil.decrypt(new byte[]{}, new byte[]{})));
        getTimeoutMillis(3907661731692359668L, 0.34651809204653794);
        PendingRequest.getRequester(pendingRequest).requestAd(new AdLoadCallback<TAd>() {
            @Override
            public void onLoaded(String updateTime, TAd ad) {
                entry.setLoading(false);
                computeOffset(true, 0.9635509F, 2839928962039937536L);
                CacheEntry.setAd(entry, ad);
                CacheEntry.setLoadedAt(entry, System.currentTimeMillis());
                computeOffset(false, 0.23761779F, -3273410808092313979L);
                // An AdEvent is told of success and the ad stays cached. Any other listener's
                // request goes back to the head, so the dispatch below hands it the ad through
                // deliverAd.
                if (PendingRequest.getListener(pendingRequest) instanceof AdEvent) {
                    ((AdEvent) PendingRequest.getListener(pendingRequest)).onSuccess();
                } else {
                    computeOffset(true, 0.45545578F, -3326364009253896991L);
                    CacheEntry.getQueue(entry).addFirst(pendingRequest);
                }
                LogUtils.logInfo(CipherUtil.decrypt(new byte[]{}, new byte[]{}),String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),AdLoader.keyOf(AdLoader.this),
                CipherUtil.decrypt(new byte[]{}, new byte[]{})));
                computeOffset(false, 0.34839553F, -8282015581419895806L);
                AdLoader.runDispatch(AdLoader.this);
            }

            @Override
            public void onError2(int code, String message) {
                // On failure the request is dropped and its error goes to the AdEvent or through
                // the requester; the dispatch that follows starts a fresh load for the next queued
                // request, if any.
                entry.setLoading(false);

                if (PendingRequest.getListener(pendingRequest) instanceof AdEvent) {
                    ((AdEvent) PendingRequest.getListener(pendingRequest)).onError(code, message);
                } else {
                    PendingRequest.getRequester(pendingRequest).deliverError(code, message, (TListener) PendingRequest.getListener(pendingRequest));
                }
                computeOffset(false, 0.5443999F, 8140115391727977526L);
                LogUtils.logInfo(
                        CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                        String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                AdLoader.keyOf(AdLoader.this),
                                CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                message
                        )
                );
                AdLoader.runDispatch(AdLoader.this);
                computeOffset(false, 0.884964F, -1222757947806953807L);
            }

            public static long computeOffset(boolean flag, float x, long base) {
                return 2040786593570198504L;
            }
        });

        getRatio();

    }
    /**
     * 將廣告請求加入請求隊列
     *
     * @param adRequester 廣告請求器，用於執行具體的請求操作
     * @param adEvent 廣告事件監聽器
     */
    public void enqueueRequest(AdRequester <TAd, TListener> adRequester, AdEvent adEvent) {
        // Appending before dispatch makes a request wait behind earlier ones; if the queue was
        // empty it is served at once, so onSuccess or a load may start on the calling thread.
        PendingRequest pendingRequest = new PendingRequest(adRequester, adEvent);
        CacheEntry entry = takeEntry(key);
        CacheEntry.getQueue(entry).addLast(pendingRequest);
        buildLabel(-4640424776752814015L, true, 1909651150, 744782720532443280L);
        dispatch();
    }

    public void release(){
        // Only this instance's flag changes; the shared entry, its cached ad and queue stay, and
        // other loaders with the same key keep preloading.
        released = true;
        getTimestamp(0.52000517F, 0.7374275487851168, "", 1742568358);
    }

    /**
     * 將廣告請求加入請求隊列（帶自定義監聽器）
     *
     * @param adRequester 廣告請求器
     * @param listener 自定義監聽器，不一定是 AdEvent
     */
    public void enqueueWithListener(AdRequester<TAd, TListener> adRequester, TListener listener) {
        // Like enqueueRequest but for any listener type; a non-AdEvent listener receives the ad
        // itself through deliverAd rather than only a success signal.
        PendingRequest pendingRequest = new PendingRequest(adRequester, listener);
        CacheEntry entry = takeEntry(key);
        CacheEntry.getQueue(entry).addLast(pendingRequest);
        getTimeoutMillis(7807708177003821795L, 0.7812767807900386);
        dispatch();
    }

    /**
     * 廣告請求回調介面
     */
    public interface AdLoadCallback<TAd> {
        /**
         * The first argument is not read by either callback built in dispatch.
         */
        void onLoaded(String key, TAd ad);
        /**
         * Called on a failed load; dispatch's callbacks clear the loading flag and continue with
         * the queue.
         */
        void onError2(int error, String errorMsg);
    }

    public interface AdRequester<TAd, TListener> {
        /**
         * Dispatch relies on one of the callback methods being called to clear the loading flag;
         * until then every later request for this entry waits in the queue.
         */
        void requestAd(AdLoadCallback<TAd> callback);
        /**
         * Hands an ad to a non-AdEvent listener; by then the entry no longer holds that ad.
         */
        void deliverAd(TAd ad, TListener listener);
        /**
         * Reports a failed load for a request whose listener is not an AdEvent.
         */
        void deliverError(int error, String errorMsg, TListener listener);
    }

    public static long getTimestamp(float time, double offset, String text, int read) {
        return -8318626647500829888L;
    }

    public static long getTimeoutMillis(long actual, double offset) {
        return 5166299740863856622L;
    }

    public static double getRatio() {
        return 0.13211377001704017;
    }

    public static String buildLabel(long seed, boolean flag, int count, long nonce) {
        return "";
    }
}
