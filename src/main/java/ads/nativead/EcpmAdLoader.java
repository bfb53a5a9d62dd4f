/*
 * Chooses between an interstitial placement and a reward-video placement by eCPM and shows the one
 * picked. loadAd goes straight to a single loader when only one code is set. With both codes set,
 * requestBothSources reads or fills the cache for each placement, and every hit, success or
 * failure stores a result and calls compareEcpmAndShow, which acts only once firstResult and
 * secondResult are both non-null. That method resets the session, writes both outcomes to
 * SensorsTracker, and calls loadInterstitial or loadRewardVideo, whose callbacks forward events to
 * the AdSourceListener. startTimeout prepares the session and schedules a reset ten seconds later.
 */
package ads.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import loading.AdManager;
import ads.mediation.AdLoader;
import ads.mediation.AdManager2;
import ads.mediation.AdSource;
import ads.mediation.CacheManager;
import ads.mediation.InterstitialAd;

import app.analytics.sensors.AppUtils2;
import app.analytics.sensors.SensorsTracker;
import app.codec2.CipherUtil;

import sdk.ads.core.data.bean.AdCacheState;
import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.EcpmResult;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用 ECPM 比较策略的广告加载器
 * <p>
 * 该类负责：
 * 1. 加载插屏和激励广告源。
 * 2. 使用 eCPM（每千次展示收益）比较机制，决策出更优的广告进行展示。
 * 3. 支持超时机制，超时后自动重置广告管理器状态。
 * </p>
 */
public class EcpmAdLoader implements AdSource {

    // 主广告代码（插屏广告）
    private final String primaryAdCode;

    // 备选广告代码（激励视频广告）
    private final String secondaryAdCode;

    // 广告管理器
    private final AdManager.Session adManager;

    // 用于超时的主线程 Handler
    private final Handler mainHandler;

    // 用于上下文，例如显示广告等
    private final Activity activity;

    // 记录主广告（插屏）的加载结果
    private EcpmResult firstResult;

    // 记录备选广告（激励视频）的加载结果
    private EcpmResult secondResult;

    // 错误日志记录，用于排查问题
    private final StringBuilder errorLog;

    /**
     * 构造函数实现
     * <p>
     * 初始化处理器、错误日志容器和广告管理器，并赋值广告代码。
     * </p>
     *
     * @param activity         应用上下文，用于后续触发广告展示或广告管理器初始化
     * @param primaryAdCode    主广告代码（插屏广告）
     * @param secondaryAdCode  备选广告代码（激励视频广告）
     */
    public EcpmAdLoader(Activity activity,
                        String primaryAdCode,
                        String secondaryAdCode) {
        // 1. 初始化主线程 Handler，用于执行超时的延迟任务
        this.mainHandler = new Handler(Looper.getMainLooper());

        // 2. 初始化错误日志记录器，用于在加载失败时收集信息
        this.errorLog = new StringBuilder();

        // 3. 保存 Activity 引用
        this.activity = activity;

        // 4. 保存主广告位代码 (插屏)
        this.primaryAdCode = primaryAdCode;

        // 5. 保存备选广告位代码 (激励视频)
        this.secondaryAdCode = secondaryAdCode;

        // 6. 获取广告管理器实例
        this.adManager = AdManager
                .getInstance()
                .getAdManager(activity);
    }

