/*
 * Base splash screen that goes fullscreen, swallows the back key and, once privacy is accepted,
 * drives SDK login, an optional WeChat login button and splash-ad loading through SplashManager. A
 * ValueAnimator from 1 to 99 paces the progress bar and status text. When it ends, the shared
 * flags loadInterrupted and splashDone and the retryCount field decide between reporting a pending
 * login as failed, reloading, or showing a tap-to-retry error. Login results arrive through
 * notifyLoginResult, move to the UI thread, and on success start ad loading. Subclasses supply the
 * orientation and the load-started, WeChat-success and login-finished hooks.
 */
package app.main.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.main.AppResources;
import app.main.splash.AppStartHelper;
import app.main.splash.SplashConfig;
import app.main.splash.SplashManager;
import app.main.core.login.LoginManager;
import app.analytics.sensors.AppUtils2;
import app.bridge.SdkDelegate;
import app.settings2.RequestConfig;
import app.settings2.ResultListener;
import splashkit.SplashLoadListener;
import app.cache3.AppInitHelper;
import app.cache3.ToastHelper;
import app.share.WxApiHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 闪屏界面
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static flag set in onCreate and cleared in onDestroy, shared by every instance of the class.
     */
    public static boolean active = false;
    /**
     * Read from the launching intent's "code" extra and defaulting to "splash". Only "splash"
     * shows the progress animation; other codes drop the container padding and pass true as the
     * last loadSplashNoBackup argument.
     */
    public String entryCode;
    public ViewGroup splashContainer;
    public final String logTag = "QfqSplashActivity";
    public ValueAnimator progressAnimator;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Created and registered with LoginManager on the first loadSplash and kept afterwards, so
     * later loads and retries don't register a second callback.
     */
    private ResultListener eventListener;
    /**
     * Set by the animator's cancel callback and cleared after each new animation starts; while it
     * is true, the end handler neither retries nor reports a load error.
     */
    private boolean loadInterrupted;
    /**
     * Set once login succeeds, so a progress animation that ends afterwards triggers no retry or
     * error.
     */
    private boolean splashDone = false;
    /**
     * Set by a tap on the retry area. It makes the next loadSplash call initSdk even while a login
     * is pending, and loadSplash clears it.
     */
    private boolean retryRequested;
    /**
     * Counts automatic retries since the last timeout error; it is reset to 0 only when the
     * configured limit is reached.
     */
    private int retryCount;
    private ImageView wxLoginButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getRequestedOrientation is redeclared abstract below, so the orientation comes from the
        // subclass.
        setRequestedOrientation(getRequestedOrientation());

        active = true;
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs after the no-title and fullscreen setup because requestWindowFeature must precede
        // setContentView; initViews then needs the inflated layout for its findViewById calls.
        setContentView(getLayoutResId());
        initViews();
        entryCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(entryCode)) {
            entryCode = "splash";
        }
        // Until the privacy screen has been agreed to, it is shown and nothing is loaded here.
        if (AppStartHelper.hasShownPrivacy(this)) {
            // With privacy already accepted, loading starts at once and a startup statistic is
            // sent.
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        } else {
            AppStartHelper.ensurePrivacyAccepted(this);
        }
    }

    @Override
    public void onDestroy() {
        active = false;
        // Cancelling here also marks the load interrupted, so the animator's end handler skips its
        // retry path on a destroyed screen.
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK keeps the user on the splash until loading or login ends;
            // onBackPressed below is empty as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Acts only when the SDK config enables tracking and a uuid exists; it then shows the uuid and
     * turn value in tv_user for 500 ms.
     */
    public void showUserInfo() {
        RequestConfig config = LoginManager.getInstance().getSdkConfig();
        if (config != null && config.isTrackingEnabled()) {
            String uuid = AppUtils2.getUuid();
            if (TextUtils.isEmpty(uuid)) {
                return;
            }
            TextView tvUser = findViewById(AppResources.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format("【%s + %d】", uuid, AppUtils2.getTurn2()));
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
    }


    public int getLayoutResId() {
        return AppResources.layout.activity_qfq_splash;
    }

    public void initViews() {
        splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);

        // 微信登陆按钮
        bindLoginViews();
    }

    /**
     * 直接加载广告
     */
    public void startLoading() {
        // Any entry other than "splash" loses the container padding here and passes true as the
        // last argument below.
        if (!"splash".equals(entryCode)) {
            // 非开屏入口去掉容器内边距
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // A new listener is added on each call, so every path that reaches startLoading adds one
        // more to SplashManager.
        SplashManager.getInstance().addListener(new SplashLoadListener() {

            @Override
            public void onAdShow(String code, String adCode, String adUnitId) {
                // Once an ad shows, the progress animation is cancelled and hidden, which marks
                // the load interrupted so no retry fires.
                stopProgressAnimation();
                // 插屏-用户信息
                showUserInfo();
            }

            @Override
            public void onFinished(int result) {
                // 插屏-用户信息
                showUserInfo();
                // Closes with a fade transition whenever SplashManager reports the splash
                // finished, whatever the result value.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        final SplashManager splashManager = SplashManager.getInstance();
        splashManager.loadSplashNoBackup(
                this,
                splashContainer,
                entryCode,
                !"splash".equals(entryCode));
    }

    /**
     * 是否满足微信登录的条件
     */
    public boolean isWxLoginEnabled() {
        // WeChat login applies only when the UMENG_CHANNEL meta-data equals "0" and the SDK config
        // is opted out; bindLoginViews may force the latter first.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginManager.getInstance().getSdkConfig().isOptedOut();
    }

    /**
     * 登录成功后的跳转，默认直接加载开屏
     */
    public void proceedToMain() {
        // The default just loads the splash; onLoginResult routes success here only when
        // isSkipMainFlow returns true.
        startLoading();
    }

    /**
     * 停止进度条动画
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The container is hidden even when no animator exists, so callers can clear the progress
        // UI unconditionally.
        progressContainer.setVisibility(View.GONE);
    }

    public void loadSplash(boolean showProgress) {
        // Only the "splash" entry restarts the progress animation; other entries just flash the
        // user info.
        if ("splash".equals(entryCode)) {
            startProgressAnimation();
        } else {
            // 插屏-用户信息
            showUserInfo();
        }
        if (null == eventListener) {
            eventListener = new SdkDelegate(this);
            LoginManager.getInstance().addCallback(eventListener);
        }
        // retry requested by user, skip login check
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            LoginManager.getInstance().initSdk(getApplication());
        } else if (!LoginManager.getInstance().isLoginPending()) {
            LoginManager.getInstance().initSdk(getApplication());
        }

        // The subclass hook runs on every load, including automatic and tapped retries.
        onLoadStarted();
    }

    /**
     * 子类提供屏幕方向
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * 加载流程发起后回调
     */
    public abstract void onLoadStarted();

    /**
     * 加载异常的错误提示
     */
    public String defaultErrorTips() {
        return "加载失败，点击重试";
    }

    /**
     * 登录成功后是否走 proceedToMain，默认false
     */
    public boolean isSkipMainFlow() {
        return false;
    }

    /**
     * 登录页返回成功后回调
     */
    public abstract void onWxLoginSuccess();

    /**
     * 登录结果回调
     */
    public abstract void onLoginFinished(boolean needLogin);

    /**
     * 微信登录结果
     */
    public void notifyLoginResult(boolean isSuccess) {
        // Can be called from any thread, because postLoginResult moves the work to the UI thread
        // before any view is touched.
        postLoginResult(isSuccess);
    }

    /**
     * 微信登录
     */
    private void onWechatLoginClick(boolean useWxLogin, CheckBox cbPrivacy, View wxLoginBtn) {
        // Step 2 is set below when an attempt begins, so taps while it is still 2 are ignored.
        if (LoginManager.getInstance().getLoginStep() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();

        // Proceeds when WeChat-login mode is off, the checkbox is missing, or it is checked; only
        // an unchecked box in that mode blocks, with a toast.
        if (!useWxLogin || cbPrivacy == null || cbPrivacy.isChecked()) {
            LoginManager.getInstance().setLoginStep((byte) 2);

            // 缺少微信APPId
            if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                LoginManager.getInstance().handleInitFailure("未绑定微信APPId");
                ToastHelper.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
                return;
            }

            // 未安装微信
            if (WxApiHolder.getApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                LoginManager.getInstance().handleInitFailure("登陆取消,没有微信");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
                return;
            }
            // 账号已经被注销
            if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
                ToastHelper.showToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
                return;
            }

            // The button is hidden before the auth request is sent. The progress animation starts
            // only if it isn't already running, so an existing countdown is not restarted.
            wxLoginButton.clearAnimation();
            wxLoginButton.invalidate();
            wxLoginButton.setVisibility(View.GONE);
            WxApiHolder.sendAuth(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
            if (progressAnimator == null || !progressAnimator.isRunning()) {
                startProgressAnimation();
            }
        } else {
            ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
        }
    }

    /**
     * 绑定微信登录界面
     */
    private void bindLoginViews() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);
        // 单次强制微信登录
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getSdkConfig().setOptedOut(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        boolean useWxLogin = isWxLoginEnabled();
        CheckBox cbPrivacy = findViewById(AppResources.id.cb_privacy);
        // The agreement checkbox appears only in WeChat-login mode.
        if (useWxLogin && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(view -> onWechatLoginClick(useWxLogin, cbPrivacy, view));
        }
        // 通过开关控制是否需要登录
        if (LoginManager.getInstance().getSdkConfig().isOptedOut()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 更新UI：登录结果
     */
    private void onLoginResult(boolean isSuccess) {
        // splashDone is set first so a later animator end won't retry or report an error.
        if (isSuccess) {
            splashDone = true;
            if (isSkipMainFlow()) {
                proceedToMain();
            } else {
                startLoading();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            // If a login is still pending, progress stops and the button is shown again, with the
            // failure text only at step 3; with nothing pending the button stays hidden.
            if (LoginManager.getInstance().isLoginPending()) {
                stopProgressAnimation();
                if (3 == LoginManager.getInstance().getLoginStep()) {
                    showLoginFailed();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        // The subclass hears every result, success or failure, even when the button is absent.
        onLoginFinished(isSuccess);
    }

    /**
     * 主线程：登录结果
     */
    private void postLoginResult(boolean loginSuccess) {
        runOnUiThread(() -> onLoginResult(loginSuccess));
    }

    /**
     * 点击重试
     */
    private void onRetryClick(View v) {
        // The listener is removed first so repeated taps during the reload don't start more loads;
        // showLoadError and showLoginFailed set it again.
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        loadSplash(true);
    }

    /**
     * 加载失败 -> 通知触屏点击
     */
    private void showLoadError() {
        // Cancelling marks the load interrupted, so this animator's cancel-then-end callbacks
        // start no further retry.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        String tips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        // A non-empty config text wins; otherwise defaultErrorTips, which subclasses may override,
        // is shown.
        final String defaultTips = TextUtils.isEmpty(tips) ? defaultErrorTips() : tips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(defaultTips);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    /**
     * 显示登陆失败
     */
    private void showLoginFailed() {
        // Only step 3 shows the failure. The animator end handler calls this whenever a login is
        // pending, so at other steps the UI is left unchanged.
        if (LoginManager.getInstance().getLoginStep() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The bar is filled to 100 here, although the animation itself stops at 99.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        // Makes the progress area visible and lets a tap on it retry.
        progressContainer.setVisibility(View.VISIBLE);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    /**
     * 开屏进度条加载动画
     */
    private void startProgressAnimation() {
        // Cancelling the old animator fires its cancel and end callbacks and sets loadInterrupted,
        // which is cleared again once the new one starts.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The range stops at 99, so loading never shows a full bar; 100 appears only on login
        // failure.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener((animation) -> {
            updateProgressText(config, animation);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // 进度条结束前还在微信登录
                if (LoginManager.getInstance().isLoginPending()) {
                    triggerLoginFailed(SplashActivity.this);
                }
                // 未被取消且尚未登录成功
                else if (!isLoadInterrupted(SplashActivity.this) && !isSplashDone(SplashActivity.this)) {
                    // 重试加载开屏广告
                    if (getRetryCount(SplashActivity.this) < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        incrementRetryCount(SplashActivity.this);
                        loadSplash(true);
                    } else {
                        // 标记为请求超时
                        triggerLoadError(SplashActivity.this);
                        setRetryCount(SplashActivity.this, 0);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // 标记已中断
                setLoadInterrupted(SplashActivity.this, true);
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A null config or a non-positive timeout gives 15000 ms, so the bar moves from 1 to 99
        // over 15 seconds.
        long duration = (config != null && config.getLoadSplashTimeout() > 0)
                ? config.getLoadSplashTimeout() : 15000;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start() so the flag set by cancelling the previous animator no longer
        // blocks this one's end handler.
        loadInterrupted = false;
    }

    /**
     * 进度条文本
     */
    private void updateProgressText(@Nullable SplashConfig config, ValueAnimator animation) {
        // Runs on each animation frame; the value is an Integer in the 1..99 range set in
        // startProgressAnimation.
        int progress = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String text;
        if (LoginManager.getInstance().isLoginPending()) {
            text = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(),
                        retryCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            // First loads format only the percent; the same catch covers a null config or a bad
            // pattern.
            try {
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
        }
        statusText.setText(text);
    }

    /**
     * 回收App
     */
    private void exitApp() {
        // 发出关闭请求
        sendBroadcast(new Intent("EXIT_APP"));
        // The EXIT_APP broadcast reaches any receiver registered for that action; this screen then
        // closes itself.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String reqKey = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        // Only request code 70 is handled. A cancelled result exits the app; an OK result
        // initializes the ad SDK before the subclass's WeChat success hook.
        if (requestCode == 70) {
            String resKey = "resultCode=" + resultCode + "]";
            // user cancel
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                AppInitHelper.initAdSdk(getApplication());
                this.onWxLoginSuccess();
            }
        }
    }

    /**
     * 显示微信登录失败
     */
    public static void triggerLoginFailed(SplashActivity activity) {
        // Static wrappers like this give the anonymous animator listener an explicit activity
        // reference for reaching private members.
        activity.showLoginFailed();
    }

    /**
     * 开屏加载异常回调 · UI渲染
     */
    public static void triggerLoadError(SplashActivity activity) {
        activity.showLoadError();
    }

    public static boolean isSplashDone(SplashActivity activity) {
        return activity.splashDone;
    }

    public static boolean isLoadInterrupted(SplashActivity activity) {
        return activity.loadInterrupted;
    }

    public static boolean setLoadInterrupted(SplashActivity activity, boolean interrupted) {
        activity.loadInterrupted = interrupted;
        return interrupted;
    }

    public static int getRetryCount(SplashActivity activity) {
        return activity.retryCount;
    }

    public static int incrementRetryCount(SplashActivity activity) {
        // Returns the value from before the increment; the caller ignores it.
        return activity.retryCount++;
    }

    public static int setRetryCount(SplashActivity activity, int retryCount) {
        activity.retryCount = retryCount;
        return retryCount;
    }

}
