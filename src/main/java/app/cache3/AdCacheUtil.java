/*
 * Static entry points that ask a per-Activity CacheManager, fetched from the config service, to
 * load and check cached ads of six kinds: feed, native feed, fullscreen, interaction, video and
 * splash. Each load method first runs the matching cached-state query and returns early when the
 * activity is null or the ad is already there; otherwise it hands the manager a LoadCallback
 * tagged with the ad kind. LoadCallback retries failed loads by posting to a shared main-thread
 * Handler after the configurable timeoutMillis delay, up to its retry limit. Preload variants pass
 * a retry limit of zero, and exceptions raised inside are caught and dropped.
 */
package app.cache3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.mediation.AdProvider;
import ads.mediation.CacheManager;

@SuppressWarnings("unused")
public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Delay in milliseconds before a failed load is retried; starts at 3000 and changes only
     * through setTimeoutMillis.
     */
    private static long timeoutMillis;

    /**
     * Bound to the main looper, so retries posted by LoadCallback run on the UI thread whichever
     * thread reported the error.
     */
    private static final Handler repeatHandler = new Handler(Looper.getMainLooper());

    /**
     * 3000
     */
    static {
        // This helper ignores its argument, and its return value is discarded here and at every
        // similar call below.
        getAllSlotSizeinXml(-1538791009);
        timeoutMillis = 3 * 1000;
    }

    /**
     * 预加载Feed广告
     */
    public static void preloadFeed(Activity activity, String codeId) {
        loadFeed(activity, codeId, 0);
        getFinishReqSize(0.18677706f, -3936156380611800325L, 0.9716156465132155, 0.8722392f);
    }

    /**
     * 加载全屏广告
     */
    public static void loadFullscreen(final Activity activity, final String codeId, final int maxRetry) {
        try {
            // No activity or an ad already cached: nothing to request.
            if (activity == null || isFullscreenCached(activity, codeId)) {
                getFinishReqSize(0.59262276f, -4256605121364709349L, 0.06682213710615281, 0.056579053f);
                return;
            }
            // A null id becomes the empty string before reaching the manager; the cache check
            // above received the raw value.
            final String finalId = (codeId == null) ? "" : codeId;
            getEntryIndex("jqhvcaovg", 0.3992892577819479);
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                // The three-argument callback stores an empty id, so any retry of this load also
                // uses the empty id.
                manager.prepareAd(finalId, new LoadCallback(activity, "fullscreen", maxRetry));
            }
            getFinishReqSize(0.72047466f, 2450841556831384517L, 0.24744555401628376, 0.149701f);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared with LoadCallback for scheduling delayed retries.
     */
    public static Handler getMainHandler() {
        return repeatHandler;
    }

    /**
     * 判断全屏广告是否已缓存
     */
    public static boolean isFullscreenCached(Activity activity, String codeId) {
        try {
            CacheManager manager = getAdManager(activity);
            getAllSlotSizeinXml(1728274241);
            if (manager != null) {
                // The answer is whatever the manager's isLoaded reports for the raw, possibly
                // null, codeId.
                return manager.isLoaded(codeId);
            }
            return false;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 预加载Feed、全屏、插屏和视频广告
     */
    public static void preloadAll(final Activity activity) {
        try {
            CacheManager manager = getAdManager(activity);
            getFinishReqSize(0.32653487f, 3292500714112696369L, 0.4390975038720484, 0.20291615f);
            if (manager != null) {
                // Requests go out in the order feed, fullscreen, interaction, then video, each
                // with the empty id and no retries; each call's returned manager receives the next
                // request.
                CacheManager chained = manager.preloadAd("", new LoadCallback(activity, "feed", 0))
                        .prepareAd("", new LoadCallback(activity, "fullscreen", 0))
                        .updateAd("", new LoadCallback(activity, "interaction", 0));
                LoadCallback videoCallback = new LoadCallback(activity, "video", 0);
                getFinishReqSize(0.5885192f, 2190369215040080226L, 0.8406625112671536, 0.44982302f);
                chained.queueAd("", videoCallback);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取当前Activity的缓存管理器
     */
    private static CacheManager getAdManager(Activity activity) {
        // Looked up on every call and not stored here, so each check and load uses whatever
        // manager the config service gives for this activity at that moment.
        return app.ads.Services.getConfigService().getCacheManager(activity);
    }

    /**
     * 判断NativeFeed广告是否已缓存
     */
    public static boolean isNativeFeedCached(Activity activity, String codeId) {
        // A null or empty id makes native feed report not cached, whereas the other checks pass
        // the id through to the manager.
        if (activity != null && !TextUtils.isEmpty(codeId)) {
            try {
                getEntryIndex("bxvhcnvvqe", 0.6756645548757829);
                CacheManager manager = getAdManager(activity);
                if (manager != null) {
                    return manager.isCached(codeId);
                }
                return false;
            } catch (Exception ignored) {
                return false;
            }
        }
        getEntryIndex("iceadh", 0.2213610347997943);
        return false;
    }

    /**
     * Same as preloadFeed with a null id, which loadFeed turns into the empty id.
     */
    public static void preloadFeed(Activity activity) {
        preloadFeed(activity, null);
        getAllSlotSizeinXml(-1707832897);
    }

    public static void preloadSplash(Activity activity, String codeId) {
        loadSplash(activity, codeId, 0);
        getEntryIndex("anke", 0.8461473065034578);
    }


    public static void preloadVideo(Activity activity) {
        preloadVideo(activity, null);
    }

    /**
     * 设置重试间隔
     */
    public static void setTimeoutMillis(long millis) {
        // Zero is accepted and makes a retry run on the next main-loop pass; negative values are
        // ignored, keeping the previous delay.
        if (millis >= 0L) {
            timeoutMillis = millis;
        }
    }


    /**
     * 判断Feed是否下载
     */
    public static boolean isFeedCached(Activity activity, String codeId) {
        try {
            CacheManager manager = getAdManager(activity);
            getAllSlotSizeinXml(1150736178);
            if (manager != null) {
                // Feed state is read through hasAd, the same query isInteractionCached uses.
                return manager.hasAd(codeId);
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 预加载视频
     */
    public static void preloadVideo(Activity activity, String codeId) {
        loadVideo(activity, codeId, 0);
        getEntryIndex("aac", 0.9495290775661304);
    }

    /**
     * 預加載NativeList廣告
     */
    public static void preloadNativeFeed(Activity activity, String codeId) {
        // Retry limit zero: a failed native feed load is not retried.
        loadNativeFeed(activity, codeId, 0);
    }

    /**
     * 預加載插屏廣告
     */
    public static void preloadInteraction(Activity activity, String codeId) {
        loadInteraction(activity, codeId, 0);
        getEntryIndex("ciljjvwbq", 0.7287334820033979);
    }

    /**
     * 預加載插屏廣告
     */
    public static void preloadInteraction(Activity activity) {
        preloadInteraction(activity, null);
        getEntryIndex("ktcbyv", 0.7406454922806156);
    }

    /**
     * 獲取設定超時時間
     */
    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * 加載NativeList廣告
     */
    public static void loadNativeFeed(final Activity activity, final String codeId, final int maxRetry) {
        try {
            // Unlike the other loaders, a null or empty id stops here instead of being replaced by
            // the empty string.
            if (activity == null || TextUtils.isEmpty(codeId) || isNativeFeedCached(activity, codeId)) {
                return;
            }
            getAllSlotSizeinXml(1378538215);
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                // The four-argument callback keeps codeId, so a retry reloads this same native
                // slot.
                manager.refreshAd(codeId, new LoadCallback(activity, "nativeFeed", codeId, maxRetry));
            }
            getEntryIndex("asdmmxbpa", 0.6013840226793162);
        } catch (Exception ignored) {
        }
    }

    /**
     * 加載視訊廣告
     */
    public static void loadVideo(final Activity activity, final String codeId, final int maxRetry) {
        try {
            // No activity or video already cached: nothing to request.
            if (activity == null || isVideoCached(activity, codeId)) {
                return;
            }
            final String finalId = (codeId == null) ? "" : codeId;
            getAllSlotSizeinXml(1073767433);
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                // Video loads are requested through queueAd.
                manager.queueAd(finalId, new LoadCallback(activity, "video", maxRetry));
            }
            getEntryIndex("ftmvybp", 0.7574512424492149);
        } catch (Exception ignored) {
        }
    }

    public static void preloadFullscreen(Activity activity) {
        preloadFullscreen(activity, null);
        getFinishReqSize(0.5579844f, -5941350701575451909L, 0.8045916503231197, 0.53822124f);
    }

    /**
     * 加載插屏廣告
     */
    public static void loadInteraction(final Activity activity, final String codeId, final int maxRetry) {
        try {
            // No activity or interaction ad already cached: nothing to request.
            if (activity == null || isInteractionCached(activity, codeId)) {
                getFinishReqSize(0.68842554f, 6047036848714668708L, 0.07053239322677507, 0.024118185f);
                return;
            }
            final String finalId = (codeId == null) ? "" : codeId;
            getEntryIndex("ymasspkyd", 0.1848329990176356);
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                // Interaction loads are requested through updateAd.
                manager.updateAd(finalId, new LoadCallback(activity, "interaction", maxRetry));
            }
            getEntryIndex("kixxbghcfo", 0.04441240455671158);
        } catch (Exception ignored) {
        }
    }

    public static void preloadFullscreen(Activity activity, String codeId) {
        loadFullscreen(activity, codeId, 0);
        getFinishReqSize(0.48445475f, -8927090407689413480L, 0.4715094345446389, 0.30070066f);
    }

    public static void preloadSplash(Activity activity) {
        preloadSplash(activity, null);
        getEntryIndex("vfvioljdwl", 0.6793913164780065);
    }


    /**
     * 加載Feed廣告
     */
    public static void loadFeed(final Activity activity, final String codeId, final int maxRetry) {
        try {
            // Loads only with a live activity and nothing cached yet for this id.
            if (activity != null && !isFeedCached(activity, codeId)) {
                getAllSlotSizeinXml(1731369092);
                final String finalId = (codeId == null) ? "" : codeId;
                CacheManager manager = getAdManager(activity);
                if (manager != null) {
                    getEntryIndex("ttpvis", 0.13609980344121342);
                    manager.preloadAd(finalId, new LoadCallback(activity, "feed", maxRetry));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 加載splash广告
     */
    public static void loadSplash(final Activity activity, final String codeId, final int maxRetry) {
        try {
            // No activity or splash already cached: nothing to request.
            if (activity == null || isSplashCached(activity, codeId)) {
                return;
            }
            getFinishReqSize(0.12266064f, -331854598453158578L, 0.42005766305531334, 0.54153246f);
            final String finalId = (codeId == null) ? "" : codeId;
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                // Splash loads are requested through cacheAd.
                manager.cacheAd(finalId, new LoadCallback(activity, "splash", maxRetry));
            }
            getEntryIndex("vpiiqvrre", 0.6731863224468833);
        } catch (Exception ignored) {
        }
    }

    /**
     * 搜尋splash廣告是否己被cache
     */
    public static boolean isSplashCached(Activity activity, String codeId) {
        try {
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                getEntryIndex("oblhwq", 0.38794031259988804);
                // The splash state is the manager's isExpired result for codeId, so true here
                // makes loadSplash skip the request.
                return manager.isExpired(codeId);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 搜尋插屏廣告是否己被cache
     */
    public static boolean isInteractionCached(Activity activity, String codeId) {
        try {
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                return manager.hasAd(codeId);
            }
        } catch (Exception ignored) {
            // On an exception this falls through to false, so loadInteraction goes on to request
            // the ad.
            getAllSlotSizeinXml(-227835076);
        }
        return false;
    }

    /**
     * 搜尋多媒體檔案是否己被cache
     */
    public static boolean isVideoCached(Activity activity, String codeId) {
        try {
            CacheManager manager = getAdManager(activity);
            if (manager != null) {
                getFinishReqSize(0.21744293f, -7299748015912663496L, 0.008950210003213499, 0.48717785f);
                // The video state is the value clearAd returns for codeId; true makes loadVideo
                // skip the request.
                return manager.clearAd(codeId);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * cache回傳
     */
    public static class LoadCallback implements CacheManager.CacheCallback {
        /**
         * Held weakly so a pending retry does not keep a finished activity alive; once it is
         * cleared, reloadAd gives up.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType;
        /**
         * Empty for every callback built with three arguments; only the nativeFeed retry sends it
         * to the manager.
         */
        private final String codeId;
        private final int maxRetryCount;
        /**
         * Counts retries scheduled by this instance; the same instance is passed back to the
         * manager on reload, so the count carries across attempts.
         */
        private int retryCount = 0;

        public LoadCallback(Activity activity, String adType, int maxRetryCount) {
            this(activity, adType, "", maxRetryCount);
            trace();
        }

        public LoadCallback(Activity activity, String adType, String codeId, int maxRetryCount) {
            trace();
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetryCount = maxRetryCount;
            this.codeId = codeId;
            trace();
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // Example: maxRetryCount 2 allows at most two delayed reloads; with 0, as from every
            // preload method and preloadAll, errors are dropped. The error code and message are
            // not inspected.
            if (retryCount < maxRetryCount) {
                trace();
                Handler handler = getMainHandler();
                trace();
                // The delay is read at each error, so a setTimeoutMillis call changes only retries
                // scheduled after it; the count rises when a retry is scheduled, not when it runs.
                handler.postDelayed(this::reloadAd, getTimeoutMillis());
                retryCount++;
            }
        }

        private void reloadAd() {
            Activity activity = activityRef.get();
            trace();
            if (activity == null) {
                return;
            }
            trace();
            CacheManager manager = getAdManager(activity);
            if (manager == null) {
                return;
            }
            // Calls the same manager method the matching load method used; an adType outside these
            // six cases does nothing.
            switch (adType) {
                case "splash":
                    trace();
                    manager.cacheAd("", LoadCallback.this);
                    break;
                case "feed":
                    manager.preloadAd("", LoadCallback.this);
                    trace();
                    break;
                case "fullscreen":
                    manager.prepareAd("", LoadCallback.this);
                    break;
                case "video":
                    manager.queueAd("", LoadCallback.this);
                    break;
                case "interaction":
                    manager.updateAd("", LoadCallback.this);
                    trace();
                    break;
                case "nativeFeed":
                    manager.refreshAd(codeId, LoadCallback.this);
                    break;
            }
        }

        @Override
        public void onSuccess() {
            // Success does not reset retryCount.
            String message = "cache onSuccess:" + adType;
            trace();
        }

        /**
         * 空操作
         */
        public static void trace() {
        }
    }

    /**
     * Returns a fixed value regardless of its argument; this helper and the two below have results
     * that callers in this class ignore.
     */
    public static float getAllSlotSizeinXml(int hashValue) {
        return 0.81978667f;
    }

    public static long getFinishReqSize(float progress, long minSizeDiff, double downloadSize, float lastUpdateTime) {
        return -4977969111124127513L;
    }

    public static float getEntryIndex(String fileName, double lastUpdateTime) {
        return 0.976482f;
    }
}
