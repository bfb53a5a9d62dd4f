/*
 * Implements CacheManager by turning each call into either a readiness query or a load through one
 * AdManager2 adapter type. All boolean queries go through isAdReady, which looks up the AdInfo for
 * an ad code and scene via AdCounter and asks AdLoader.hasFreshAd about its channel and ad id;
 * each query fixes its own scene number. The loading methods build an AdRequest and fetch one
 * adapter: full-screen loader, interstitial adapter, reward, native, banner or interstitial ad.
 * When that adapter is AdLoadable, its AdEvent success and error are bridged to the CacheCallback;
 * otherwise error 500 is reported. Every method that returns CacheManager returns this, so calls
 * can be chained.
 */
package ads.nativead;

import android.app.Activity;

import ads.nativead.event.AdEvent;
import ads.mediation.AdLoadable;
import ads.mediation.AdLoader;
import ads.mediation.BannerAdapter;
import ads.mediation.CacheManager;
import ads.mediation.InterstitialAd;
import ads.mediation.InterstitialAdapter;
import ads.mediation.NativeAdapter;
import ads.mediation.RewardAdapter;
import ads.cache.AdCounter;
import ads.mediation.AdManager2;
import app.codec2.CipherUtil;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.EcpmResult;

public class BannerAdLoader implements CacheManager {

    /**
     * Serves as the context for every adapter request and as the source of the display metrics
     * that size the interstitial and reward requests.
     */
    private final Activity activity;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null ad id becomes an empty string before the freshness check. The fully qualified name is
     * needed because the imported AdLoader is the mediation type returned by getFullScreenLoader.
     */
    private boolean isAdReady(String id, int scene) {
        AdInfo info = AdCounter.getAdInfo(id, scene);
        String channel = info.getChannel();
        String adId = info.getAdId();
        return ads.nativead.AdLoader.hasFreshAd(channel, scene, adId == null ? "" : adId);
    }

