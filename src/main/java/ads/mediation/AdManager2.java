package ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.function.IntConsumer;

import app.ads.Services;
import app.analytics.sensors.AnalyticsBridge;
import http.RequestQueue;
import request.RequestQueueFactory;
import request.RequestTask;
import sdk.ads.core.data.bean.UserProfile;

/**
 * The ad SDK's entry object. It also carries the app's own HTTP calls (app.net.HttpRequest):
 * requestGet sends the params as a query string, requestPost as a JSON body; the answer or the
 * error text goes to the callback on the main thread.
 * The ad SDK side: the start over ads.gromore.AdManager, the account calls handed on to the
 * account service (app.ads.Services.getSdkService()), and the ad adapters from the adapter
 * factory (app.ads.Services.getConfigService()); a factory method answers null when the ad code
 * has no ad source.
 */
public class AdManager2 implements AdManager {
    private static final AdManager2 INSTANCE = new AdManager2();

    private RequestQueue requestQueue;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The entry object without starting anything (it is created with the class). */
    public static AdManager2 peekInstance() {
        return INSTANCE;
    }

    /** The application the ad SDK was started with (init). */
    private static Application application;

    /** Opens a WeChat mini program (its user name and page path) with the app's WeChat id. */
    public void launchMiniProgram(String userName, String path) {
        if (application == null) {
            return;
        }
        app.share.WxApiHolder.launchMiniProgram(application,
                app.main.core.login.LoginManager.getInstance().getWeChatAppId(application), userName, path);
    }

