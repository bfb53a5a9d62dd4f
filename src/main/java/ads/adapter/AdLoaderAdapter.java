/*
 * Implements AdApi by turning each request, described by an ActivityConfig, into a call on a
 * loader obtained from AdManager2 or AdLoaderHelper, and relaying that loader's events to the
 * caller's callback object. Nearly every entry point first checks config.getTitle() and, when it
 * is true, answers the callback at once without loading anything; loadRewardAd only dispatches,
 * and showAd checks the activity instead. The splash, reward and feed paths report a final result
 * through onResponse. Most of their failures pass the value of ServiceLocator's isIgnoreAdOnDebug
 * rather than a fixed false. loadRewardVideo and loadExpress attach an ON_DESTROY observer to a
 * ComponentActivity so their loaders are released with it, and loadExpress can keep loaders in a
 * map keyed by the config's hash code.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import sdk.ads.core.data.bean.AdCacheState;
import sdk.ads.core.data.bean.AdRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.mediator.AdLoaderHelper;
import app.main.splash.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.ActivityConfig;
import app.reward.RewardDialogInfo;

import app.sdk.AdApi;
import app.sdk.AdUtils;
import app.sdk.ServiceLocator;

import app.analytics.sensors.AppUtils2;

import ads.mediation.AdLoader;
import ads.mediation.AdManager2;
import ads.mediation.BannerAdapter;
import ads.mediation.DialogAdapter;
import ads.mediation.FullScreenAdapter;
import ads.mediation.InterstitialAd;
import ads.mediation.InterstitialAdapter;
import ads.mediation.AdSource;
import ads.mediation.NativeAdapter;

import splashkit.SplashLoadListener;

import ad.AbstractAdListener;
import ad.AbstractRewardAdListener;

import app.ad.AdCallbacks;
import app.ad.AdShowParams;

import app.util4.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderAdapter implements AdApi {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String logTag = getClass().getSimpleName();
    /**
     * Holds loaders created by loadExpress when config.isLoading() is true, keyed by
     * String.valueOf(config.hashCode()); the ON_DESTROY observer registered there removes an entry
     * by value.
     */
    private Map<String, FullScreenAdapter> bannerLoaders;

    public AdLoaderAdapter() {
        bannerLoaders = new HashMap<>();
    }

    @Override
    public String getName() {
        return AdUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Intentionally empty here; loadVideo, loadRewardVideo and loadExpress call it with the
     * container right after starting a load.
     */
    @Override
    public void reportView(View view) {
    }

    /**
     * Only showAd uses this check; the ActivityConfig-based methods gate on config.getTitle()
     * instead.
     */
    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Shows a full-screen ad for config.getDescription() and treats the listener's reward as the
     * success signal. The getTitle() short-circuit, a null loader and an error that is not retried
     * all end in onResponse(isIgnoreAdOnDebug(), null).
     */
    @Override
    public void loadSplash(ActivityConfig config, AdCallbacks.SplashAdRequest callback) {
        if (config.getTitle()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = config.getDescription();
        // The accepted size is fixed at 1080x1920; isCheckable() true asks for vertical video,
        // false for horizontal.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .orientation(config.isCheckable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        AdLoader loader;
        // Both caption values must be non-empty to pick the mediation loader, e.g. a non-empty
        // caption text with an empty caption falls back to createFullScreenLoader.
        if (!TextUtils.isEmpty(config.getCaptionText()) && !TextUtils.isEmpty(config.getCaption())) {
            loader = AdManager2.getInstance().createMediationFullScreenLoader(request, config.getActivity());
        } else {
            loader = AdManager2.getInstance().createFullScreenLoader(request, config.getActivity());
        }
        if (loader == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AbstractAdListener resultCallback = new AbstractAdListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Retry once with the backup ad configuration
                if (config.isShown()) {
                    // The recursive call rebuilds the request and loader from whatever config now
                    // holds and reports to the same callback; whether a later error retries again
                    // depends on what isShown() returns after setTitles.
                    config.setTitles("backup", "backup");
                    loadSplash(config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdReward(String realShowAdCodeId) {
                super.onAdReward(realShowAdCodeId);
                if (callback != null) {
                    callback.onResponse(true, realShowAdCodeId);
                }
            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                super.onAdShow(realShowAdCodeId);
                if (callback != null) {
                    callback.onVideoShow(realShowAdCodeId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Loading starts only here, after the listener is built; isFocusable() is passed as the
        // loader's second argument.
        loader.showAd(resultCallback, config.isFocusable());
    }

    /**
     * Shows a dialog described by a JSON payload and reports onResponse(true, null) when it
     * closes. getMode() picks the text block: 1 adds a textInfo object, 2 adds text1 and text2,
     * and any other value adds neither.
     */
    @Override
    public void loadInterstitial(ActivityConfig config, AdCallbacks.SplashAdRequest callback) {
        if (config.getTitle()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        int dialogAdType = config.getMode();
        JSONObject result = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The dialog's adConfig always carries time 3, with the ad type from getStyle() and
            // the ad code from getDescription().
            adConfig.put("time", 3);
            adConfig.put("adType", config.getStyle());
            adConfig.put("adCode", config.getDescription());
            result.put("adConfig", adConfig);
            if (dialogAdType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", config.getLabel());
                textInfo.put("number", config.getPosition());
                textInfo.put("unit", config.getIconName());
                result.put("textInfo", textInfo);
            } else if (dialogAdType == 2) {
                result.put("text1", config.getHeader());
                result.put("text2", config.getSubtitle());
            }
            JSONObject accountInfo = new JSONObject();
            int coin = ServiceLocator.getBannerApi().getState();
            // The coin count is printed with its value divided by 10000 to one decimal, e.g. 25000
            // gives "25000≈2.5元"; Locale.ENGLISH keeps the dot as the decimal separator.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f));
            result.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Declared final so both listener methods can dismiss it before reporting to the callback.
        final DialogAdapter dialog = AppUtils2.createAdCallback();
        dialog.showDialog(config.getActivity(), dialogAdType, result.toString(), new DialogAdapter.DialogListener() {
            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                dialog.dismiss();
                if (callback != null) {
                    // A dialog error reports the isIgnoreAdOnDebug() value, while a normal close
                    // always reports true.
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    /**
     * Loads a native feed ad into the config's container; a true getTitle() or a null container
     * yields onError(404, ...) and nothing is loaded.
     */
    @Override
    public void loadNative(ActivityConfig config, AdCallbacks.NativeAdRequest nativeCallback) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.getTitle() || container == null) {
            if (nativeCallback != null) {
                nativeCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Layout inputs go to the helper in this order: icon size, container, isAnimated(), rows,
        // columns, then the ad code from getDescription().
        AdLoaderHelper.loadNativeFeed(activity, config.getIconSize(), container, config.isAnimated(), config.getRows(), config.getColumns(), config.getDescription(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg) {
                if (nativeCallback != null) {
                    nativeCallback.onError(errorCode, errorMsg);
                }
            }

            // The no-argument variant is ignored; only the typed overload below forwards to the
            // caller.
            @Override
            public void onAdShow() {
            }

            @Override
            public <T> void onAdShow(T ad) {
                if (nativeCallback != null) {
                    // The generic ad is cast to GMNativeAd, so the helper must deliver that type
                    // here. The caller first receives the interaction type and action text, then
                    // the ad object itself.
                    nativeCallback.onAdShow(((GMNativeAd) ad).getInteractionType(), ((GMNativeAd) ad).getActionText());
                    nativeCallback.onAdShow(ad);
                }
            }

            @Override
            public void onDislike() {
                if (nativeCallback != null) {
                    nativeCallback.onDislike();
                }
            }
        });
    }

    /**
     * Loads a content ad into the container using getMessage() and getTimeout(), forwarding only
     * errors and the show event.
     */
    @Override
    public void loadVideo(ActivityConfig config, AdCallbacks.VideoAdRequest callback) {
        ViewGroup container = config.getContainer();
        if (config.getTitle() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLoaderHelper.loadCpuAd(config.getActivity(), container, config.getMessage(), config.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
        // Runs right after the load is started, before any of the callbacks above can fire.
        reportView(config.getContainer());
    }

    /**
     * Shows an interaction ad for getLevel() and getDescription(); dismissal reports
     * onResponse(true) and an error reports onError followed by onResponse(false).
     */
    @Override
    public void loadBanner(ActivityConfig config, AdCallbacks.BannerAdRequest callback) {
        if (config.getTitle()) {
            if (callback != null) {
                // Both calls are made so a caller that listens only to onResponse still learns of
                // the failure.
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        AdLoaderHelper.loadInteractionAd(config.getActivity(), config.getLevel(), config.getDescription(), config.isDismissible(), new NativeAdapter.NativeListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false);
                }
            }
        });
    }

    /**
     * Shows an ad from a mix loader built from getDescription() and getDetailText(). Closing
     * reports success with the shown code id. Unlike the other paths, a load error reports a plain
     * false rather than the isIgnoreAdOnDebug() value.
     */
    @Override
    public void loadFeed(ActivityConfig config, AdCallbacks.SplashAdRequest callback) {
        if (config.getTitle()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AdSource adSource = AdManager2.getInstance().createMixLoader(config.getActivity(), config.getDescription(), config.getDetailText());
        if (adSource == null) {
            Log.e(logTag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AdSource.AdSourceListener listener = new AdSource.AdSourceListener() {
            @Override
            public void onAdShow(String realShowAdCode) {
                if (callback != null) {
                    callback.onVideoShow(realShowAdCode);
                }
            }

            @Override
            public void onAdClose(AdCacheState adCacheState) {
                if (callback != null) {
                    // The close state supplies the code id of the ad actually shown; adCacheState
                    // is dereferenced, so it must be non-null.
                    callback.onResponse(true, adCacheState.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        adSource.loadAd(listener, config.isFocusable());
    }

    /**
     * Registers the listener before startSplash so events raised during startup can reach params;
     * with null params the splash starts with no one told of its result.
     */
    @Override
    public void initAd(Context context, String appId, AdCallbacks.InitParams params) {
        if (params != null) {
            SplashManager.getInstance().addListener(new SplashLoadListener() {
                @Override
                public void onAdShow(String appId, String appTitle, String packageName) {
                    params.onSuccess(appId, appTitle, packageName);
                }

                @Override
                public void onFinished(int errorCode) {
                    params.onFailure(errorCode);
                }
            });
        }
        SplashManager.startSplash(context, appId);
    }

    /**
     * Opens a pop window for adType and returns the helper's result string; a null, finishing or
     * destroyed activity returns "" at once. info is dereferenced after that check, so it must be
     * non-null.
     */
    @Override
    public void showAd(Activity activity, String adType, RewardDialogInfo info, AdShowParams callback) {
        if (isActivityInvalid(activity)) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // The payload is info.toString() alongside info.getType(); the helper's result is passed
        // through unchanged.
        AdLoaderHelper.loadPopWindow(activity, adType, info.getType(), info.toString(), result -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Loads a full interaction ad into the container through a BannerAdapter; the request has a
     * fixed 1080x1920 size and no orientation. Every failure sends onError then onResponse(false),
     * and dismissal sends onResponse(true).
     */
    @Override
    public void loadDrawAd(ActivityConfig config, AdCallbacks.BannerAdRequest callback) {
        if (config.getTitle()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        String adCode = config.getDescription();
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .build();
        BannerAdapter loader = AdManager2.getInstance().createInteractionFullLoader(request, config.getActivity());
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        // Unlike loadVideo and loadRewardVideo, the container is passed without a null check.
        loader.loadBanner(config.getContainer(), new BannerAdapter.BannerEventListener() {
            @Override
            public void onBannerError(int errorCode, String errorMsg, String adProvider, String providerId) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }
        });
    }

    /**
     * Loads a feed ad into the container, retrying once from the error handler under the same
     * isShown() rule as loadSplash, and releases the loader when a ComponentActivity is destroyed.
     */
    @Override
    public void loadRewardVideo(ActivityConfig config, AdCallbacks.VideoAdRequest callback) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.getTitle() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // With an empty description the activity's simple class name serves as the ad code.
        String adCode = TextUtils.isEmpty(config.getDescription()) ? activity.getClass().getSimpleName() : config.getDescription();
        // The ad width is the screen width minus 76 dp with height 0; if dpToPx scales by a
        // density of 3, a 1080-pixel screen gives 1080 - 228 = 852.
        int adWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .userId(AppUtils2.getUuid())
                .build();
        InterstitialAdapter loader;
        if (!TextUtils.isEmpty(config.getCaptionText()) && !TextUtils.isEmpty(config.getCaption())) {
            loader = AdManager2.getInstance().createMediationFeedLoader(request, activity);
        } else {
            loader = AdManager2.getInstance().createFeedLoader(request, activity);
        }
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        InterstitialAdapter.InterstitialListener listener = new InterstitialAdapter.InterstitialListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Retry once with the backup ad configuration
                if (config.isShown()) {
                    config.setTitles("backup", "backup");
                    // The retry registers a new listener and, for a ComponentActivity, another
                    // ON_DESTROY observer for its own loader.
                    loadRewardVideo(config, callback);
                } else {
                    if (callback != null) {
                        callback.onError(errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // With isAnimated() set the ad views are cleared from the container before the
                // caller hears of the click.
                if (config.isAnimated()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        };
        loader.loadAdAsync(container, listener, config.isFocusable());
        reportView(config.getContainer());
        // Only a ComponentActivity exposes a Lifecycle; for other activities the loader is never
        // released by this method.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself first so it acts only once, then releases
                        // the loader captured from this call.
                        source.getLifecycle().removeObserver(this);
                        loader.release();
                    }
                }
            });
        }
    }

    /**
     * Loads a reward ad and reports success when it closes, with the shown code id. The getTitle()
     * short-circuit, a null loader, a download failure and an error that is not retried report
     * isIgnoreAdOnDebug() with a null id.
     */
    @Override
    public void preloadSplashAd(ActivityConfig config, AdCallbacks.SplashAdRequest callback) {
        if (config.getTitle()) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = config.getDescription();
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .orientation(config.isCheckable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        InterstitialAd interstitialAd;
        if (!TextUtils.isEmpty(config.getCaptionText()) && !TextUtils.isEmpty(config.getCaption())) {
            // The mediation variant also receives the two caption values explicitly, besides the
            // request.
            interstitialAd = AdManager2.getInstance().createMediationRewardLoader(request, config.getCaptionText(), config.getCaption(), config.getActivity());
        } else {
            interstitialAd = AdManager2.getInstance().createRewardLoader(request, config.getActivity());
        }
        if (interstitialAd == null) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        interstitialAd.loadWithOptions(new AbstractRewardAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg, String appTitle, String packageName) {
                super.onError(errorCode, errorMsg, appTitle, packageName);
                // Retry with the backup ad ids supplied by the error, if any
                if (config.isShown() && !TextUtils.isEmpty(appTitle) && !TextUtils.isEmpty(packageName)) {
                    config.setTitles(appTitle, packageName);
                    preloadSplashAd(config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onDownloadFailed(int errorCode, String errorMsg) {
                super.onDownloadFailed(errorCode, errorMsg);
                if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                super.onAdShow(realShowAdCodeId);
                if (callback != null) {
                    callback.onVideoShow(realShowAdCodeId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Closing is the success signal here, carrying the code id that was actually shown.
            @Override
            public void onAdClosed(String realShowAdCodeId) {
                super.onAdClosed(realShowAdCodeId);
                if (callback != null) {
                    callback.onResponse(true, realShowAdCodeId);
                }
            }
        }, config.isFocusable());
    }

    /**
     * Routes by flag with isDirty() checked first, so a config with both isDirty() and isCompact()
     * true goes to loadFeed; with neither set it goes to preloadSplashAd.
     */
    @Override
    public void loadRewardAd(ActivityConfig config, AdCallbacks.SplashAdRequest callback) {
        if (config.isDirty()) {
            loadFeed(config, callback);
        } else if (config.isCompact()) {
            loadSplash(config, callback);
        } else {
            preloadSplashAd(config, callback);
        }
    }

    /**
     * Loads a banner-style ad across the full screen width. With isLoading() set it reuses a
     * loader stored under the config's hash code, otherwise it creates a new one; a null
     * container, a true getTitle() or no loader yields onError(404, ...).
     */
    @Override
    public void loadExpress(ActivityConfig config, AdCallbacks.ExpressAdRequest callback) {
        ViewGroup container = config.getContainer();
        if (config.getTitle() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(config.getDescription())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(config.getActivity()), 0)
                .userId(AppUtils2.getUuid())
                .build();
        FullScreenAdapter loader;
        // Only loaders that were not reused from the cache get a lifecycle observer
        boolean cache = true;
        if (config.isLoading()) {
            // Configs with equal hash codes share one entry, and so one loader.
            String mapKey = String.valueOf(config.hashCode());
            if (bannerLoaders.containsKey(mapKey)) {
                loader = bannerLoaders.get(mapKey);
                // A reused loader is released before it loads again; its ON_DESTROY observer was
                // registered on the call that created it, so none is added now.
                loader.release();
                cache = false;
            } else {
                loader = AdManager2.getInstance().createBannerLoader(request, config.getActivity());
                if (loader != null) {
                    // Only a non-null loader is stored, so a failed creation is retried on the
                    // next call with the same key.
                    bannerLoaders.put(mapKey, loader);
                }
            }
        } else {
            loader = AdManager2.getInstance().createBannerLoader(request, config.getActivity());
        }
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        loader.loadFullScreen(config.getContainer(), new FullScreenAdapter.FullScreenListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onClose() {
                if (callback != null) {
                    callback.onClose();
                }
                // With isCollapsible() set the container is emptied after the caller hears of the
                // close.
                if (config.isCollapsible()) {
                    container.removeAllViews();
                }
            }
        });
        if (cache && config.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) config.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (loader != null) {
                            loader.release();
                        }
                        // Removes the first map entry holding this loader; for a loader created
                        // outside the isLoading() path this finds nothing and leaves the map
                        // unchanged.
                        bannerLoaders.values().remove(loader);
                    }
                }
            });
        }
        // Called after the load and observer are set up, regardless of whether the loader was
        // reused.
        reportView(config.getContainer());
    }

    /**
     * Shows a window ad for getDescription() with isIconVisible(), and does nothing when
     * getTitle() is true; there is no callback to report to.
     */
    @Override
    public void setCallback(ActivityConfig config) {
        if (config.getTitle()) {
            return;
        }
        AdLoaderHelper.showWindowAd(config.getActivity(), config.getDescription(), config.isIconVisible());
    }
}