    @Override
    public CacheManager prepareAd(String showScene, CacheCallback cacheCallback) {
        AdLoader loader = AdManager2.getInstance().getFullScreenLoader(
                new AdRequest.Builder().adCode(showScene)
                        .adViewAcceptedSize(1080, 1920)
                        .build(),
                activity);

        if (loader instanceof AdLoadable) {
            ((AdLoadable) loader).setCallback(new AdEvent() {
                @Override
                public void onSuccess() {
                    // A null callback is tolerated here and in every bridge below; the result is
                    // then simply dropped.
                    if (cacheCallback != null) {
                        cacheCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (cacheCallback != null) {
                        cacheCallback.onError(code, msg);
                    }
                }
            });
        } else if (cacheCallback != null) {
            cacheCallback.onError(500, CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public boolean isLoaded(String adCode) {
        // isLoaded and isReady both check scene 0, so for the same ad code they return the same
        // answer.
        return isAdReady(adCode, 0);
    }

    @Override
    public CacheManager preloadAd(String adCode, CacheCallback cacheCallback) {
        // Nothing is loaded here: the callback always gets error 500 at once.
        cacheCallback.onError(500, CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        return this;
    }

    @Override
    public boolean isExpired(String adCode) {
        // True when a fresh ad exists for scene 7; the check is the same readiness lookup as the
        // other queries, with only the scene changed.
        return isAdReady(adCode, 7);
    }

    @Override
    public boolean isReady(String adCode) {
        return isAdReady(adCode, 0);
    }

    @Override
    public CacheManager loadCache(String adCode, CacheCallback cacheCallback) {
        // Any Throwable raised while sizing or fetching the adapter is swallowed, and in that case
        // the callback is never called.
        try {
            // 屏幕宽度减去 76dp 边距
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Only the width is set from the screen; the height is passed as 0.
            int height = 0;
            // The margin is 76dp converted to pixels and rounded. For example, at density 3 this
            // is 3 × 76 + 0.5 = 228.5, which truncates to 228, so a 1080-pixel screen yields a
            // width of 852.
            width -= (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);

            AdRequest request = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, height)
                    .build();

            // The interstitial adapter receives the width reduced by the margin, unlike the fixed
            // 1080 by 1920 size used by prepareAd, cacheAd and queueAd.
            InterstitialAdapter adapter = AdManager2.getInstance().getInterstitialAdapter(request, activity);
            if (adapter instanceof AdLoadable) {
                ((AdLoadable) adapter).setCallback(new AdEvent() {
                    @Override
                    public void onSuccess() {
                        if (cacheCallback != null) {
                            cacheCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (cacheCallback != null) {
                            cacheCallback.onError(code, message);
                        }
                    }
                });
            } else if (cacheCallback != null) {
                cacheCallback.onError(500, CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public boolean isCached(String adCode) {
        // True when a fresh ad exists for scene 4.
        return isAdReady(adCode, 4);
    }

    @Override
    public CacheManager refreshAd(String adCode, CacheCallback cacheCallback) {
        // Same sizing, exception handling and bridging as loadCache, but the request goes to the
        // reward adapter.
        try {
            // 屏幕宽度减去 76dp 边距
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = 0;
            width -= (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);

            AdRequest request = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, height)
                    .build();

            RewardAdapter adapter = AdManager2.getInstance().getRewardAdapter(request, activity);
            if (adapter instanceof AdLoadable) {
                ((AdLoadable) adapter).setCallback(new AdEvent() {
                    @Override
                    public void onSuccess() {
                        if (cacheCallback != null) {
                            cacheCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (cacheCallback != null) {
                            cacheCallback.onError(code, message);
                        }
                    }
                });
            } else if (cacheCallback != null) {
                cacheCallback.onError(500, CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        } catch (Throwable t) {
        }
        return this;
    }

    @Override
    public CacheManager updateAd(String adCode, CacheCallback cacheCallback) {
        // The native request carries interaction type 1 and no accepted size. Unlike loadCache
        // this path has no try block, so exceptions reach the caller.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        NativeAdapter adapter = AdManager2.getInstance().getNativeAdapter(request, activity);

        if (adapter instanceof AdLoadable) {
            ((AdLoadable) adapter).setCallback(new AdEvent() {
                @Override
                public void onSuccess() {
                    if (cacheCallback != null) {
                        cacheCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (cacheCallback != null) {
                        cacheCallback.onError(code, msg);
                    }
                }
            });
        } else if (cacheCallback != null) {
            cacheCallback.onError(500, CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public boolean hasAd(String adCode) {
        // True when a fresh ad exists for scene 3.
        return isAdReady(adCode, 3);
    }

    @Override
    public CacheManager cacheAd(String adCode, CacheCallback cacheCallback) {
        // The banner request uses the same fixed 1080 by 1920 size as prepareAd and queueAd.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        BannerAdapter adapter = AdManager2.getInstance().getBannerAdapter(request, activity);
        if (adapter instanceof AdLoadable) {
            ((AdLoadable) adapter).setCallback(new AdEvent() {
                @Override
                public void onSuccess() {
                    if (cacheCallback != null) {
                        cacheCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (cacheCallback != null) {
                        cacheCallback.onError(code, msg);
                    }
                }
            });
        } else if (cacheCallback != null) {
            cacheCallback.onError(500, CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public EcpmResult getCacheItem(int scene, String id) {
        AdInfo info = AdCounter.getAdInfo(id, scene);
        String channel = info.getChannel();
        String adId = info.getAdId();
        return ads.nativead.AdLoader.getReadyAdInfo(channel, scene, adId == null ? "" : adId);
    }

    @Override
    public CacheManager queueAd(String adCode, CacheCallback cacheCallback) {
        // Goes through getInterstitialAd, not the getInterstitialAdapter used by loadCache, and
        // receives an InterstitialAd.
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        InterstitialAd adapter = AdManager2.getInstance().getInterstitialAd(request, activity);
        if (adapter instanceof AdLoadable) {
            ((AdLoadable) adapter).setCallback(new AdEvent() {
                @Override
                public void onSuccess() {
                    if (cacheCallback != null) {
                        cacheCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (cacheCallback != null) {
                        cacheCallback.onError(code, msg);
                    }
                }
            });
        } else if (cacheCallback != null) {
            cacheCallback.onError(500, CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public boolean removeAd(String adCode) {
        // Removes nothing: it only reports whether a fresh ad exists for scene 1.
        return isAdReady(adCode, 1);
    }

    @Override
    public boolean clearAd(String adCode) {
        // Clears nothing: it only reports whether a fresh ad exists for scene 5.
        return isAdReady(adCode, 5);
    }
}