    public void requestGet(String baseUrl, String path, JSONObject params, AnalyticsBridge.ResponseCallback callback) {
        String url = baseUrl + path;
        String query = toQuery(params);
        if (!query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        send(RequestTask.GET, url, null, callback);
    }

    public void requestPost(String baseUrl, String path, JSONObject params, AnalyticsBridge.ResponseCallback callback) {
        String body = (params == null ? new JSONObject() : params).toString();
        send(RequestTask.POST, baseUrl + path, body, callback);
    }

    private void send(int method, String url, String body, AnalyticsBridge.ResponseCallback callback) {
        RequestTask task = callback == null
                ? new RequestTask(method, url, body, null, null)
                : new RequestTask(method, url, body, callback::onResponse,
                        error -> callback.onErrorResponse(errorText(error)));
        synchronized (this) {
            if (requestQueue == null) {
                requestQueue = RequestQueueFactory.create(null);
            }
        }
        requestQueue.enqueue(task);
    }

    /** The error's text; for an answer with an error status, that status. */
    private static String errorText(app.core.sdk.base.support.error.BaseError error) {
        if (error.getMessage() == null && error.networkResponse != null) {
            return "HTTP " + error.networkResponse.statusCode;
        }
        return error.getMessage();
    }

    private static String toQuery(JSONObject params) {
        StringBuilder query = new StringBuilder();
        if (params == null) {
            return "";
        }
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return query.toString();
    }

    // ---- the ad SDK's start ----

    /** After privacy consent: the ad SDK's storage and context (the request comes with init(app, request, cb)). */
    public static void init(Application application) {
        AdManager2.application = application;
        ads.gromore.AdManager manager = ads.gromore.AdManager.getInstance();
        manager.initInternal(application, manager.appConfig);
    }

    /** Starts the ad SDK with the app's settings; the callback hears the end of the start. */
    public static void init(Application application, AdRequest request, AdCallback callback) {
        AdManager2.application = application;
        ads.gromore.AdManager manager = ads.gromore.AdManager.getInstance();
        manager.setAppConfig(request);
        manager.init(application, request, callback);
    }

    /** Adds a listener of the ad SDK's start and starts it again when it has not run through. */
    public static void register(AdCallback callback) {
        ads.gromore.AdManager.getInstance().registerListenerAndCheck(callback);
    }

    /** The ad SDK start for a screen: result 1 when it is ready, 0 when it failed. */
    /** Starts the SDK for the given app id when nobody waits on the end of the start. */
    public void init(Context context, String appId) {
        initSdk(context, appId, result -> { });
    }

    public void initSdk(Context context, String appKey, IntConsumer callback) {
        AdCallback listener = new AdCallback() {
            @Override
            public void onComplete() {
                callback.accept(1);
            }

            @Override
            public void onFail(String message) {
                callback.accept(0);
            }
        };
        if (isReady()) {
            listener.onComplete();
        } else {
            register(listener);
        }
    }

    /** Whether the ad SDK has started. */
    public boolean isReady() {
        return ads.gromore.AdManager.isInitDone().get();
    }

    /** Whether the app's settings turn the ads on. */
    public boolean isEnabled() {
        AdRequest request = ads.gromore.AdManager.getInstance().appConfig;
        return request != null && request.isEnabled();
    }

    /** A risk-control event (shown / exit now) for the risk service. */
    public void report(boolean isShowExitNow, String eventType, String message) {
        Services.getHttpService().notifyStatus(isShowExitNow, eventType, message);
    }

    // ---- the account (AdManager), handed on to the account service ----

    @Override
    public void initialize(Activity context, String appId) {
        Services.getSdkService().initialize(context, appId);
    }

    @Override
    public UserProfile getSession() {
        return Services.getSdkService().getSession();
    }

    @Override
    public void logout() {
        Services.getSdkService().logout();
    }

    @Override
    public void requestInterstitial(String placementId, int sequenceNumber, String token, RequestCallback callback) {
        Services.getSdkService().requestInterstitial(placementId, sequenceNumber, token, callback);
    }

    @Override
    public void requestReward(String placementId, int sequenceNumber, String token, RequestCallback callback) {
        Services.getSdkService().requestReward(placementId, sequenceNumber, token, callback);
    }

    @Override
    public void requestSplash(String placementId, int sequenceNumber, String token, RequestCallback callback) {
        Services.getSdkService().requestSplash(placementId, sequenceNumber, token, callback);
    }

    @Override
    public void requestBanner(String placementId, int sequenceNumber, String token, RequestCallback callback) {
        Services.getSdkService().requestBanner(placementId, sequenceNumber, token, callback);
    }

    @Override
    public void fetchConfig(int retryCount, boolean useBackup, ConfigCallback callback) {
        Services.getSdkService().fetchConfig(retryCount, useBackup, callback);
    }

    @Override
    public void saveToken(String token, String details) {
        Services.getSdkService().saveToken(token, details);
    }

    @Override
    public void report(String eventName, ReportCallback callback) {
        Services.getSdkService().report(eventName, callback);
    }

    @Override
    public void reportData(String eventName, JSONObject data, ReportCallback callback) {
        Services.getSdkService().reportData(eventName, data, callback);
    }

    @Override
    public void registerCallback(ReportCallback callback) {
        Services.getSdkService().registerCallback(callback);
    }

    @Override
    public void setAuthCallback(AuthCallback callback) {
        Services.getSdkService().setAuthCallback(callback);
    }

    // ---- the ad adapters ----

    private static AdProvider provider() {
        return Services.getConfigService();
    }

    /** The splash ad of the request's ad code. */
    public SplashAdapter loadSplash(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getSplashAdapterDefault(request, activity);
    }

    /** The splash ad of the backup source, when the first one failed. */
    public SplashAdapter loadBackupSplash(sdk.ads.core.data.bean.AdRequest request, String backupChannel, Activity activity) {
        request.setErrChannel(backupChannel);
        request.setOtherSplash(true);
        return provider().getSplashAdapter(request, backupChannel, activity);
    }

    public SplashAdapter getSplashAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getSplashAdapterDefault(request, activity);
    }

