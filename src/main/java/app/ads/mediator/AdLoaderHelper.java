/*
 * Static entry points that turn an activity, an ad code and a caller's callback into an AdRequest,
 * get a matching adapter or loader from AdManager2, and translate that adapter's events back into
 * the caller's callback types. Feed, video, splash, banner and interaction loads follow the same
 * path. Each builds the request, picks the template variant when both template fields of the
 * AdSlot are set, and reports failure at once when no adapter comes back; otherwise it starts the
 * load. Several loads add a lifecycle observer to a ComponentActivity so that the adapter is
 * released or destroyed when that activity is destroyed. Pop-window requests also share four
 * static maps that tie requesters and close listeners to keys and to owning activity instances
 * until the callback fires or the owner is destroyed.
 */
package app.ads.mediator;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import sdk.ads.core.data.bean.AdRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.analytics.sensors.AppUtils2;

import ads.mediation.AdLoader;
import ads.mediation.AdManager2;
import ads.mediation.AdRequester;
import ads.mediation.BannerAdapter;
import ads.mediation.DialogAdapter;
import ads.mediation.FullScreenAdapter;
import ads.mediation.InterstitialAd;
import ads.mediation.InterstitialAdapter;
import ads.mediation.NativeAdapter;
import ads.mediation.RewardAdapter;
import ads.mediation.SplashAdapter;

import account.DataStore;

import ad.AbstractAdListener;
import ad.AbstractFeedAdListener;
import ad.AbstractRewardAdListener;
import ad.AdResultCallback;
import ad.AdSlot;
import ad.AnswerStateListener;
import ad.CloseListener;
import ad.AdListener;
import ad.ForwardingAdListener;
import ad.NativeAdBinder;
import ad.RewardDialogInfo;
import ad.VideoShowCallback;
import ad.VideoShowInfoCallback;

import app.cache3.ScreenStatusHelper;
import app.util4.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds no instance state, and every member is static, so the maps below are shared by all callers
 * in the process.
 */
public class AdLoaderHelper {

    /**
     * Log tag used by the error logs of loadFullScreenVideo and returned by getTag.
     */
    private static final String TAG = "cqaulf7";

    /**
     * Pop-window requesters, keyed by the activity's full class name followed by the uuid. An
     * entry is added only for a non-empty uuid. It is destroyed and removed when its owning
     * activity instance is destroyed.
     */
    private static Map<String, AdRequester> popWindowMap = new HashMap<>();
    /**
     * Close listeners, keyed by the uuid text followed by the decimal hash code of the ad code. An
     * entry is removed after it is called once. It is also removed when the activity that
     * registered it is destroyed, if the entry still holds the same listener.
     */
    private static Map<String, CloseListener> callbackMap = new HashMap<>();
    /**
     * Maps each popWindowMap key to the owner string "class name@identity hash" of the activity
     * instance that first stored it. The destroy sweep compares these strings to decide what to
     * remove.
     */
    private static Map<String, String> popWindowOwners = new HashMap<>();

    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Returns the live static map under a raw type. Entries removed or added through it change
     * what loadPopWindow and the destroy sweep see.
     */
    public static Map getPopWindowMap() {
        return popWindowMap;
    }

    /**
     * Returns the live listener map. A caller that removes an entry stops loadPopWindow from ever
     * calling that pending close listener.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the live owner registry. Removing an owner here lets a later loadPopWindow add a
     * second destroy observer for the same activity instance.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Passes the same three arguments straight to the window manager from AdManager2, with no
     * checks on the activity.
     */
    public static void showWindowAd(Activity activity, String key, boolean bool) {
        AdManager2.getWindowManager().showWindow(activity, key, bool);
    }