    /**
     * 实现 AdSource 接口的具体加载逻辑
     * <p>
     * 两个广告代码都为空时回调错误；
     * 只配置了激励视频代码时调用 loadRewardVideo；只配置了插屏代码时调用 loadInterstitial；
     * 两者都配置时同时请求两个广告源并比较 eCPM。
     * </p>
     *
     * @param listener   广告事件回调监听器，用于处理加载失败及后续广告事件
     * @param showOnLoad 传递给广告展示调用的标志
     */
    @Override
    public void loadAd(AdSourceListener listener, boolean showOnLoad) {
        // 校验逻辑：两个广告代码都为空
        if (TextUtils.isEmpty(primaryAdCode) && TextUtils.isEmpty(secondaryAdCode)) {
            // 直接返回错误信息
            listener.onError(-1, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            // Neither code is set, so no request, timeout or tracking event happens and the
            // listener only gets code -1.
            return;
        }

        // The both-empty case is handled above, so here the secondary code is set; isCache is
        // false because no second placement was compared.
        if (TextUtils.isEmpty(primaryAdCode)) {
            // 只有激励视频
            loadRewardVideo(false, listener, showOnLoad);
            return;
        }

        // Reaching this check means the primary code is non-empty, so only the interstitial path
        // is used.
        if (TextUtils.isEmpty(secondaryAdCode)) {
            // 只有插屏
            loadInterstitial(false, listener, showOnLoad);
            return;
        }

        // 两个广告代码都有效，同时请求两个广告源
        requestBothSources(listener, showOnLoad);
    }

    /**
     * 使用默认设置加载广告
     * <p>
     * showOnLoad 固定为 false。
     * </p>
     *
     * @param listener 广告事件回调监听器
     */
    @Override
    public void loadAdDefault(AdSourceListener listener) {
        // Same routing as loadAd, with the show flag fixed to false.
        loadAd(listener,false);
    }

    /**
     * 请求和缓存两个广告源
     *
     * @param listener   广告加载监听器
     * @param showOnLoad 传递给广告展示调用的标志
     */
    private void requestBothSources(AdSourceListener listener, boolean showOnLoad) {
        // 每轮请求重新等待两个结果
        firstResult = null;
        // Clearing both results makes compareEcpmAndShow wait for this round's two outcomes; a
        // result left from an earlier round would let the comparison fire after only one new
        // answer.
        secondResult = null;
        // 1. 设置超时定时器
        startTimeout();
        // One cache manager serves both placements; type 4 keys interstitial entries and type 5
        // keys reward-video entries.
        CacheManager cacheManager = AdManager2.getInstance().getCacheManager(activity);
        // 2. 检查插屏缓存
        // 广告类型 4 (插屏)
        EcpmResult interstitialResult = cacheManager.getCacheItem(4, primaryAdCode);
        // On a cache hit firstResult is filled at once, but the comparison call returns early
        // because secondResult is still null at this point.
        if (interstitialResult.isSuccess()) {
            firstResult = interstitialResult;
            compareEcpmAndShow(listener, showOnLoad);
        } else {
            // 3. 缓存未命中，启动插屏加载流程
            cacheManager.queueAd(primaryAdCode, new CacheManager.CacheCallback() {
                @Override
                public void onSuccess() {
                    // queueAd's success only signals completion, so the result with its eCPM is
                    // read back from the cache.
                    firstResult = cacheManager.getCacheItem(4, primaryAdCode);
                    compareEcpmAndShow(listener, showOnLoad);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Failure details go into errorLog, which reaches the listener only when both
                    // placements fail.
                    errorLog.append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(primaryAdCode)
                            .append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(errorCode)
                            .append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(errorMessage);
                    // 失败也要记录结果，以便触发比较逻辑
                    firstResult = new EcpmResult(false, null);
                    // A non-null failed result counts as an arrived outcome, so the other
                    // placement can still win alone.
                    compareEcpmAndShow(listener, showOnLoad);
                }
            });
        }

        // 4. 检查激励视频缓存，广告类型 5 (激励视频)
        EcpmResult rewardResult = cacheManager.getCacheItem(5, secondaryAdCode);
        // If both cache lookups hit, the comparison runs right here, synchronously inside
        // requestBothSources.
        if (rewardResult.isSuccess()) {
            secondResult = rewardResult;
            compareEcpmAndShow(listener, showOnLoad);
        } else {

            // The reward video is filled through prepareAd rather than queueAd; the two callbacks
            // may arrive in either order, and whichever stores the second result triggers the
            // comparison.
            cacheManager.prepareAd(secondaryAdCode, new CacheManager.CacheCallback() {
                @Override
                public void onSuccess() {
                    // Re-reads the cache entry after the fill succeeds, as on the interstitial
                    // side.
                    secondResult = cacheManager.getCacheItem(5, secondaryAdCode);
                    compareEcpmAndShow(listener, showOnLoad);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    errorLog.append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(secondaryAdCode)
                            .append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(errorCode)
                            .append(CipherUtil.decrypt(new byte[]{},new byte[]{}))
                            .append(errorMessage);
                    // 失败也要记录结果，以便触发比较逻辑
                    secondResult = new EcpmResult(false, null);
                    // Records the failure so the wait in compareEcpmAndShow can end.
                    compareEcpmAndShow(listener, showOnLoad);
                }
            });
        }
    }

    /**
     * 启动超时定时器
     * <p>
     * 准备广告管理器，10秒后重置广告管理器。
     * </p>
     */
    private void startTimeout() {

        // The session is prepared before either request starts; it is reset either when the
        // comparison runs or when the delay below expires.
        adManager.prepare();

        // The delayed task is posted on the main looper and is not removed once results arrive;
        // results that arrive after the ten seconds still call compareEcpmAndShow.
        mainHandler.postDelayed(() -> {
            resetAdManager();
        }, 10000); // 10秒超时限制
    }

    /**
     * 执行 ECPM 比较和展示逻辑
     * <p>
     * 核心流程：
     * 1. 等待两个结果都返回。
     * 2. 比较逻辑：
     * - 两者都成功：比较 eCPM 高低，相同时随机选择。
     * - 一成功一失败：展示加载成功的广告。
     * - 两者都失败：回调错误。
     * 3. 数据上报：无论最终结果如何，都将决策过程（成功状态、eCPM）上报。
     * </p>
     *
     * @param listener   广告加载监听器，用于回调广告加载失败的结果及后续广告事件
     * @param showOnLoad 传递给广告展示调用的标志
     */
    private void compareEcpmAndShow(AdSourceListener listener, boolean showOnLoad) {
        // 必须两个广告都加载完成（无论是成功还是失败）
        if (firstResult == null || secondResult == null) {
            // The first outcome to land only stores itself and returns here; the second one
            // carries on.
            return;
        }

        // 此时已经拿到结果，重置广告管理器
        resetAdManager();

        // Each branch below writes four entries: two success flags, then two eCPM values, with 0
        // recorded for a failed side.
        JSONObject properties = new JSONObject();

        // 判断两个广告的状态
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            // 情况1：两个广告都加载失败
            try {
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), false);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), false);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), 0);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both failed: the listener gets -1 and the accumulated error text, and no loader is
            // called.
            listener.onError(-1, errorLog.toString()); // 返回统一错误

        } else if (!firstResult.isSuccess()) {
            // 情况2：主广告(插屏)加载失败，但备选广告(激励视频)成功
            try {
                // Only the reward video succeeded, so it is loaded with isCache false, since there
                // is no other ad to mark as cached.
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), false);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), true);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), 0);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 展示备选广告(激励视频)
            loadRewardVideo(false,listener, showOnLoad);

        } else if (!secondResult.isSuccess()) {
            // 情况3：主广告(插屏)加载成功，但备选广告(激励视频)失败
            try {
                // Only the interstitial succeeded; it is loaded below with isCache false.
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), true);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), false);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), firstResult.getEcpm());
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 展示主广告(插屏)
            loadInterstitial(false,listener, showOnLoad);

        } else {
            // 情况4：两个广告都加载成功，开始比较 eCPM
            double primaryEcpm = firstResult.getEcpm();
            // Both eCPM values are read as doubles, so fractional bids compare exactly.
            double secondaryEcpm = secondResult.getEcpm();

            try {
                // 记录两个广告都成功
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), true);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), true);
                // 记录具体的eCPM值
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), primaryEcpm);
                properties.put(CipherUtil.decrypt(new byte[]{},new byte[]{}), secondaryEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 比较 eCPM 大小
            int comparison = Double.compare(primaryEcpm, secondaryEcpm);

            // Double.compare returns 1 when the interstitial bid is higher; for example 12.5
            // against 8.0 gives 1, the interstitial is shown with isCache true, and its close
            // state names the reward code as the cached ad.
            if (comparison == 1) {
                // 主广告 eCPM 更高，优先展示主广告
                loadInterstitial(true,listener, showOnLoad);

            } else if (comparison == -1) {
                // 备选广告 eCPM 更高，优先展示备选广告
                loadRewardVideo(true, listener, showOnLoad);

            } else {
                // eCPM 相同，随机选择策略
                boolean pickInterstitial = new Random().nextBoolean();
                // Equal bids, for example 10.0 and 10.0, give 0 and a coin flip; Double.compare
                // also treats two NaN values as equal, so they land here as well.
                if (pickInterstitial) {
                    loadInterstitial(true, listener, showOnLoad);
                } else {
                    loadRewardVideo(true, listener, showOnLoad);
                }
            }
        }
        // 统一上报最终的决策追踪数据
        SensorsTracker.track(CipherUtil.decrypt(new byte[]{},new byte[]{}), properties);
    }

    /**
     * 加载激励视频广告
     * @param isCache    是否记录另一个（插屏）广告为缓存广告
     * @param listener   广告加载监听器
     * @param showOnLoad 传递给广告展示调用的标志
     */
    private void loadRewardVideo(boolean isCache,AdSourceListener listener, boolean showOnLoad){
        // Requests use a fixed accepted size of 1080 by 1920 and the user id from
        // AppUtils2.getUuid.
        AdRequest request = new AdRequest.Builder()
                .adCode(secondaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .build();

        AdLoader rewardAd = AdManager2.getInstance().getRewardAd(request, activity);
        // With no ad object available the listener receives -1, and none of the show callbacks
        // run.
        if (rewardAd != null) {
            // showOnLoad is passed straight through to showAd.
            rewardAd.showAd(new AdLoader.AdEventListener() {
                @Override
                public void onAdShow(String adCode) {
                    listener.onAdShow(adCode);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onAdReward(String adCode) {
                    // The close state is built and handed to onAdClose from the reward callback,
                    // since this listener overrides no close event.
                    AdCacheState adCacheState = new AdCacheState();
                    adCacheState.setRealShowAdCodeId(adCode);
                    adCacheState.setShowAdType(5); //激励视频
                    // When the placements were compared, the interstitial code with type 4 is
                    // reported as the ad left in cache.
                    if (isCache){
                        adCacheState.setCacheAdCode(primaryAdCode);
                        adCacheState.setCacheAdType(4);//缓存插屏
                    }

                    listener.onAdClose(adCacheState);
                }

                @Override
                public void onError(int code, String message) {
                    // Errors raised while showing reach the same listener method as load failures.
                    listener.onError(code, message);
                }

                @Override
                public void onSkippedVideo() {
                    // Skips are forwarded without a close state.
                    listener.onSkippedVideo();
                }
            },showOnLoad);
        } else {
            // Same -1 error path as the interstitial loader uses when no ad object is returned.
            listener.onError(-1,CipherUtil.decrypt(new byte[]{},new byte[]{}));
        }

    }

    /**
     * 加载插屏广告
     * @param isCache    是否记录另一个（激励视频）广告为缓存广告
     * @param listener   广告加载监听器
     * @param showOnLoad 传递给广告展示调用的标志
     */
    private void loadInterstitial(boolean isCache,AdSourceListener listener, boolean showOnLoad){
        // The request matches the reward one except for the ad code.
        AdRequest request = new AdRequest.Builder()
                .adCode(primaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getUuid())
                .build();

        // The interstitial comes from getInterstitialAd and is driven through loadWithOptions
        // rather than showAd.
        InterstitialAd interstitialAd = AdManager2.getInstance().getInterstitialAd(request, activity);
        if (interstitialAd != null) {
            // showOnLoad is passed as the second argument to loadWithOptions.
            interstitialAd.loadWithOptions(new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdShow(String adCode) {
                    listener.onAdShow(adCode);
                }

                @Override
                public void onAdClosed(String adCode) {
                    // The interstitial reports its close state from onAdClosed, marking type 4 as
                    // shown.
                    AdCacheState adCacheState = new AdCacheState();
                    adCacheState.setRealShowAdCodeId(adCode);
                    adCacheState.setShowAdType(4); //插屏
                    // After a comparison, the reward code with type 5 is named as the cached ad.
                    if (isCache){
                        adCacheState.setCacheAdCode(secondaryAdCode);
                        adCacheState.setCacheAdType(5); //激励视频
                    }
                    listener.onAdClose(adCacheState);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                // The download, install, reward-verify and download-failure callbacks are empty,
                // so the listener hears nothing of them.
                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onError(int code, String message,String adCode,String platformCode) {
                    // Only the code and message are forwarded; adCode and platformCode are
                    // dropped.
                    listener.onError(code,message);
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onDownloadFailed(int i, String s) {

                }


            },showOnLoad);
        } else {
            // No interstitial object: the listener gets -1 and nothing is shown.
            listener.onError(-1,CipherUtil.decrypt(new byte[]{},new byte[]{}));
        }

    }

    /**
     * 重置广告管理器
     * <p>
     * 在超时或拿到两个加载结果时调用。
     * </p>
     */
    private void resetAdManager() {
        // Called both from compareEcpmAndShow and from the delayed timeout task, so it can run
        // more than once in a round.
        adManager.reset();
    }
}
