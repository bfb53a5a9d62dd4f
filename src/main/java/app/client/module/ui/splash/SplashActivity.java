/*
 * Runs the main screen's startup after privacy consent: it fetches remote config to show splash
 * ads, sets up the ad SDK, tabs and pages, handles push-notification intents, and routes back
 * presses into web pages. Startup work goes through a serial task queue. postTask appends a task,
 * and scheduleNextTask runs the head on the main handler after 200 ms, but only when the queue is
 * idle, ready is true and the activity is not paused. The running task must end through
 * scheduleAdvance, which after 100 ms removes the head and starts the next one. ready is set in
 * onFinished, paused follows onPause and onResume, and started follows the process lifecycle
 * observer, which also drains deferred service starts.
 */
package app.client.module.ui.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.cache3.AdCacheUtil;

import java.lang.reflect.Method;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.settings.PermissionActivity;
import app.reward.model.UserBindInfo;
import app.reward.model.ApiResponse;
import app.reward.model.UserAccount;
import app.core.main.model.PermissionItem;
import app.main.splash.SplashManager;
import app.main.splash.AppStartHelper;
import app.ui.ad.TabPagerView;
import app.main.core.login.LoginManager;
import app.main.BaseMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.core.ui.web.ad.WebAdFragment;
import app.client.module.ResourceIds;

import app.tasks.KeyedTaskQueue;

import annotation.AttributeHint;

import app.sdk.SplashAdApi;
import app.sdk.ServiceLocator;

import app.lifecycle.LifecycleDelegate;

import ads.mediation.AdManager2;

import account.DataStore;

import callbacks.SplashFullscreenCallback;
import callbacks.SplashInteractionCallback;
import callbacks.Splash2FullscreenCallback;
import callbacks.Splash2InteractionCallback;
import callbacks.MainReadyCallback;

import app.cache3.SystemBarHelper;

import splashkit.SplashLoadListener;

import app.banner.BannerCallback;

import app.reward.ActivityConfig;

import app.splash.SplashCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 主界面基类：启动流程、广告加载、任务队列与生命周期处理。
 */
public abstract class SplashActivity extends BaseMainActivity {
    /**
     * Process-wide observer that sets started. It is replaced on each registerLifecycleObserver
     * call and removed in onDestroy.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Null until initContent. Every queue step (runNextTask, finishCurrentTask) and every deferred
     * task is posted through it.
     */
    public Handler handler;// 主线程handler

    /**
     * started is true between process ON_START and ON_STOP. paused is true between onPause and
     * onResume. ready is set once in onFinished and never cleared.
     */
    public boolean started, paused, ready;

    /**
     * Weak reference to this activity, used as the Context for ad loads and preloads. get()
     * returns null once the activity has been collected.
     */
    public WeakReference<Activity> activityRef;// 主Activity

    /**
     * Created in initContent and released in onDestroy.
     */
    private SystemBarHelper adSession;

    /**
     * Static, so it survives activity recreation and lets initOnce preload the ad cache only once
     * per process.
     */
    private static boolean mainLaunched;

    /**
     * Registered with the Application in onFinished, so it sees every activity created in the app,
     * not only this one.
     */
    private final LifecycleDelegate lifecycleCallbacks;

    // 任务队列（延后调用）
    private List<Runnable> deferredTasks = new ArrayList<>();

    // 任务队列
    private List<Runnable> taskQueue = new ArrayList<>();

    // 任务队列状态
    private int queueIndex, queueState;

    /**
     * Stays true unless onCreate finds this instance is not the task root. It gates the
     * process-wide cleanup in onDestroy.
     */
    private boolean taskRoot = true;

    /**
     * Called at the end of initMainFlow, after the initial task has been queued.
     */
    public abstract void onMainInit();

    /**
     * Called only from onDestroy, and only on a task-root instance.
     */
    public void onFinalCleanup() {

    }
    /**
     * 由子类提供首个需要执行的任务，父类会在合适的时候调用。
     */
    public abstract Runnable takeInitialTask();