    /**
     * adSlot must be non-null, since its ad type is read before either loader's own null checks.
     * Both targets report back through the same AdResultCallback.
     */
    public static void loadVideoAd(Activity activity, AdSlot adSlot, AdResultCallback adCallback) {
        // ad type 5 is played as a full-screen video
        if (adSlot.getAdType() == 5) {
            loadFullScreenVideo(activity, adSlot, adCallback);
        } else {
            loadRewardedVideo(activity, adSlot, adCallback);
        }
    }

    /**
     * Loads a feed ad into the slot's container and forwards events to callback through
     * ForwardingAdListener. Nothing happens and no callback fires when the activity is null or
     * finishing, or when the slot or its container is null.
     */
    public static void loadFeedAd(final Activity activity, AdSlot adSlot, AdListener callback) {
        final ViewGroup container = adSlot == null ? null : adSlot.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        // An empty ad code falls back to the activity's simple class name; for example, an
        // activity class named MainActivity yields "MainActivity".
        String code = adSlot.getAdCode();
        if (TextUtils.isEmpty(code)) {
            code = activity.getClass().getSimpleName();
        }
        // The accepted width is the screen width less 76 dp, and the height is 0. For example, a
        // 1080-pixel screen where 76 dp converts to 228 pixels gives a width of 852.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) -
                        ScreenUtils2.dpToPx(activity, 76.0F), 0)
                .userId(AppUtils2.getUuid())
                .build();
        InterstitialAdapter adapter;
        // The template adapter is chosen only when both the template id and the template extra are
        // non-empty. If either one is empty, the plain interstitial adapter is used.
        if (TextUtils.isEmpty(adSlot.getTemplateId()) || TextUtils.isEmpty(adSlot.getTemplateExtra())) {
            adapter = AdManager2.getInstance().getInterstitialAdapter(adRequest, activity);
        } else {
            adapter = AdManager2.getInstance().getTemplateInterstitialAdapter(adRequest, activity);
        }

        ForwardingAdListener feedAdListener = new ForwardingAdListener(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // When the slot asks for it, the container is emptied after the click has been
                // passed on to the wrapped callback.
                if (adSlot.clearOnClick()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                // 是否允许重试
                if (adSlot.canRetry()) {
                    // The retry flag is cleared before the reload so that the reload's own error
                    // does not start another one. The reload goes through loadFeedAd again with
                    // the same slot and callback, so it builds a new request and adapter and adds
                    // its own destroy observer.
                    adSlot.setRetry(false);
                    adSlot.setRetryChannel("backup");
                    adSlot.setRetryAdCode("backup");
                    loadFeedAd(activity, adSlot, callback);
                }
            }
        };

