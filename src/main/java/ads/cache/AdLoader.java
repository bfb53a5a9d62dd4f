/*
 * Loads reward and full-screen video ads through TTAdNative, then hands each loaded ad to a
 * listener or caches it by ad id. getInstance must run before any load, because it creates
 * serialExecutor, which dispatchAd uses to run loads one at a time on a single-thread pool. When a
 * listener is given, the loaded ad goes straight to it. With a null listener, as preloadAd passes,
 * the ad goes into a per-type map. takeRewardVideoAd and takeFullScreenVideoAd remove and return a
 * cached ad by its ad id. scheduleRefresh runs preloadAd one second after it is called, to fill
 * the reward cache.
 */
package ads.cache;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.callback.AdListener;
import ads.callback.AdLoadCallback;
import ads.callback.RewardListener;
import ads.gromore.AdManager;
import ads.cache.StringUtils2;
import app.codec2.CipherUtil;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLoader {
    private static final String tag = CipherUtil.decrypt(new byte[]{}, new byte[]{});

    private static final int CORE_POOL_SIZE = 1;
    private static final int MAX_POOL_SIZE = 1;
    private static final int KEEP_ALIVE_SECONDS = 1;
    /**
     * volatile is needed so the double-checked locking in getInstance never sees a partly built
     * instance.
     */
    private static volatile AdLoader instance = null;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, CipherUtil.decrypt(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };

    /**
     * SerialExecutor hands the pool one task at a time, plus the next one from a running task's
     * finally, so this 128-slot queue holds at most one waiting task.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * One core thread and one maximum thread; the one-second keep-alive only applies to threads
     * above the core size, so the single worker stays.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory
    );
    /**
     * Assigned only inside getInstance. An AdLoader built with new before any getInstance call
     * finds this null in dispatchAd.
     */
    public static Executor serialExecutor;

    private Map<String, TTRewardVideoAd> rewardVideoCache;
    private Map<String, TTFullScreenVideoAd> fullScreenCache;
    private Context context;
    private TTAdNative adNative;

    public AdLoader() {
        rewardVideoCache = new ConcurrentHashMap<>();
        fullScreenCache = new ConcurrentHashMap<>();
    }

    public static AdLoader getInstance() {

        if (instance == null) {

            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();

                    // Created in the same locked block as the singleton, so a caller that gets a
                    // non-null instance from getInstance also finds serialExecutor set.
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    // Runs the queued tasks one after another on threadPool.
    public static class SerialExecutor implements Executor {

        /**
         * Holds the wrapped commands that are not yet handed to threadPool, in FIFO order.
         */
        public final ArrayDeque<Runnable> tasks;
        /**
         * The wrapped command last handed to threadPool; null means the queue has drained and the
         * next execute must start the chain.
         */
        public Runnable active;

        private SerialExecutor() {
            tasks = new ArrayDeque<>();
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // Each command is wrapped so scheduleNext runs in finally. A command that throws still
            // lets the next one start.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // When a task is already active, its finally block picks up this one later, so it is
            // not started here.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // poll returns null on an empty deque, which sets active to null and marks the
            // executor idle.
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    /**
     * getAdNative creates adNative once, with whatever context is set at that moment, so this must
     * be called before the first load.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void loadAd(
            final AdRequest request,
            final AdInfo ad,
            final int adType,
            final AdListener callback
    ) {
        // A null ad is dropped without notifying the callback.
        if (ad != null) {
            dispatchAd(request, ad, adType, callback);
        }
    }

    private void dispatchAd(
            final AdRequest request,
            final AdInfo ad,
            final int adType,
            final AdListener callback
    ) {
        // Loads go through the serial executor so they never overlap. An adType other than 4 or 5
        // does nothing and never calls back.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 4: reward video, 5: full screen video
                if (adType == 4) {
                    AdLoader.this.loadRewardVideo(request, ad, callback);
                } else if (adType == 5) {
                    AdLoader.this.loadFullScreenVideo(request, ad, callback);
                }
            }
        });
    }

    private void loadFullScreenVideo(AdRequest request, final AdInfo ad, final AdListener callback) {
        // The callback is cast to AdLoadCallback, so a listener of another type gets a
        // ClassCastException here or in the SDK callbacks.
        if (getAdNative() == null) {
            if (callback != null) {
                ((AdLoadCallback) callback).onError(5200, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Passes 8 as the native ad type for full-screen video; loadRewardVideo passes 7.
        getAdNative().loadFullScreenVideoAd(buildAdSlot(request, ad.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    ((AdLoadCallback) callback).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd video) {
                if (video != null) {
                    if (callback != null) {
                        CipherUtil.decrypt(new byte[]{}, new byte[]{});
                        CipherUtil.decrypt(new byte[]{}, new byte[]{});
                        ((AdLoadCallback) callback).onFullScreenVideoAdLoad(video);
                    } else {
                        CipherUtil.decrypt(new byte[]{}, new byte[]{});
                        CipherUtil.decrypt(new byte[]{}, new byte[]{});
                        // Caching under the ad id replaces any earlier ad for that id that was not
                        // yet taken.
                        fullScreenCache.put(ad.getAdId(), video);
                    }
                } else if (callback != null) {
                    ((AdLoadCallback) callback).onError(5200, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd video) {
            }
        });
    }

    private void loadRewardVideo(AdRequest request, final AdInfo ad, final AdListener callback) {
        // On this path and on every reward error below, the listener gets code 2400, cast to
        // RewardListener.
        if (getAdNative() == null) {
            if (callback != null) {
                ((RewardListener) callback).onError(2400, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        getAdNative().loadRewardVideoAd(buildAdSlot(request, ad.getAdId(), 7),
                new TTAdNative.RewardVideoAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            // The SDK's own code and message are formatted into the text, because
                            // the reported code is fixed at 2400.
                            String tips = String.format(CipherUtil.decrypt(new byte[]{}, new byte[]{}), code, message);
                            ((RewardListener) callback).onError(2400, tips);
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd video) {
                        if (video != null) {
                            if (callback != null) {
                                ((RewardListener) callback).onRewardVideoAdLoad(video);
                            } else {
                                // Reached when preloadAd dispatches with a null callback;
                                // takeRewardVideoAd later removes and returns it.
                                rewardVideoCache.put(ad.getAdId(), video);
                            }
                        } else {
                            if (callback != null) {
                                ((RewardListener) callback).onError(2400, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {

                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd video) {
                    }
                });
    }

    /**
     * Builds a one-ad request for the given code id. Orientation 0 maps to 1 and any other value
     * maps to 2, and the device id from AdManager is sent as the user id.
     */
    private AdSlot buildAdSlot(AdRequest request, String adId, int adType) {
        String userId = AdManager.getInstance().getDeviceId();
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(request.getOrientation() == 0
                        ? 1 : 2)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
    }

    /**
     * Created lazily and reused. This has no locking, but the loads that call it all run on the
     * single serial worker.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * Removes the ad it returns, so each cached ad is handed out at most once. A null ad, an empty
     * id or a missing entry returns null.
     */
    public TTRewardVideoAd takeRewardVideoAd(AdInfo ad) {
        TTRewardVideoAd videoAd = null;
        if (ad != null) {
            String adId = ad.getAdId();
            if (!StringUtils2.isEmpty(adId) && rewardVideoCache.containsKey(adId)) {
                videoAd = rewardVideoCache.get(adId);
                rewardVideoCache.remove(adId);
            }
        }
        return videoAd;
    }

    public TTFullScreenVideoAd takeFullScreenVideoAd(AdInfo ad) {
        TTFullScreenVideoAd videoAd = null;
        if (ad != null) {
            String adId = ad.getAdId();
            // Same rule as takeRewardVideoAd, with the empty check written inline.
            if (adId != null && !adId.equals("") && fullScreenCache.containsKey(adId)) {
                videoAd = fullScreenCache.get(adId);
                CipherUtil.decrypt(new byte[]{}, new byte[]{});
                CipherUtil.decrypt(new byte[]{}, new byte[]{});
                fullScreenCache.remove(adId);
            }
        }
        return videoAd;
    }

    public void scheduleRefresh() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadAd();
            }
        }, 1000);
    }

    /**
     * Looks up ad info through AdCounter with type 4 and queues a reward-video load with no
     * callback, so the result lands in rewardVideoCache.
     */
    private void preloadAd() {
        String adCode = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        AdInfo ad = AdCounter.loadAdInfo(adCode, tag, 4);
        // A missing ad or an empty ad id ends the preload without any load.
        if (ad == null) {
            return;
        }

        if (!StringUtils2.isEmpty(ad.getAdId())) {

            String defaultUser = CipherUtil.decrypt(new byte[]{}, new byte[]{});
            String userCode = AdManager.getInstance().getDeviceId();

            // Falls back to the decrypted default user code when there is no device id.
            if (StringUtils2.isEmpty(userCode)) {
                userCode = defaultUser;
            }
            AdRequest adRequest = new AdRequest.Builder().adCode(adCode)
                    .adViewAcceptedSize(1080, 1920).userId(userCode).build();
            dispatchAd(adRequest, ad, 4, null);
        }
    }
}
