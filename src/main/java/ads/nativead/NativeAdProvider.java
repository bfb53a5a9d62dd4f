/*
 * Turns an ad request into a concrete adapter. Each getter looks up the request's ad code in
 * AdCounter under a fixed type number, returns null when nothing is configured, and otherwise
 * builds the adapter class for that getter, sometimes picking one of two by the source's channel
 * string. Several getters only delegate to another, so they share its type number and result.
 * loadVideo builds a request from a bare placement id, goes through getAdRewardAdapter and turns
 * the InterstitialListener events into the three VideoListener calls.
 */
package ads.nativead;

import android.app.Activity;

import ads.cache.AdCounter;
import ads.mediation.AdLoader;
import ads.mediation.AdProvider;
import ads.mediation.AdSource;
import ads.mediation.BannerAdapter;
import ads.mediation.CacheManager;
import ads.mediation.FullScreenAdapter;
import ads.mediation.InterstitialAd;
import ads.mediation.InterstitialAdapter;
import ads.mediation.NativeAdapter;
import ads.mediation.RewardAdapter;
import ads.mediation.SplashAdapter;
import ads.mediation.VideoListener;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

/**
 * The ad adapter factory: looks up the ad source that the ad configuration gives the request's ad
 * code (AdCounter) and creates the adapter of that kind for it; null when the code has no source.
 * The type numbers are the ones the adapters report with (0 feed, 1 splash, 2 banner, 3 interaction
 * full, 4 reward, 5 full video, 7 interstitial). "top_un" sources go through the AnyThink adapter,
 * "csj" banners through the Pangle express adapter, reward videos of other sources than a GroMore unit
 * through the vivo adapter; the rest through the GroMore adapters.
 */
public class NativeAdProvider implements AdProvider {

    /**
     * A null request returns null without touching AdCounter, so every getter that calls this also
     * returns null for a null request instead of throwing.
     */
    private static AdInfo source(AdRequest request, int type) {
        return request == null ? null : AdCounter.getAdInfo(request.getAdCode(), type);
    }

    @Override
    public RewardAdapter getRewardVideoAdapter(AdRequest request, Activity activity) {
        // Type 0 is also the lookup of getInterstitialAdapter and getVideoAdapter, so one
        // configured source feeds all three adapters.
        AdInfo info = source(request, 0);
        return info == null ? null : new GromoNativeAdapter(request, info, activity);
    }

    @Override
    public FullScreenAdapter getFullScreenAdapter(AdRequest request, Activity activity) {
        AdInfo info = source(request, 2);
        if (info == null) {
            return null;
        }
        // The constant sits on the left of equals, so a null channel falls through to BannerAdImpl
        // instead of throwing; the match is exact and case-sensitive.
        return "csj".equals(info.getChannel()) ? new ExpressNativeAd(request, info, activity)
                : new BannerAdImpl(request, info, activity);
    }

    @Override
    public BannerAdapter getBannerAdapter(AdRequest request, Activity activity) {
        AdInfo info = source(request, 7);
        return info == null ? null : new GromoreInterstitialAdapter(request, info, null, activity);
    }

    @Override
    public SplashAdapter getSplashAdapter(AdRequest request, String placementId, Activity activity) {
        AdInfo info = source(request, 1);
        // placementId is passed through unchanged; getSplashAdapterDefault reaches here with null.
        return info == null ? null : new SplashAdWrapper(request, info, placementId, activity);
    }

    @Override
    public InterstitialAdapter getInterstitialAdapter(AdRequest request, Activity activity) {
        AdInfo info = source(request, 0);
        if (info == null) {
            return null;
        }
        // Only the exact channel "top_un" picks AnythinkNativeAd; any other value, null included,
        // gets GMNativeAdAdapter.
        return "top_un".equals(info.getChannel()) ? new AnythinkNativeAd(request, info, activity)
                : new GMNativeAdAdapter(request, info, activity);
    }

    @Override
    public InterstitialAdapter getVideoAdapter(AdRequest request, Activity activity) {
        AdInfo info = source(request, 0);
        return info == null ? null : new NativeAdPresenter(request, info, activity);
    }

    @Override
    public AdLoader getSplashLoader(AdRequest request, Activity activity) {
        // Splash loading has no lookup of its own: it returns the type 5 FullVideoAdapter of
        // getRewardLoader.
        return getRewardLoader(request, activity);
    }

    @Override
    public AdLoader getRewardLoader(AdRequest request, Activity activity) {
        AdInfo info = source(request, 5);
        return info == null ? null : new FullVideoAdapter(request, info, null, activity);
    }

    @Override
    public NativeAdapter getNativeAdapter(AdRequest request, Activity activity) {
        AdInfo info = source(request, 3);
        return info == null ? null : new InterstitialFullAdAdapter(request, info, activity);
    }

    @Override
    public NativeAdapter getFeedAdapter(AdRequest request, Activity activity) {
        // Feed and native share the type 3 lookup and InterstitialFullAdAdapter.
        return getNativeAdapter(request, activity);
    }

    @Override
    public SplashAdapter getSplashAdapterDefault(AdRequest request, Activity activity) {
        return getSplashAdapter(request, null, activity);
    }

    @Override
    public void loadVideo(Activity context, String placementId, VideoListener listener) {
        // The placement id becomes the ad code of a fresh request, so it must be a code AdCounter
        // knows under type 4; otherwise the listener gets onVideoError at once and nothing loads.
        InterstitialAd ad = getAdRewardAdapter(new AdRequest.Builder().adCode(placementId).build(), context);
        if (ad == null) {
            if (listener != null) {
                listener.onVideoError();
            }
            return;
        }
        // Only show, close and error are forwarded; reward, click, skip and download events are
        // dropped. Each forward checks the listener for null, so a null listener still loads the
        // ad.
        ad.load(new InterstitialAd.InterstitialListener() {
            @Override public void onAdShow(String ecpm) { if (listener != null) listener.onVideoShow(); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onSkippedVideo() { }
            @Override public void onRewardVerify() { }
            @Override public void onDownloadFinished() { }
            @Override public void onInstalled() { }
            @Override public void onAdClosed(String adId) { if (listener != null) listener.onVideoClose(); }
            @Override public void onDownloadFailed(int code, String message) { }
            @Override public void onError(int code, String message, String errorChannel, String backupPlacement) {
                if (listener != null) listener.onVideoError();
            }
        });
    }

    @Override
    public InterstitialAd getRewardAdapter(AdRequest request, String userId, String extraData, Activity activity) {
        // userId is not used; extraData reaches RewardVideoAd2, whereas getAdRewardAdapter passes
        // null there.
        AdInfo info = source(request, 4);
        return info == null ? null : new RewardVideoAd2(request, info, extraData, activity);
    }

    @Override
    public AdSource getDrawAdapter(Activity activity, String extraData, String userId) {
        // No lookup and no null result: a new EcpmAdLoader is built on every call.
        return new EcpmAdLoader(activity, extraData, userId);
    }

    @Override
    public InterstitialAd getAdRewardAdapter(AdRequest request, Activity activity) {
        AdInfo info = source(request, 4);
        if (info == null) {
            return null;
        }
        // A GroMore unit goes through the mediation; the vivo adapter serves the other sources.
        return "csj_un".equals(info.getChannel()) ? new RewardVideoAd2(request, info, null, activity)
                : new RewardVideoAdapter(request, info, null, activity);
    }

    @Override
    public CacheManager getCacheManager(Activity activity) {
        // Each call builds a new BannerAdLoader; no instance is shared between calls.
        return new BannerAdLoader(activity);
    }
}
