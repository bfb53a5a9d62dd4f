/*
 * Coordinates loading and display of splash ads through one shared singleton. init picks a config:
 * the cached JSON first, then the caller's, then a default. setupLifecycle can watch the main
 * activity so that a return to the foreground after a long enough background stay calls
 * startSplash with a rotating splash2/splash2_backup code. startSplash filters by whitelist and
 * policy and then opens the splash activity, while loadSplash arms a main-thread timeout, gets an
 * adapter from the ad manager, falls back once to a backup channel on error and reports the
 * outcome. Results reach registered listeners through notifyFinished, and the loading flag and the
 * pending timeout message are the shared state that guards against overlapping loads.
 */
package app.main.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import sdk.ads.core.data.bean.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.main.splash.lifecycle.MainActivityProvider;
import app.main.core.login.LoginManager;

import app.analytics.sensors.AppUtils2;
import app.analytics.sensors.AppConfigManager;

import ads.mediation.SplashAdapter;
import ads.mediation.AdManager2;

import splashkit.AdDatabaseHelper;
import splashkit.SplashLoadListener;
import splashkit.SplashPolicy;

import app.cache3.ActivityHelper;
import app.cache3.AppInfoUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    public static final String SPLASH_CODE = "splash"; // 开屏广告配置的code
    /**
     * These are the background-resume codes: startSplash applies the whitelist check only to these
     * two, and getBackgroundSplashCode alternates between them.
     */
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    /**
     * Preferences key whose JSON value, when it parses, takes precedence over the config passed to
     * init.
     */
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    private static final String TAG = "cgkkghlvy3";
    private static final int MSG_TIMEOUT = 46;

    // 单例模式
    private static final SplashManager INSTANCE = new SplashManager();

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private SplashConfig config;
    private SplashPolicy splashPolicy;
    /**
     * Set to true once an adapter is obtained and cleared by every notifyFinished; onForeground
     * will not start another splash while it is true.
     */
    private boolean loading = false; // 是否正在拉取开屏广告
    /**
     * Listeners are one-shot: notifyAdShow leaves them registered, but notifyFinished calls and
     * then removes each one, so a listener must be added again for every load it wants to hear
     * about.
     */
    private final List<SplashLoadListener> listeners = new ArrayList<>();

    /**
     * System.nanoTime() stamp taken at ON_STOP of the main activity and reset to 0 at ON_START; 0
     * means no background stay is being timed.
     */
    private long loadStartTime; // 切到后台的时间
    /**
     * Last splash2-family code whose ad reached onSplashSkip; it stays null until that happens.
     */
    private String lastLoadedCode; // 最后加载背贴的code
    /**
     * Runs on the main looper so the timeout result arrives on the UI thread; a pending
     * MSG_TIMEOUT also marks a primary load in flight, which loadSplash checks to refuse a second
     * one.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                // Passes 4 so notifyFinished skips cancelTimeout for the message that is already
                // being handled.
                notifyFinished(4);
            }
        }
    };

    private SplashManager() {
    }

    public void init(Application application, SplashConfig config) {
        // Outside the main process nothing is set up, so config stays null there and isTimedOut
        // returns false.
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        // Hooks the ad database helper into login callbacks, handing it this manager and the
        // application.
        LoginManager.getInstance().addCallback(new AdDatabaseHelper(this, application));

    }


    public void initWithDefaults(Application application) {
        init(application, null);

    }


    /**
     * 加载开屏配置，优先使用缓存中的配置
     *
     * @param application 上下文
     * @param defaultConfig 默认背贴配置
     */
    private void loadConfig(Context application, SplashConfig defaultConfig) {
        // 从缓存中获取配置
        SplashConfig localConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(application, SPLASH_CONFIG_KEY), SplashConfig.class);
        // A readable cached config overrides the caller's, and the fallback below makes config
        // non-null after init in the main process; for example, with an empty cache init(app,
        // null) ends with a new SplashConfig().
        if (localConfig != null) {
            defaultConfig = localConfig;
        }

        if (defaultConfig == null) {
            defaultConfig = new SplashConfig();
        }

        this.config = defaultConfig;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setSplashPolicy(SplashPolicy splashPolicy) {
        this.splashPolicy = splashPolicy;
    }

    public SplashPolicy getSplashPolicy() {
        return splashPolicy;
    }

    /**
     * 如果captureSplash=true时，应用回到前台后按需展示开屏广告
     */
    public void setupLifecycle(Application application, boolean captureSplash) {
        registerForegroundObserver(application, captureSplash);

    }

    public static void launchSplash(Context context) {
        startSplash(context, null);
    }

    /**
     * 判断应用在后台停留的时间是否超过配置的最大时长
     */
    public boolean isTimedOut() {
        // With no config, or with timeout support off, a background stay never triggers a splash.
        if (config != null && config.isSupportTimeoutStarted()) {
            if (loadStartTime == 0) {
                return false;
            }
            // Converts the nanosecond gap to milliseconds before comparing; a 5 s stay gives
            // 5000000000 / 1000000 = 5000 ms, which counts as timed out when getMaxTimeout() is
            // 3000.
            return ((System.nanoTime() - loadStartTime) / 1000000 > config.getMaxTimeout());
        } else {
            return false;
        }
    }

    /**
     * 注册一个生命周期观察者
     *
     * @param application  应用实例
     * @param captureSplash 是否在回到前台时展示开屏
     */
    private void registerForegroundObserver(Application application, boolean captureSplash) {
        // The observer is attached only when the caller asks for it and the feature flag is on,
        // and only to the activity MainActivityProvider returns at this moment.
        if (captureSplash && AppConfigManager.getInstance().isFeatureEnabled()) {
            MainActivityProvider.getActivity().getLifecycle().addObserver(new LifecycleObserver() {

                /**
                 * 切入后台
                 */
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashManager.this.loadStartTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A resume starts a splash only for a logged-in user whose stay exceeded the
                    // limit while no load is running; the stamp is cleared afterwards either way,
                    // so the next stay is measured afresh.
                    if (LoginManager.getInstance().isLoggedIn() && isTimedOut() && !loading) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    SplashManager.this.loadStartTime = 0L;
                }

            });
        }

    }

    public void addListener(SplashLoadListener listener) {
        // Null listeners and ones already registered (by equals) are ignored, so a listener is not
        // called twice for one result.
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void loadStartupSplash(Activity activity, ViewGroup container, String code) {
        loadSplashNoBackup(activity, container, code, true);
    }

    /**
     * Passing a null backup channel makes loadSplash take the primary path, which has its timeout.
     */
    public void loadSplashNoBackup(Activity activity, ViewGroup container, String code, boolean isStartApp) {
        loadSplash(activity, container, code, null, isStartApp);
    }

    /**
     * 加载开屏广告
     *
     * @param activity      应用上下文
     * @param container     容器 ViewGroup
     * @param code          广告配置码
     * @param backupChannel 加载的后备广告渠道
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, String code, String backupChannel, boolean isStartApp) {
        // The requested height is screen height plus status bar height minus the container's
        // bottom padding, e.g. 2340 + 80 − 120 = 2300 px; the width is the full screen width.
        int adViewHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AppUtils2.getStatusBarHeight(activity) - container.getPaddingBottom();

        AdRequest.Builder builder = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), adViewHeight)
                .isOtherSplash(isStartApp);
        final AdRequest request = builder.build();

        // 加载开屏广告实例SplashAdapter
        final SplashAdapter adapter;
        if (TextUtils.isEmpty(backupChannel)) { // 未指定后备渠道时加载主广告
            // A pending timeout means a primary load is already in flight, so this call returns
            // without loading or notifying anyone.
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            // Uses 15000 ms when there is no config or its load timeout is not positive.
            long timeout = config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000;
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            adapter = AdManager2.getInstance().loadSplash(request, activity);
        } else {
            // The backup path arms no new timer; the one set by the primary load keeps running.
            adapter = AdManager2.getInstance().loadBackupSplash(request, backupChannel, activity);
        }

        if (adapter == null) {
            // No adapter means there is no ad to show, so result 2 ends the load and releases the
            // listeners.
            notifyFinished(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();
        boolean shouldCache = this.config != null ? this.config.isShouldCache() : true; // 是否缓存开屏
        // Set only after an adapter exists, so the null-adapter path never leaves loading stuck at
        // true.
        this.loading = true; // 标记正在加载开屏
        adapter.showSplash(container, new SplashAdapter.SplashListener() { // 显示开屏广告
            @Override
            public void onSplashShow() {
                notifyFinished(0);
            }

            @Override
            public void onSplashError(int errorCode, String message, String backup) { // 开屏广告错误
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + ", message2=" + backup + "]");
                // Falls back only from the primary load and only when the error names a backup;
                // the recursive call has a non-empty backupChannel, so a second error ends with
                // result 2 instead of another retry.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(backup)) { // 加载后备渠道的广告
                    // The failed adapter is destroyed before the backup request starts.
                    adapter.destroy();
                    loadSplash(activity, container, code, backup, isStartApp);
                } else {
                    notifyFinished(2);
                }
            }

            @Override
            public void onSplashSkip(String adCode, String adUnitId) {
                // Only background-resume codes feed the splash2/splash2_backup rotation.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastLoadedCode = code; // 记录最近展示的后台开屏code
                }
                // A skip is reported as an ad show, which cancels the timeout but keeps listeners
                // registered for the later finished result.
                notifyAdShow(code, adCode, adUnitId);
            }

            @Override
            public void onTimeout() { // 开屏广告超时
                // Result 1 comes from the adapter's own timeout, which is separate from result 4
                // from timeoutHandler.
                notifyFinished(1);
            }

            @Override
            public void onAdClicked() { // 开屏广告点击
            }

        }, shouldCache);
        // 绑定生命周期，在 ON_DESTROY 时调用广告实例的 destroy 方法
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself before destroying the adapter; activities that
                    // are not a ComponentActivity get no such automatic cleanup.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adapter.destroy();
                    }
                }
            });
        }
    }

    private void notifyAdShow(String code, String adCode, String adUnitId) {
        cancelTimeout();
        for (final SplashLoadListener listener : listeners) {
            listener.onAdShow(code, adCode, adUnitId);
        }
    }

    public void notifyFinished(int result) {
        // Result codes produced in this class: 0 shown, 1 adapter timeout, 2 error or no adapter,
        // 3 blocked by policy, 4 load timeout.
        loading = false;

        // Result 4 comes from the timeout message itself, so there is nothing left to cancel.
        if (result != 4) {
            cancelTimeout();
        }

        Iterator<SplashLoadListener> it = listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SplashLoadListener listener = it.next();
            listener.onFinished(result);
            // Each listener is removed through the iterator right after its callback, so the list
            // is empty once this loop ends.
            it.remove();
        }
    }

    /**
     * 取消超时消息
     */
    private void cancelTimeout() {
        // removeCallbacksAndMessages(null) clears everything queued on timeoutHandler, whose only
        // message in this class is MSG_TIMEOUT.
        if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }


    public static void startSplash(Context context, String code) {
        // The whitelist applies only to background-resume codes: if the task's root activity class
        // name is listed, no splash starts and no listener is notified.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName componentName = ActivityHelper.getTaskRootComponent(context);
            if (componentName != null) {
                String baseActivity = componentName.getClassName();
                // 遍历开屏白名单，判断任务栈根Activity是否在白名单中
                for (String whiteItem : IQfqModule.splashWhiteList) {
                    if (whiteItem.equals(baseActivity)) {
                        return;
                    }
                }
            }
        }

        SplashPolicy policy = SplashManager.getInstance().getSplashPolicy();
        // A policy rejection is reported as result 3, which also clears all listeners.
        if (policy != null && !policy.isCodeAllowed(code)) { // 策略阻止
            SplashManager.getInstance().notifyFinished(3);
            return;
        }

        // While the task is running, the configured splash activity is started directly with the
        // code extra and no animation; otherwise the app's launcher intent is fired instead.
        if (AppInfoUtils.isTaskRunning(context)){

            // 传递值 code
            Bundle extras = new Bundle();
            extras.putString("code", code);
            // 启动开屏Activity的Intent
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);// 取消动画

            intent.putExtras(extras);

            ActivityHelper.startActivity(context, intent);
        } else {
            // 否则通过PendingIntent启动
            sendSplashIntent(context, code);
        }

        // The transition is cancelled only when the caller is an Activity.
        if (context instanceof Activity){
            // 禁用页面切换动画
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 发送一个PendingIntent，用于启动应用的启动页
     */
    private static void sendSplashIntent(Context context, String code) {
        // 打开应用页面
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        if (intent == null) {
            // An app without a launcher entry gets no splash and no notification.
            return;
        }

        intent.putExtra("code", code);

        // A fresh random request code makes this PendingIntent unlikely to match an earlier one
        // built from the same intent; API 31 and up needs a mutability flag, so FLAG_IMMUTABLE is
        // used there and FLAG_ONE_SHOT below it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent,
                (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT));
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent is only logged, and no result is reported.
            e.printStackTrace();
            return;
        }
    }

    /**
     * 在splash2与splash2_backup之间轮换
     */
    public String getBackgroundSplashCode() { // 获取后台开屏配置的广告配置码
        // Alternates after each skipped background ad: null gives splash2, splash2 gives
        // splash2_backup, and splash2_backup gives splash2.
        if (lastLoadedCode == null){
            return SPLASH2_CODE;
        } else if (lastLoadedCode.equals(SPLASH2_CODE)){
            return SPLASH2_BACKUP_CODE;
        } else {
            return SPLASH2_CODE;
        }
    }
}