        // A missing adapter is reported through the same listener, as error 404. It can therefore
        // also trigger the backup retry above.
        if (adapter == null) {
            feedAdListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // The async flag comes from the slot. ScreenStatusHelper.clearView runs on the container
        // right after the load has been started.
        adapter.loadAdAsync(container, feedAdListener, adSlot.isAsyncLoad());
        ScreenStatusHelper.clearView(container);

        // Only a ComponentActivity gets the observer that releases the adapter; for other
        // activities the adapter is not released here. The observer removes itself before
        // releasing, so the release runs once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adapter.release();
                    }
                }
            });
        }

    }

    /**
     * Sets only the container and the ad code on a fresh AdSlot, then goes through loadFeedAd's
     * checks and retry handling.
     */
    public static void loadFeedAdInGroup(Activity activity, ViewGroup container, String adCode, AdListener callback) {
        AdSlot adSlot = new AdSlot();
        loadFeedAd(activity, adSlot.setContainer(container).setAdCode(adCode), callback);
    }

    /**
     * Zero width and height let loadNativeFeed fill in its defaults, and clearOnClick is true.
     */
    public static void loadFeedSimple(Activity activity, int type, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedWithSize(activity, type, container, 0, 0, adCode, callback);
    }

    /**
     * Height 0 makes loadNativeFeed use half of the given width.
     */
    public static void loadFeedWithWidth(Activity activity, int type, ViewGroup container, int acceptedWidth, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedWithSize(activity, type, container, 0, acceptedWidth, adCode, callback);
    }

    /**
     * Width 0 makes loadNativeFeed use the screen width less 76 dp. The caller chooses
     * clearOnClick.
     */
    public static void loadFeedWithHeight(Activity activity, int type, ViewGroup container, boolean clearOnClick, int acceptedHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, type, container, clearOnClick, 0, acceptedHeight, adCode, callback);
    }

    /**
     * The general sized variant, which always passes clearOnClick as true.
     */
    public static void loadFeedWithSize(Activity activity, int type, ViewGroup container, int acceptedWidth, int acceptedHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, type, container, true, acceptedWidth, acceptedHeight, adCode, callback);
    }

    /**
     * Both sizes are zero, so both defaults of loadNativeFeed apply. The caller chooses
     * clearOnClick.
     */
    public static void loadFeedWithFlag(Activity activity, int type, ViewGroup container, boolean clearOnClick, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, type, container, clearOnClick, 0, 0, adCode, callback);
    }

    /**
     * Same as loadCpuAd, with the fixed ID 1022.
     */
    public static void loadCpuAdSimple(Activity activity, ViewGroup container, String adUnitId, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, adUnitId, 1022, callback);
    }

    /**
     * Builds a CpuAdView for the unit id and ID, starts its data request, then makes it the only
     * child of container. Only impressions and data errors reach the callback, as onAdShow and as
     * onAdError with code 0. Clicks, content events and landing-page exit are ignored.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adUnitId, int ID, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A new custom user id is made on every call: the random UUID has 32 hex digits once its
        // four dashes are removed, and the first 16 are kept.
        String customerUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam adRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customerUserId)
                .build();

        CpuAdView cpuAdView = new CpuAdView(activity, adUnitId, ID, adRequestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onAdImpression(String impressionAdNums) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void loadDataError(String msg) {
                        if (callback != null) {
                            callback.onAdError(0, msg);
                        }
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onContentImpression(String impressionContentNums) {
                    }

                    @Override
                    public void onContentClick() {
                    }

                    /**
                     * 详情页退出
                     */
                    @Override
                    public void onExitLp() {
                    }

                    /**
                     * 落地页组件组件相关状态
                     *
                     * @param customInfos
                     */
                    @Override
                    public void onLpContentStatus(Map<String, Object> customInfos) {
                        // Only the landing-page status fields of the expected type are appended to
                        // the text. A missing field, or one of another type, is skipped along with
                        // its label.
                        if (customInfos != null) {
                            Object type = customInfos.get("type");
                            Object contentId = customInfos.get("contentId");
                            Object act = customInfos.get("act");
                            Object vduration = customInfos.get("vduration");
                            Object vprogress = customInfos.get("vprogress");

                            //内容信息上报相关
                            Object webContentH = customInfos.get("webContentH");
                            Object webScroolY = customInfos.get("webScroolY");
                            StringBuilder sb = new StringBuilder();
                            if (type instanceof String) {
                                sb.append("type = ").append(type);
                            }
                            if (contentId instanceof String) {
                                sb.append(",contentId = ").append(contentId);
                            }
                            if (act instanceof String) {
                                sb.append(",act =  ").append(act);
                            }
                            if (vduration instanceof Integer) {
                                sb.append(",vduration =  ").append(vduration);
                            }
                            if (vprogress instanceof Integer) {
                                sb.append(",vprogress = ").append(vprogress);
                            }
                            if (webContentH instanceof Integer) {
                                sb.append(", webContentH = ").append(webContentH);
                            }
                            if (webScroolY instanceof Integer) {
                                sb.append(",webScroolY = ").append(webScroolY);
                            }
                        }
                    }
                });
        // The data request starts before the view is attached. removeAllViews then leaves the new
        // view as the container's only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Loads a native feed ad through the reward adapter and binds it into the container once it is
     * shown. Returns with no callback when the activity is null or finishing. A missing adapter
     * reports 404 "no adloader" when callback is non-null.
     */
    public static void loadNativeFeed(Activity activity, int type, ViewGroup container, boolean clearOnClick, int width, int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A zero or negative width becomes the screen width less 76 dp, the same width loadFeedAd
        // uses.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }

        // A non-positive height becomes half the width by integer division; for example, a width
        // of 853 gives 426.
        int expectHeight = height <= 0 ? width / 2 : height;

        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }

        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, expectHeight)
                .userId(AppUtils2.getUuid())
                .build();
        RewardAdapter adapter = AdManager2.getInstance().getRewardAdapter(adRequest, activity);

        if (adapter == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }

        // The event listener is set only when the adapter runs the callback passed to loadReward,
        // not when this method is called. Each listener captures this call's container,
        // clearOnClick flag and callback.
        adapter.loadReward(() -> {
            adapter.setListener(new RewardAdapter.RewardListener() {
                @Override
                public <T> void onAdShow(T ad) {
                    // A container that is not visible is made visible before the ad is bound into
                    // it.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // The shown object is cast to GMNativeAd, so the adapter must deliver that
                    // type here. Binding happens before onAdShow is reported. A
                    // QfqNativeFeedCallback also gets onAdShow with the raw ad object.
                    NativeAdBinder.bindNativeAd(activity, type, container, (GMNativeAd) ad, callback);
                    callback.onAdShow();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                    }
                }

                @Override
                public void onAdClicked() {
                    // With clearOnClick the container is emptied on click. After that, an
                    // AbstractFeedAdListener callback is told onFinish.
                    if (clearOnClick) {
                        container.removeAllViews();
                    }
                    if (callback instanceof AbstractFeedAdListener) {
                        ((AbstractFeedAdListener) callback).onFinish();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    callback.onAdError(code, message);
                }
            });
        });
        ScreenStatusHelper.clearView(container);
    }

    /**
     * Loads a rewarded video through an InterstitialAd and reports through onResponse. It reports
     * true with the extra when the video completes. It reports false on null input, a missing ad,
     * an error, or a reward error that cannot be retried. Skips go to onVideoSkip.
     */
    public static void loadRewardedVideo(final Activity activity, AdSlot adSlot, final AdResultCallback callback) {
        if (activity == null || adSlot == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = adSlot.getAdCode();
        // Requests a 1080 by 1920 view and passes on the slot's orientation value unchanged.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .orientation(adSlot.getOrientation())
                .build();
        InterstitialAd interstitialAd;
        // The template variant needs both template fields, and the template call also receives
        // those two values.
        if (TextUtils.isEmpty(adSlot.getTemplateId()) || TextUtils.isEmpty(adSlot.getTemplateExtra())) {
            interstitialAd = AdManager2.getInstance().getInterstitialAd(adRequest, activity);
        } else {
            interstitialAd = AdManager2.getInstance().getInterstitialAdWithTemplate(adRequest, adSlot.getTemplateExtra(), adSlot.getTemplateId(), activity);
        }
        if (interstitialAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        AbstractRewardAdListener abstractRewardAdListener = new AbstractRewardAdListener() {

            @Override
            public void onAdShow(String advId) {
                super.onAdShow(advId);
                if (callback != null) {
                    // VideoShowCallback is checked first, so a callback that implements both
                    // interfaces gets only the no-argument onVideoShow. A plain AdResultCallback
                    // gets nothing for the show event.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowInfoCallback) {
                        ((VideoShowInfoCallback) callback).onVideoShow(advId);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onVideoComplete(String extra) {
                super.onVideoComplete(extra);
                if (callback != null) {
                    callback.onResponse(true, extra);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onRewardError(int code, String message, String retryAdCode, String retryChannelName) {
                super.onRewardError(code, message, retryAdCode, retryChannelName);
                // 是否允许重试
                if (adSlot.canRetry() && !TextUtils.isEmpty(retryAdCode) && !TextUtils.isEmpty(retryChannelName)) {
                    adSlot.setRetryAdCode(retryAdCode);
                    adSlot.setRetryChannel(retryChannelName);

                    // 防止再次重试
                    adSlot.setRetry(false);
                    loadRewardedVideo(activity, adSlot, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }
        };
        // The slot's async flag decides how the load is started.
        interstitialAd.loadWithOptions(abstractRewardAdListener, adSlot.isAsyncLoad());
    }

    /**
     * Wraps the ad code in a fresh AdSlot and takes the full-screen path.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, AdResultCallback callback) {
        loadFullScreenVideo(activity, new AdSlot().setAdCode(adCode), callback);
    }

    /**
     * Full-screen counterpart of loadRewardedVideo. It logs and reports false on a null activity
     * or slot, or when no loader comes back. Success is reported from onAdReward with its extra,
     * not from video completion.
     */
    public static void loadFullScreenVideo(final Activity activity, final AdSlot adSlot, final AdResultCallback callback) {
        if (activity == null || adSlot == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adSlot.getAdCode();
        // The orientation is picked from isVertical. The rewarded path instead passes the slot's
        // orientation value.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .orientation(adSlot.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AdLoader fullScreenAdLoader;
        // The template loader is used only when both template fields are set. Unlike the rewarded
        // path, the template values are not passed to it.
        if (TextUtils.isEmpty(adSlot.getTemplateId()) || TextUtils.isEmpty(adSlot.getTemplateExtra())) {
            fullScreenAdLoader = AdManager2.getInstance().getFullScreenLoader(adRequest, activity);
        } else {
            fullScreenAdLoader = AdManager2.getInstance().getFullScreenLoaderWithTemplate(adRequest, activity);
        }
        if (fullScreenAdLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        AbstractAdListener abstractAdListener = new AbstractAdListener() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // 是否允许重试
                if (adSlot.canRetry()) {
                    // A one-time backup retry, as in loadFeedAd. The flag is cleared, channel and
                    // code are set to "backup", and this method runs again with the same slot and
                    // callback. Without a retry the caller gets false.
                    adSlot.setRetry(false);
                    adSlot.setRetryChannel("backup");
                    adSlot.setRetryAdCode("backup");
                    loadFullScreenVideo(activity, adSlot, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdShow(String advId) {
                super.onAdShow(advId);
                if (callback != null) {
                    // As in the rewarded path, the no-argument show callback wins when the
                    // callback implements both interfaces.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowInfoCallback) {
                        ((VideoShowInfoCallback) callback).onVideoShow(advId);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdReward(String extra) {
                super.onAdReward(extra);
                if (callback != null) {
                    callback.onResponse(true, extra);
                }
            }
        };
        // Starts the load with no async flag, unlike the rewarded path.
        fullScreenAdLoader.loadAd(abstractAdListener);
    }

    /**
     * Loads a splash into container with a 1080 by 1920 request and no user id. A missing adapter
     * calls onError when callback is non-null.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        final SplashAdapter splashAdapter = AdManager2.getInstance().getSplashAdapter(adRequest, activity);
        if (splashAdapter == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        splashAdapter.loadSplash(container, new SplashAdapter.SplashListener() {
            @Override
            public void onSplashShow() {
                // Showing the splash is reported to the caller as onClose, the same as a timeout.
                // Errors map to onError and clicks to onClick, and a skip is ignored.
                callback.onClose();
            }

            @Override
            public void onSplashError(int code, String message, String adUnitId) {
                callback.onError();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onSplashSkip(String rit, String source) {

            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }
        });

        // For a ComponentActivity, the splash adapter is destroyed once when the activity is
        // destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAdapter.destroy();
                    }
                }
            });
        }

    }

    /**
     * Wraps the ad unit id in a fresh AdSlot and takes the rewarded-video path.
     */
    public static void loadVideoByCode(Activity activity, String adUnitId, final AdResultCallback callback) {
        loadRewardedVideo(activity, new AdSlot().setAdCode(adUnitId), callback);
    }

    /**
     * Type 5 goes full-screen and any other type goes rewarded; for example, adType 3 ends in
     * loadVideoByCode.
     */
    public static void loadVideoByType(Activity activity, int adType, String adUnitId, final AdResultCallback callback) {
        loadVideo(activity, adType == 5, adUnitId, callback);
    }

    /**
     * The boolean alone picks the path, and the ad code is wrapped in a fresh slot either way.
     */
    public static void loadVideo(Activity activity, boolean isFullScreenAdLoader, String adCode, final AdResultCallback callback) {
        if (isFullScreenAdLoader) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * Opens dialog type 2 with two plain texts. The task fields are left null and 0.
     */
    public static void loadVideoWithText(Activity activity, int appId, String adCode, String text1, String text2, AdResultCallback callback) {
        loadVideoWithDialog(activity, 2, appId, adCode, null, 0, null, text1, text2, callback);
    }

    /**
     * Opens dialog type 1. number is sent as the amount and desc as the unit.
     */
    public static void loadVideoWithPreDesc(Activity activity, int appId, String adCode, String preDesc, int number, String desc, AdResultCallback callback) {
        loadVideoWithDialog(activity, 1, appId, adCode, preDesc, number, desc, null, null, callback);
    }

    /**
     * @param type Dialog_Type
     */
    private static void loadVideoWithDialog(Activity activity, int type, int appId, String adCode, String preDesc, int amount, String unit, String text1, String text2, AdResultCallback callback) {
        // A null activity shows no dialog and reports false at once.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Builds the JSON that the dialog receives as a string: an "adConfig" object with time 3,
        // adType from appId and the ad code, then text fields that depend on the type, then
        // "accountInfo".
        JsonObject dialogData = new JsonObject();

        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", appId);
        adConfig.addProperty("adCode", adCode);

        dialogData.add("adConfig", adConfig);
        // type 1 carries the task text, type 2 two plain texts
        if (type == 1) {
            JsonObject taskInfo = new JsonObject();
            taskInfo.addProperty("preDesc", preDesc);
            taskInfo.addProperty("number", amount);
            taskInfo.addProperty("unit", unit);
            dialogData.add("textInfo", taskInfo);
        }

        // Any type other than 1 or 2 gets neither text block.
        if (type == 2) {
            dialogData.addProperty("text1", text1);
            dialogData.addProperty("text2", text2);
        }

        JsonObject accountInfo = new JsonObject();
        // accountDesc shows the coin count and that count divided by 10,000 to one decimal, with
        // the English locale so the decimal mark is a dot. For example, 12345 coins gives
        // "12345≈1.2" plus the unit character.
        int costCoin = DataStore.getInstance().getAccountCoins();
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", costCoin, costCoin / 1e4f));
        dialogData.add("accountInfo", accountInfo);

        // In both listener paths the dialog is dismissed before the callback runs. A close reports
        // true with a null extra, and an error reports false.
        final DialogAdapter dialogAdapter = AppUtils2.createAdCallback();
        dialogAdapter.showDialog(activity, type, dialogData.toString(), new DialogAdapter.DialogListener() {
            @Override
            public void onDialogClose() {
                dialogAdapter.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                dialogAdapter.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Loads through the FullScreenAdapter into container, using the screen width and height 0, and
     * passes listener straight to the adapter. A missing adapter gives onError 404 when listener
     * is non-null. For a ComponentActivity, the adapter is released on destroy.
     */
    public static void loadBannerAd(final Activity activity, String adCode, ViewGroup container, final FullScreenAdapter.FullScreenListener listener) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AppUtils2.getUuid())
                .build();
        FullScreenAdapter fullScreenAdapter = AdManager2.getInstance().getFullScreenAdapter(adRequest, activity);
        if (fullScreenAdapter == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        fullScreenAdapter.loadFullScreen(container, listener);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        fullScreenAdapter.release();
                    }
                }
            });
        }
    }

    /**
     * When startAppDetails is true, only AppUtils2.startPage runs and listener is never called.
     * Otherwise a fresh slot with the ad code goes to loadInteractionAdByType.
     */
    public static void loadInteractionAd(Activity activity, int appId, String adCode, boolean startAppDetails, NativeAdapter.NativeListener listener) {
        if (startAppDetails) {
            AppUtils2.startPage(activity, appId, adCode);
        } else {
            AdSlot adSlot = new AdSlot().setAdCode(adCode);
            loadInteractionAdByType(activity, appId, adSlot, listener);
        }
    }

    /**
     * The request carries the ad code, with appId as the interaction type, and no size or user id.
     * loadBanner gets a null container. Events are forwarded to callback after null checks.
     */
    public static void loadInteractionAdByType(final Activity activity, final int appId, final AdSlot adSlot, final NativeAdapter.NativeListener callback) {
        String adCode = adSlot.getAdCode();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(appId)
                .build();
        NativeAdapter adapter;
        if (TextUtils.isEmpty(adSlot.getTemplateId()) || TextUtils.isEmpty(adSlot.getTemplateExtra())) {
            adapter = AdManager2.getInstance().getNativeAdapter(adRequest, activity);
        } else {
            adapter = AdManager2.getInstance().getNativeAdapterWithTemplate(adRequest, activity);
        }
        if (adapter == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }

        adapter.loadBanner(null, new NativeAdapter.NativeListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                // With no template id, an error does not reach the caller. The retry channel and
                // code are set and this method runs again with the same slot and callback. With a
                // template id, the error is forwarded.
                if (TextUtils.isEmpty(adSlot.getTemplateId())) {
                    adSlot.setRetryChannel("back_channel");
                    adSlot.setRetryAdCode("error_channel");
                    loadInteractionAdByType(activity, appId, adSlot, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
    }

    /**
     * Loads a banner adapter into the slot's container. It reports onResponse(false) on null
     * input, a missing adapter or an error, onAdShow when shown, and onResponse(true) on dismiss.
     * Clicks are ignored.
     */
    public static void loadFullInteractionAd(final Activity activity, final AdSlot adSlot, final AnswerStateListener listener) {
        if (activity == null || adSlot == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }

        final String adCode = adSlot.getAdCode();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .build();
        BannerAdapter adapter = AdManager2.getInstance().getBannerAdapter(adRequest, activity);
        if (adapter == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        adapter.loadBanner(adSlot.getContainer(), new BannerAdapter.BannerEventListener() {
            @Override
            public void onBannerError(int code, String message, String token, String gdtDetail) {
                if (listener != null) {
                    listener.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }
        });
    }

    /**
     * Calls loadInteractionAd with a listener that ignores every event, for callers that need no
     * result.
     */
    public static void loadInteraction(Activity activity, int appId, String adCode, boolean startAppDetails) {
        loadInteractionAd(activity, appId, adCode, startAppDetails, new NativeAdapter.NativeListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Runs a pop-window ad through an AdRequester and hands its result to closeListener at most
     * once per registration. activity and adCode must be non-null, since the class name and the
     * hash code are read on every call.
     */
    public static void loadPopWindow(Activity activity, String uuid, int adType, String adCode, CloseListener closeListener) {
        AdRequester adRequester;
        // With a non-empty uuid, a requester stored earlier for this activity class and uuid is
        // reused. Otherwise a new one comes from AppUtils2.createCallback.
        String storedKey = activity.getClass().getName() + uuid;
        if (!TextUtils.isEmpty(uuid) && popWindowMap.containsKey(storedKey)) {
            adRequester = popWindowMap.get(storedKey);
        } else {
            adRequester = AppUtils2.createCallback();
        }

        // A null or empty uuid stores nothing and adds no destroy observer, so that requester is
        // destroyed when its dialog closes.
        if (!TextUtils.isEmpty(uuid)) {
            final String activityName = activity.getClass().getName();
            // The owner is this activity instance, so a second live instance of the same class
            // keeps its requesters when the first one is destroyed.
            final String owner = activityName + "@" + System.identityHashCode(activity);
            // Keys are the activity's full class name followed by the uuid, and the owning
            // instance is recorded so the destroy sweep below can find every requester of that
            // activity. A requester already
            // stored under a key is kept, and a later call never replaces it.
            final String key = activityName + uuid;
            if (!popWindowMap.containsKey(key)) {
                popWindowMap.put(key, adRequester);
                popWindowOwners.put(key, owner);
            }
            // activityRegistry works as a set of owners, and its values are always "". Only
            // one destroy observer is added per activity instance. The entry is removed on destroy.
            if (!activityRegistry.containsKey(owner) && activity instanceof ComponentActivity) {
                activityRegistry.put(owner, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            activityRegistry.remove(owner);
                            // The sweep removes entries through the iterator, which allows
                            // popWindowMap to change while it is being walked. Each matching
                            // requester is destroyed before removal, and its owner entry is
                            // dropped too.
                            Iterator i = getPopWindowMap().entrySet().iterator();
                            while (i.hasNext()) {
                                Map.Entry next = (Map.Entry) i.next();
                                String activityKey = (String) next.getKey();
                                // Owner strings are compared rather than class names, so only
                                // entries stored by the instance being destroyed are swept.
                                if (owner.equals(popWindowOwners.get(activityKey))) {
                                    AdRequester childAdRequester = (AdRequester) next.getValue();
                                    childAdRequester.destroy();
                                    i.remove();
                                    popWindowOwners.remove(activityKey);
                                }
                            }
                        }
                    }
                });
            }
        }

        // 处理回调
        String key = uuid + adCode.hashCode();
        // The key is the uuid text plus the decimal hash of adCode; for example, uuid "u1" with a
        // hash of 97 gives "u197", and a null uuid gives "null97". While a listener is pending, a
        // later call with the same key keeps the first listener.
        if (closeListener != null && !callbackMap.containsKey(key)) {
            callbackMap.put(key, closeListener);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // The identity check spares a different listener that was stored under
                            // the same key after this one was used.
                            if (callbackMap.get(key) == closeListener) {
                                callbackMap.remove(key);
                            }
                        }
                    }
                });
            }
        }

        adRequester.load(activity, adType, adCode, new AdRequester.RequestCallback() {
            @Override
            public void onSuccess(String token, String reward) {
                // The token is saved before the listener runs. A null or empty reward reaches
                // onClose as "".
                AppUtils2.saveToken(token);

                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onClose(TextUtils.isEmpty(reward) ? "" : reward);
                    callbackMap.remove(key);
                }
            }

            @Override
            public void onDialogClose() {
                // Closing the dialog without success reports "". Removing the entry right after
                // the call is what limits each registration to one call.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onClose("");
                    callbackMap.remove(key);
                }
                // With no uuid the requester was never stored, so it is destroyed here instead of
                // by the destroy sweep.
                if (TextUtils.isEmpty(uuid)) {
                    if (adRequester != null) {
                        adRequester.destroy();
                    }
                }
            }
        });
    }

    /**
     * The RewardDialogInfo's string form is passed as the ad code and its reward type as the ad
     * type.
     */
    public static void showPopWindow(Activity activity, String uuid, RewardDialogInfo info, CloseListener closeListener) {
        loadPopWindow(activity, uuid, info.getRewardType(), info.toString(), closeListener);
    }

    /**
     * A null uuid and a null listener mean nothing is stored, no close callback runs, and the
     * requester is destroyed when its dialog closes.
     */
    public static void showFullInteraction(Activity activity, RewardDialogInfo dialogInfo) {
        showPopWindow(activity, null, dialogInfo, null);
    }


}