    public AdLoader createFullScreenLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getRewardLoader(request, activity);
    }

    public AdLoader createMediationFullScreenLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getSplashLoader(request, activity);
    }

    public AdLoader getFullScreenLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getRewardLoader(request, activity);
    }

    public AdLoader getFullScreenLoaderWithTemplate(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getSplashLoader(request, activity);
    }

    public AdLoader getRewardAd(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getRewardLoader(request, activity);
    }

    public AdSource createMixLoader(Activity activity, String primaryAdCode, String secondaryAdCode) {
        return provider().getDrawAdapter(activity, primaryAdCode, secondaryAdCode);
    }

    public BannerAdapter createInteractionFullLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getBannerAdapter(request, activity);
    }

    public BannerAdapter getBannerAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getBannerAdapter(request, activity);
    }

    public InterstitialAdapter createFeedLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getInterstitialAdapter(request, activity);
    }

    public InterstitialAdapter createMediationFeedLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getVideoAdapter(request, activity);
    }

    public InterstitialAdapter getInterstitialAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getInterstitialAdapter(request, activity);
    }

    public InterstitialAdapter getTemplateInterstitialAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getVideoAdapter(request, activity);
    }

    public InterstitialAd createRewardLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getAdRewardAdapter(request, activity);
    }

    public InterstitialAd createMediationRewardLoader(sdk.ads.core.data.bean.AdRequest request, String userId, String extraData, Activity activity) {
        return provider().getRewardAdapter(request, userId, extraData, activity);
    }

    public InterstitialAd getInterstitialAd(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getAdRewardAdapter(request, activity);
    }

    public InterstitialAd getInterstitialAdWithTemplate(sdk.ads.core.data.bean.AdRequest request, String userId, String extraData, Activity activity) {
        return provider().getRewardAdapter(request, userId, extraData, activity);
    }

    public InterstitialAd buildInterstitial(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getAdRewardAdapter(request, activity);
    }

    public InterstitialAd createInterstitial(sdk.ads.core.data.bean.AdRequest request, String userId, String extraData, Activity activity) {
        return provider().getRewardAdapter(request, userId, extraData, activity);
    }

    public AdLoader createAdLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getRewardLoader(request, activity);
    }

    public InterstitialAd loadInterstitialAd(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getAdRewardAdapter(request, activity);
    }

    public FullScreenAdapter createBannerLoader(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getFullScreenAdapter(request, activity);
    }

    public FullScreenAdapter getFullScreenAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getFullScreenAdapter(request, activity);
    }

    public RewardAdapter getRewardAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getRewardVideoAdapter(request, activity);
    }

    public NativeAdapter createNativeAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getNativeAdapter(request, activity);
    }

    public NativeAdapter getNativeAdapter(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getNativeAdapter(request, activity);
    }

    public NativeAdapter getNativeAdapterWithTemplate(sdk.ads.core.data.bean.AdRequest request, Activity activity) {
        return provider().getFeedAdapter(request, activity);
    }

    public CacheManager getCacheManager(Activity activity) {
        return provider().getCacheManager(activity);
    }

    private static final WindowAdManager WINDOW_MANAGER = new WindowAdManager();
    private final java.util.concurrent.atomic.AtomicBoolean popupShown = new java.util.concurrent.atomic.AtomicBoolean();

    /** The pop-up ad windows (the pop-up ad page). */
    public static WindowAdManager getWindowManager() {
        return WINDOW_MANAGER;
    }

    /** Whether the pop-up after login has been shown in this run. */
    public boolean isPopupShown() {
        return popupShown.get();
    }

    /** Marks the pop-up as shown (when shown is true) and tells whether it had been shown already. */
    public boolean checkPopup(boolean shown) {
        return shown ? popupShown.getAndSet(true) : popupShown.get();
    }

    /** The pop-up after login: marks it shown (what it shows is not in the code). */
    public void showPopup() {
        popupShown.set(true);
    }

    /** Opens the pop-up ad page of an ad code over an activity. */
    public static class WindowAdManager {
        public void showWindow(Activity activity, String adCode, boolean translucent) {
            if (activity == null || adCode == null || adCode.isEmpty()) {
                return;
            }
            android.content.Intent intent = new android.content.Intent(activity, adsdk.core.base.ad.popup.PopAdActivity.class);
            // PopAdActivity's keys for the ad code and the translucency; where they read the same
            // (the hidden values), the ad code, written last, is the one kept
            intent.putExtra(app.codec2.CipherUtil.decrypt(new byte[]{}, new byte[]{}), translucent);
            intent.putExtra(app.codec2.CipherUtil.decrypt(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }
}