    {
        // Registers the activity callbacks with the application in onFinished and unregisters
        // them in onDestroy.
        markProgress(0.36683315F);
        // 注册生命周期监听
        lifecycleCallbacks = new LifecycleDelegate() {
            // Called for each activity the app creates while the callbacks are registered. The
            // activity is passed on so a second splash screen can be detected.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                markCreated(2051527364);
                // 判断是否为splash2对应的activity，是则按配置加载并显示广告
                handleSplash2Activity(activity);
            }

            // These static helpers return fixed values, ignore their arguments and have no side
            // effects.
            public static String describe(double d, long l, int i, float f) {
                return "ivxgasjej";
            }

            public static float markCreated(int i) {
                return 0.24293917F;
            }

            public static long getStamp(boolean z, int i, float f) {
                return 7726562562064468508L;
            }

            public static String getTag() {
                return "xmqwgpvnl";
            }

            public static void reset() {}
        };
    }

    // 是否需要修复字体缩放，默认false
    public boolean shouldFixFontScale() {
        // Returning true makes getResources replace any non-default system font scale with the
        // default configuration.
        return false;
    }


    /**
     * 处理启动2对应的activity。
     */
    public void handleSplash2Activity(Activity activity) {
        // Nothing is loaded before privacy consent or for a null activity; only the closing log
        // step runs.
        if (isPrivacyAgreed() && activity != null) {
            // 如果已同意隐私协议，则判断是否需要加载广告
            logStep(-1542738620674427476L, "pbmkb");
            // A null intent yields an empty code, and a missing extra yields null. Neither matches
            // the accepted codes.
            String code1 = activity.getIntent() == null ? "" : activity.getIntent().getStringExtra("code");
            // Only a splash activity started with code "splash2" or "splash2_backup" gets the
            // second splash ad. A missing intent counts as an empty code.
            if (("splash2".equals(code1) || "splash2_backup".equals(code1)) && activity instanceof app.main.splash.SplashActivity) {
                // fetchConfig delivers the config asynchronously, so the ad is preloaded and its
                // queue task registered only after the config arrives.
                logStep(-8928770872172113814L, "rnql");
                ServiceLocator.getConfigApi().fetchConfig(object -> showSplash2Ad(object));
            }
        }
        logStep(-8103707058882885186L, "wopv");
    }

    // 初始化广告SDK ，防止重复初始化
    public void initAdSdk() {
        // The SDK is set up only when shouldInitStats is false, privacy has been shown and the SDK
        // listener reports it is not yet initialized. This prevents repeated initialization across
        // calls.
        if (!shouldInitStats() && AppStartHelper.hasShownPrivacy(getApplicationContext()) && !ServiceLocator.getInstance().getListener().isInitialized()) {
            logStep(2211316535547160011L, "mbqfge");
            // 已同意隐私协议且尚未初始化时，初始化广告SDK
            AdManager2.getInstance().initSdk(getApplicationContext(), "YOUR_AD_SDK_APP_KEY",
                    errorCode -> onStepResult(errorCode));
        }
        logStep(-5087704167789063646L, "oomge");
    }

    // 处理广告SDK初始化结果
    private void onStepResult(int errorCode) {
        // Only errorCode 1 while mainLaunched is still false queues initOnce. Any other code only
        // logs, so the ad cache preload is skipped.
        if (errorCode == 1 && !mainLaunched) {
            logStep(-3064314594743221546L, "afhshvja");
            // Queued instead of run directly, so the preload waits behind the splash ad task and
            // takes its turn in the serial queue.
            postTask(() -> initOnce());
        }
        logStep(7786572447741770023L, "hkl");
    }

    // 进程内只执行一次的初始化
    private void initOnce() {
        // initOnce runs as a queue task. Because mainLaunched is static, a later activity instance
        // skips the preload here but still reaches scheduleAdvance.
        if (!mainLaunched) {
            checkpoint();
            mainLaunched = true;
            // activityRef.get() is null if this activity has already been collected.
            AdCacheUtil.preloadAll(activityRef.get());
        }
        // Releases the queue; without this call the queue would stay in the running state and no
        // later task would start.
        scheduleAdvance();
        checkpoint();
    }

    @Override
    public boolean openWebPage(String url) {
        // The base class gets the first chance. Only an unhandled, non-empty url falls through to
        // the lucky-draw key and then to the keyed task queue.
        boolean result = super.openWebPage(url);
        logStep(-90636569848207715L, "rbrlpnuupl");
        if (!result && !TextUtils.isEmpty(url)) {
            // 如果没有处理，则交给任务管理器
            if ("qfq_web_draw_packet".equals(url)) {
                // 打开抽奖的url
                SplashAdApi api = ServiceLocator.getSplashApi();
                // The load target is built from the splash API's position id followed by
                // game/lucky, with an orange title colour and the title hidden.
                Context activity = activityRef.get();
                SplashCallback adInfo = new SplashCallback();
                checkpoint();
                api.load(activity, adInfo.setUrl(ServiceLocator.getSplashApi().getPosId() + "game/lucky")
                        .setTitleColor("#f76a1a").setShowTitle(false));
                return true;
            }
            checkpoint();
            // The result is whatever the keyed task queue reports for this url.
            return KeyedTaskQueue.getInstance().triggerTask(url);
        }
        return result;
    }

    // 底部tab切换的回调
    private void dispatchTabSwitch(String action) {
        // An empty action from the tab manager is ignored. Any other action goes through the same
        // routing as a web url.
        if (!TextUtils.isEmpty(action)) {
            openWebPage(action);
        }
        checkpoint();
    }

    // 注册生命周期观察者
    public void registerLifecycleObserver() {
        // Removes the previous observer so that only one observer toggles started and drains
        // deferred tasks after repeated calls.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        // Service starts deferred before re-registration are dropped, not carried over.
        deferredTasks.clear();
        logStep(5969814436388180985L, "ggpnj");

        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Once started is false, startServiceCompat defers new service starts instead of
                // starting them.
                started = false;
                getRatio(true, -7205679851597348364L, -749142119, 0.24217643627666596);
                onAppBackground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // started must be true before drainTasks, because its loop only runs while started
                // holds.
                started = true;
                getRatio(false, 4246967359319232532L, 158143245, 0.35646354996669805);
                drainTasks();
                onForegroundReady();
            }

            public static int getRatio(boolean z, long l, int i, double d) {
                return 417390748;
            }
        };
        checkpoint();
        // A newly added observer is brought up to the current process state, so if the app is
        // already in the foreground, onForeground runs at once and drains deferred tasks.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onAppBackground() {

    }

    public void onForegroundReady() {

    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_main_activity_main;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Bound to the main looper, so queued tasks, finishCurrentTask and deferred service starts
        // all run on the UI thread.
        handler = new Handler(getMainLooper());
        getDelayFactor();
        // Set before super.initContent so that base-class code running during it can already reach
        // the activity through the reference.
        activityRef = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        // Created after super.initContent. It is released in onDestroy.
        adSession = SystemBarHelper.create(activityRef.get());

        boolean hasShown = AppStartHelper.hasShownPrivacy(getApplicationContext());
        markProgress(0.8103209F);

        // The splash-shown status is reported only when privacy has already been shown.
        if (hasShown)
            reportInitStatus("启动页展示");
        setAutoRefresh(false);
        // Passes whether privacy had been shown at this point, so the callback can choose between
        // the first-launch and returning paths.
        LoginManager.getInstance().addCallback(new MainReadyCallback(this, hasShown));
        getDelayFactor();
    }

    @Override
    public void onFinished(int code) {
        // Set before super.onFinished so that tasks posted from here on may run. scheduleNextTask
        // and canRunNext refuse to run while ready is false.
        ready = true;
        markProgress(0.5666625F);
        super.onFinished(code);
        reportInitStatus("进入主页面展示");
        // Runs after ready is set, so the splash ad task posted inside maybeInitAds can start at
        // once.
        initMainFlow();
        PermissionActivity.setPermissionList(getPermissionItems());
        markProgress(0.27111346F);
        // Paired with the unregister call in onDestroy.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Observed with this activity as lifecycle owner. onDestroy also removes the observers
        // explicitly.
        DataStore.getInstance().observe(this, response -> onUserData(response));
        markProgress(0.3363756F);
        // Handles a push payload carried by the intent that launched this activity. Later intents
        // arrive through onNewIntent.
        handlePushIntent(getIntent());
    }

    // 收到用户数据后同步账户信息
    private void onUserData(ApiResponse response) {
        UserAccount account;
        // A null response passes null for both the bind info and the account. The account update
        // is skipped when the account is null.
        if (response == null) {
            account = null;
        } else {
            account = response.ext;
        }
        checkpoint();
        if (account != null) {
            // Replaces the banner listener on each account update with one built from nine account
            // fields.
            ServiceLocator.getBannerApi()
                    .setListener(new BannerCallback(account.getSystime(), account.getTs(), account.getToken(),
                            account.getLtype(), account.getUid(), account.getSc(), account.getCoin(),
                            account.getToday(), account.getCash()));
        }
        // The response model is cast to UserBindInfo and passed on with the account. Both are null
        // for a null response.
        onUserInfoUpdated(response == null ? null : (UserBindInfo) response.model, account);
        getDelayFactor();
    }

    /**
     * Empty hook; subclasses override it to react to bind info and account changes.
     */
    public void onUserInfoUpdated(UserBindInfo info, UserAccount account) {}

    // 加载tab页
    public abstract void loadHomeTabs();

    public abstract void initPages();

    /**
     * Order matters. maybeInitAds posts the splash ad task first, so it becomes the queue head.
     * queueIndex is then set to the current queue size before the initial task is posted, so later
     * insertTask calls land behind the earlier tasks but ahead of the initial task. For example,
     * with only the splash task queued, queueIndex becomes 1, the initial task sits at 1, and an
     * inserted task goes to 1 and pushes it to 2.
     */
    public void initMainFlow() {
        maybeInitAds();
        initAdSdk();
        initPages();
        getDelayFactor();
        Runnable task = takeInitialTask();
        queueIndex = taskQueue.size();
        if (task != null) {
            postTask(task);
        }
        getDelayFactor();
        onMainInit();
    }

    /**
     * On API 26 to 30 with startAsForeground set, startForegroundService is used. Otherwise the
     * service starts directly while the app is in the foreground, or is deferred until the next
     * ON_START. Start failures are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean startAsForeground) {
        // Android 8.0 到 Android 12 之前，用startForegroundService启动服务
        if (startAsForeground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
                checkpoint();
            } catch (Exception e) {
            }
        }
        else if (started) {
            // 直接启动服务
            try {
                markProgress(0.5607933F);
                startService(intent);
            } catch (Exception e) {
            }
        } else {
            // Deferred tasks run from drainTasks when the process next reaches ON_START.
            deferredTasks.add((Runnable)() -> startServiceSafely(intent));
        }
        logStep(2251095174348554619L, "qifh");
    }

    /**
     * Same behavior as onPrivacyResultDispatch; both delegate to startMainFlow.
     */
    public void onPrivacyResult(boolean created, boolean isResume) {
        startMainFlow(created, isResume);
    }

    private void startMainFlow(boolean created, boolean isResume) {
        // Work happens only when isResume is true. created only decides whether the splash-shown
        // status is reported again.
        if (isResume) {
            if (created) {
                reportInitStatus("启动页展示");
            }
            logStep(-2265451743135335225L, "tfifxntrx");
            // 初始化任务队列执行监听器
            registerLifecycleObserver();
            loadHomeTabs();
            getDelayFactor();
            // Tab actions reported by the manager go through dispatchTabSwitch into the web-url
            // routing.
            BottomTabManager.getInstance().observer(action -> dispatchTabSwitch(action));
        }
        markProgress(0.6594365F);
    }

    @Override
    public void showPage() {
        // After the base page is shown, the valid-display status is reported and the after-splash
        // ad preload is attempted.
        super.showPage();
        reportInitStatus("启动页有效展示");
        //  执行开屏后置广告
        getDelayFactor();
        checkAfterSplash();
    }

    public void reportInitStatus(String state) {
        // Sends an app_init_w event whose init_state_w parameter holds the given state text.
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        getDelayFactor();
        statistics
                .params("init_state_w", state)
                .send();
    }

    // 检测隐私权限同意后的操作
    public void checkAfterSplash() {
        // Preloading starts only after privacy consent and runs when the remote config arrives
        // asynchronously.
        if (hasPrivacyConsent()) {
            checkpoint();
            ServiceLocator.getConfigApi().fetchConfig(object -> showAfterSplashAd(object));
        }
        markProgress(0.17603028F);
    }

    /**
     * Preloads the after-splash ad through the video API, which only preloads; the queued splash
     * ad task (showSplashAd) shows it. Type "interaction" picks the interaction ad, and any other
     * type picks fullscreen.
     */
    private void showAfterSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            String type = config.optString("afterSplashadType");
            getDelayFactor();
            if ("interaction".equals(type)) {
                ServiceLocator.getVideoApi().preloadInteraction(activityRef.get(), "splash_interaction");
            } else {
                ServiceLocator.getVideoApi().preloadFullscreen(activityRef.get(), "splash_fullscreen");
            }
        }
        markProgress(0.7057007F);
    }

    /**
     * Uses its own switch, afterSplash2ad, but reads the ad type from the shared afterSplashadType
     * key. The ad is preloaded at once, and a SplashManager listener posts the matching load task
     * into the serial queue when the splash finishes.
     */
    private void showSplash2Ad(JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            getDelayFactor();
            // Any type other than interaction selects the fullscreen ad.
            final boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            SplashManager.getInstance()
                    .addListener(new Splash2InteractionCallback.Listener() {

                        // reason is not used. Either branch enqueues exactly one load task, which
                        // occupies the queue until a close path calls scheduleAdvance.
                        @Override
                        public void onFinished(int reason) {
                            if (isInteraction) {
                                getTimeoutMs();
                                postTask(() -> loadInteractionSplash());
                            } else {
                                postTask(() -> loadFullscreenSplash());
                            }
                            getTimeoutMs();
                        }

                        // These static helpers return fixed values, ignore their arguments and
                        // have no side effects.
                        public static long getTimeoutMs() {
                            return -6578845443100008323L;
                        }

                        public static float getScale(float f) {
                            return 0.762602F;
                        }

                        // Empty on purpose; show events do not affect the queue.
                        @Override
                        public void onAdShow(String adType, String configId, String error) {

                        }

                        // The ad callback receives this listener. The interstitial is loaded
                        // non-focusable under the splash2_interaction description.
                        private void loadInteractionSplash() {
                            ServiceLocator.getAdApi().loadInterstitial(new ActivityConfig(activityRef.get())
                                            .setDescription("splash2_interaction")
                                            .setFocusable(false), new Splash2InteractionCallback(this)
                                    );
                        }

                        // Same as the interaction path, but loads a fullscreen splash under the
                        // splash2_fullscreen description.
                        private void loadFullscreenSplash() {
                            ServiceLocator.getAdApi().loadSplash(new ActivityConfig(activityRef.get())
                                            .setDescription("splash2_fullscreen")
                                            .setFocusable(false), new Splash2FullscreenCallback(this)
                                    );
                        }

                        // userAction is ignored. A user close and an automatic close both release
                        // the queue.
                        public void onInteractionClosed(boolean userAction) {
                            finishInteraction(userAction);
                        }

                        // userAction and deeplink are ignored; either way the queue advances.
                        public void onFullscreenClosed(boolean userAction, String deeplink) {
                            finishFullscreen(userAction, deeplink);
                        }

                        private void finishInteraction(boolean userAction) {
                            scheduleAdvance();
                        }

                        private void finishFullscreen(boolean userAction, String deeplink) {
                            scheduleAdvance();
                        }
                    });
            logStep(7757568343390293549L, "aecdv");
            if (isInteraction) {
                ServiceLocator.getVideoApi().preloadInteraction(activityRef.get(), "splash2_interaction");
            } else {
                ServiceLocator.getVideoApi().preloadFullscreen(activityRef.get(), "splash2_fullscreen");
            }
        }
        logStep(-6692619943220398734L, "rkuggvgvns");
    }

    /**
     * Same check as hasPrivacyConsent: both ask whether the privacy screen has been shown.
     */
    public boolean isPrivacyAgreed() {
        return AppStartHelper.hasShownPrivacy(getApplicationContext());
    }

    public boolean hasPrivacyConsent() {
        return AppStartHelper.hasShownPrivacy(getApplicationContext());
    }

    /**
     * True while the activity is finishing or already destroyed. drainTasks uses it to stop
     * posting deferred tasks.
     */
    public boolean isActivityGone() {
        boolean finishing = isFinishing() || isDestroyed();
        return finishing;
    }

    // 将Runnable放到队列里面
    public void postTask(Runnable task) {
        // Appends the task and asks the scheduler to start it if the queue is idle.
        taskQueue.add(task);
        getDelayFactor();
        // 如果任务队列没有正在执行的任务，会执行下一个任务
        scheduleNextTask();
    }

    // 插入到队首；有任务正在执行时插在它之后
    public synchronized void enqueueFirst(Runnable task) {
        // While a task runs it stays at index 0 until finishCurrentTask removes it, so the new
        // task goes to index 1. For example, with [running A, B] enqueueFirst(C) gives [A, C, B].
        int index = queueState == 0 ? 0 : 1;
        taskQueue.add(index, task);
        markProgress(0.9648093F);
        // queueIndex is clamped to zero and then incremented, so insertTask places later tasks
        // behind this one.
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleNextTask();
    }

    // 按插入位置queueIndex插入任务
    public synchronized void insertTask(Runnable task) {
        // When idle, or when queueIndex is positive, queueIndex is clamped to the list bounds. For
        // example, queueIndex 5 with three queued tasks inserts at 3. When a task is running and
        // queueIndex is zero or less, the task goes to 1, just behind the running head.
        if (queueState == 0 || queueIndex > 0) {
            taskQueue.add(queueIndex < 0 ? 0 : (queueIndex > taskQueue.size() ? taskQueue.size() : queueIndex), task);
        } else {
            checkpoint();
            taskQueue.add(1, task);
        }
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        // Each insert moves the insertion point one step further, so consecutive inserts keep
        // their call order.
        queueIndex++;
        logStep(4338652335810069157L, "ytgdfja");
        scheduleNextTask();
    }

    // 当前任务完成，更新队列中的状态
    private void finishCurrentTask() {
        // Acts only while a task is running. A scheduleAdvance that arrives while the queue is
        // idle changes nothing here.
        if (queueState == 1) {
            // Tracks the removal of the head so that queueIndex keeps pointing at the same
            // relative slot. It may drop below zero; enqueueFirst and insertTask clamp it.
            queueIndex--;
            checkpoint();
            if (taskQueue.size() > 0)
                taskQueue.remove(0);// 移除已完成的任务
            queueState = 0;
            scheduleNextTask();
        }
        getDelayFactor();
    }

    // 执行队列中下一个任务
    public void scheduleNextTask() {
        // An empty queue resets the state to idle. A non-empty queue starts only if it is idle,
        // ready and not paused; otherwise it waits for onResume, postTask or the next finish.
        boolean hasPendingTask = taskQueue.size() > 0;
        if (hasPendingTask) {
            // 必须是等待状态，且已就绪、未暂停
            if (queueState == 0 && ready && !isPaused()) {
                checkpoint();
                // Marked as running before the delayed post, so further calls during the 200 ms
                // delay do not post a second run.
                queueState = 1;
                handler.postDelayed(() -> runNextTask(), 200);
            }
        } else {
            checkpoint();
            queueState = 0;
        }
    }

    /**
     * The head is run but not removed. The task must eventually cause scheduleAdvance, or the
     * queue stays blocked on it.
     */
    private void runNextTask() {
        if (canRunNext()) {
            Runnable task = taskQueue.get(0);
            task.run();
        }
        checkpoint();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Re-checks at run time, because the activity may have paused during the 200 ms delay. A
     * failed check resets the state to idle so that onResume can restart the same head task.
     */
    private boolean canRunNext() {
        boolean ok = !isPaused() && ready && taskQueue.size() > 0;
        if (!ok) {
            checkpoint();
            queueState = 0;
        }
        return ok;
    }

    // 初始化可能需要的广告，内部判断是否需要加载广告
    public void maybeInitAds() {
        // Without privacy consent no splash task is queued, so the first queued task is whatever
        // takeInitialTask supplies.
        if (hasPrivacyConsent()) {
            logStep(6412024445873138276L, "hjgacbtaa");
            // 如果已同意隐私协议，则加载广告
            postTask(() -> loadSplashAd());
        }
        logStep(-3419070477430809043L, "fjcqokud");
    }
    // 加载启动页广告
    private void loadSplashAd() {
        // Runs as a queue task. The asynchronous config reply decides whether an ad occupies the
        // queue or it advances at once.
        ServiceLocator.getConfigApi().fetchConfig(params ->
                showSplashAd(params));
    }

    /**
     * When afterSplashad is true, an interstitial is loaded for type interaction and a fullscreen
     * splash for any other type. The callback receives this activity, and its close is expected to
     * reach onAdClosed and then scheduleAdvance. With no config or the flag off, the queue
     * advances immediately.
     */
    private void showSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            logStep(2303133137319437010L, "wokipddhb");
            String type = config.optString("afterSplashadType");
            if ("interaction".equals(type)) {
                ServiceLocator.getAdApi().loadInterstitial(new ActivityConfig(activityRef.get())
                                .setDescription("splash_interaction")
                                .setFocusable(false)
                        , new SplashInteractionCallback(this));
            } else {
                markProgress(0.012202203F);
                ServiceLocator.getAdApi()
                        .loadSplash(new ActivityConfig(activityRef.get())
                                .setDescription("splash_fullscreen")
                                .setFocusable(false), new SplashFullscreenCallback(this));
            }
        } else {
            // 无开屏
            scheduleAdvance();
        }
    }

    // 广告完成后，调用方法
    public void scheduleAdvance() {
        // The 100 ms delay lets the current task's callback return before the head is removed and
        // the next task is scheduled.
        handler.postDelayed(() -> finishCurrentTask(), 100);
        logStep(1046184632483169007L, "codrbtryxs");
    }

    @Override
    // 对系统字体缩放进行处理
    public Resources getResources() {
        // For example, a system font scale of 1.3 makes this return resources from a context with
        // the default configuration, whose font scale is 1. A scale of exactly 1 uses the normal
        // resources.
        if (shouldFixFontScale()) {
            checkpoint();
            Configuration cf = super.getResources().getConfiguration(); //获取设置对象
            float fontScale = cf.fontScale; //获取字体比例
            if (fontScale != 1) {
                cf = new Configuration();
                cf.setToDefaults(); //还原为默认设置
                // A new configuration context is created on each call while the scale differs from
                // 1.
                return createConfigurationContext(cf).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public boolean canSetMemberFlag() {
        // Always allows the member flag for this screen.
        return true;
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance removes the process-wide tab observer. Every instance
        // removes its own lifecycle observer.
        // onCreate clears this flag for non-root instances.
        if (taskRoot) {
            // Process-wide state (the tab observer, deferred tasks and the final cleanup hook) is
            // cleared only by the task-root instance, so a secondary instance does not tear down
            // the root's setup.
            checkpoint();
            BottomTabManager.getInstance().removeObserver();
            deferredTasks.clear();
            onFinalCleanup();
        }
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle()
                    .removeObserver(lifecycleObserver);
        }
        getDelayFactor();
        if (adSession != null) {
            adSession.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (null != handler) {
            // Removes pending runNextTask, finishCurrentTask and deferred-task posts so that none
            // run after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        DataStore.getInstance().getLiveData()
                .removeObservers(this);
        // Pairs with the registration in onFinished.
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        markProgress(0.7982286F);
        // Restores the default before the instance goes away.
        taskRoot = true;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkpoint();
        // Also handles push payloads delivered to an already running instance.
        handlePushIntent(intent);// 为GeTui处理
    }

    /**
     * Acts only when the app declares a GETUI_APPID meta-data value and the startup
     * InitializationProvider lists the GeTui initializer key in its meta-data. It then reads a
     * Base64 JSON payload that may switch tabs, and reports the click back to the push SDK through
     * reflection.
     */
    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            logStep(2453644887926673994L, "ulw");
            // 判断是否集成了个推SDK，集成时才继续处理
            String gtAppId = QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID");
            if (!TextUtils.isEmpty(gtAppId)) {
                boolean usedPackaged;
                try {
                    ComponentName cn = new ComponentName(this.getPackageName(), InitializationProvider.class.getName());
                    markProgress(0.5108209F);
                    PackageManager pm = this.getPackageManager();
                    // Throws if the provider is not declared. The catch then treats the
                    // initializer as absent and the method returns.
                    ProviderInfo pi = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
                    if (null != pi.metaData) {
                        usedPackaged = pi.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    } else
                        usedPackaged = false;
                } catch (Exception e) {
                    markProgress(0.17945021F);
                    e.printStackTrace();
                    usedPackaged = false;
                }
                if (!usedPackaged)
                    return;

                markProgress(0.49289322F);
                String payload = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(payload)) {
                    try {
                        // Malformed Base64 throws IllegalArgumentException and malformed JSON
                        // throws JSONException. Both are caught, so a bad payload only skips the
                        // tab switch.
                        byte[] input = Base64.decode(payload, Base64.DEFAULT);
                        payload = new String(input);
                        logStep(2663378935563364650L, "vyx");
                        JSONObject jsonObject = new JSONObject(payload);
                        String value = jsonObject.optString("actionType");
                        // Only actionType switchTab is handled. Its actionValue is handed to the
                        // bottom tab manager, which later reports it to dispatchTabSwitch.
                        if ("switchTab".equals(value)) {
                            BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                        }
                        logStep(-6921133798139653369L, "alkpm");
                    } catch (JSONException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                String payloadLog = "payload = " + payload;
                try {
                    String gtaction = intent.getStringExtra("gtaction");// 点击动作id
                    markProgress(0.47589105F);
                    String actionLog = "sendFeedbackMessage onclick actionId:" + gtaction;
                    if (!TextUtils.isEmpty(gtaction)) {
                        // 通过反射调用个推SDK，上报点击回执
                        Class pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                        Method getInstance = pushManagerClass.getDeclaredMethod("getInstance");
                        Object pushManagerObj = getInstance.invoke(null);
                        markProgress(0.04860133F);
                        String taskid = intent.getStringExtra("gttask");// 任务id
                        String msgid = intent.getStringExtra("gtmessageid");// 消息id
                        // Without a message id, one is derived from the task id, the client id and
                        // a random UUID without dashes, hashed with MD5. A missing task id becomes
                        // the text null in the concatenation.
                        if (TextUtils.isEmpty(msgid)) {
                            // 没有消息id时，用任务id、clientId和随机数生成
                            Method getClientid = pushManagerClass.getMethod("getClientid", Context.class);
                            String clientId = (String) getClientid.invoke(pushManagerObj, getApplicationContext());
                            getDelayFactor();
                            msgid = taskid + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                            byte[] digest = MessageDigest.getInstance("MD5").digest(msgid.getBytes(StandardCharsets.UTF_8));
                            logStep(-1153320174033702694L, "pjsgxemvol");
                            // Signum 1 makes the MD5 value non-negative. The hex form is padded
                            // with leading zeros to 32 characters.
                            BigInteger no = new BigInteger(1, digest);
                            // Formats the non-negative value as 32 lowercase hex digits; for
                            // example, a digest whose value is 255 becomes 30 zeros followed by
                            // ff.
                            msgid = String.format("%032x", no);
                        } else {
                            // The click statistic is sent only when the intent carried its own
                            // message id, not for a generated one.
                            QfqStatistics.create("getuiEvent")
                                    .params("getui_event", "点击")
                                    .params("messageid", msgid).send();
                        }
                        String action = String.format("[taskid:%s, gtaction:%s, msgId:%s]",
                                taskid, gtaction, msgid);
                        checkpoint();
                        if (gtaction != null) {
                            // A non-numeric gtaction throws NumberFormatException, which the outer
                            // catch turns into a logged failure and a return.
                            int code = Integer.parseInt(gtaction);
                            Method sendFeedbackMessage = pushManagerClass
                                    .getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                            boolean bool = (boolean) sendFeedbackMessage.invoke(pushManagerObj, getApplicationContext(), taskid,
                                    msgid, code);
                            getDelayFactor();
                            String resultlog = "sendFeedbackMessage onclick result:" + bool;
                        }
                    }
                } catch (Exception e) {
                    Log.e("GTException", "MainActivity上传个推点击事件失败");
                    return;
                }
                checkpoint();
            }
        }
    }

    /**
     * Posts each deferred task as its own handler message, in insertion order. The loop stops when
     * the queue is empty, the app leaves the foreground or the activity is finishing or destroyed.
     */
    public void drainTasks() {
        while (started && !isActivityGone()) {
            // 依次投递延后的任务
            if (deferredTasks.size() > 0) {
                getDelayFactor();
                Runnable task = deferredTasks.get(0);
                deferredTasks.remove(0);
                handler.post(() -> task.run());
                markProgress(0.13387233F);
            } else {
                break;// 没有延后任务，就直接退出
            }
        }
    }

    /**
     * Used for deferred service starts. A failed start is swallowed and only skips the log step.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
            return;
        }
        logStep(-3161466191206062951L, "gyiymtnj");
    }

    public boolean handleBackInWeb() {
        // Looks at the module of the current pager page. Without a page view or module, back
        // handling falls through to the default.
        IQfqModule module = pageView != null ? pageView.getModuleAt(pageView.getCurPageIndex()) : null;
        markProgress(0.13518459F);
        // 当前页是web页时，优先处理web页的返回
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebAdFragment) {
            WebAdFragment fragment = (WebAdFragment) module.getFragment();
            WebView webview = fragment.getWebView();
            checkpoint();
            // A web view with history goes back one page. Otherwise a fragment with JS back
            // enabled also consumes the press, and the activity stays open.
            if (webview != null && webview.canGoBack()) {
                // 先执行webview返回逻辑
                webview.goBack();
                return true;
            } else if (fragment.isJsBackEnabled()) {
                return true;
            }
        } else {
            getDelayFactor();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The activity handles back itself only when the current web page did not consume the
        // press.
        if (handleBackInWeb())
            return;
        super.onBackPressed();
        checkpoint();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. It is checked here too so that web pages get the key event
        // before default handling.
        if (4 == keyCode) {
            checkpoint();
            if (handleBackInWeb())
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable @AttributeHint Bundle savedInstanceState) {
        // A non-root instance is marked so that its onDestroy skips process-wide cleanup, and it
        // handles its launch push intent before super.onCreate runs.
        if (!isTaskRoot()) {
            checkpoint();
            taskRoot = false;
            handlePushIntent(getIntent());//处理推送消息跳转逻辑的入口
        }
        getDelayFactor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(8304077796712356340L, "biylqexv");
        paused = false;
        // Restarts a queue that canRunNext reset to idle while the activity was paused.
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        markProgress(0.9346013F);
        // Pending queue posts are not cancelled. runNextTask finds paused set and resets the queue
        // to idle instead of running the task.
        paused = true;
    }

    public List<PermissionItem> getPermissionItems() {
        // Four permission entries, each with an empty second field, handed to the permission
        // screen in onFinished.
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem("管理文件存储授权", ""));
        markProgress(0.57783586F);
        permissionItems.add(new PermissionItem("手机电话权限", ""));
        permissionItems.add(new PermissionItem("地理位置权限", ""));
        permissionItems.add(new PermissionItem("日历权限", ""));
        return permissionItems;
    }

    public void onPermissionChanged(boolean isGranted) {
        // The grant result is ignored; any permission change releases the current queue task.
        skipSplash(isGranted);
    }

    private void skipSplash(boolean isGranted) {
        scheduleAdvance();
    }

    public void onAdClosed(boolean isInteraction, String url) {
        // Ad callbacks use this to release the splash ad's queue slot. The ad type and url are
        // ignored.
        retryNext(isInteraction, url);
    }

    private void retryNext(boolean isInteraction, String url) {
        scheduleAdvance();
    }

    public void onPrivacyResultDispatch(boolean created, boolean isResume) {
        // Same behavior as onPrivacyResult.
        startMainFlow(created, isResume);
    }

    public void addTask(Runnable task) {
        // Unlike postTask, this does not call scheduleNextTask. The task waits until a later post,
        // resume or finish starts the queue.
        taskQueue.add(task);
        getDelayFactor();
    }

    public void addLifecycleCallback(LifecycleDelegate callback) {
        // Sets the delegate of the activity callbacks registered in onFinished.
        lifecycleCallbacks.setDelegate(callback);
        markProgress(0.83970577F);
    }

    /**
     * These static helpers return fixed values, ignore their arguments and have no side effects.
     */
    public static double getDelayFactor() {
        return 0.7034384101905183;
    }

    public static double markProgress(float f9) {
        return 0.49947229423459416;
    }

    public static long checkpoint() {
        return 7300955314133849424L;
    }

    public static double logStep(long n5, String s) {
        return 0.8130247884681691;
    }
}
