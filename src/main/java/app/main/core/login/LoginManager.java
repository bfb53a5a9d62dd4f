/*
 * Coordinates startup of the main process. initialize stores a RequestConfig, resolves the channel
 * and manifest overrides, and builds the SDK callback that startSdk registers or initSdk passes to
 * AdManager2.init. When that callback completes, it runs the callback given to setConfig, or else
 * logs in by whitelist, by saved WeChat openId or without one, and then installs the WeChat
 * mini-program launcher. A login that reaches the success path stores the user, refreshes it from
 * the server, publishes a rebuilt QfqSdkInfo and reports through notifyInitResult to listeners
 * queued by addCallback. The singleton keeps loginSuccess, loginStep and retryCount as shared
 * state, so initialize must run before startSdk, initSdk, getWeChatAppId or bindShareCode, which
 * read appConfig or initListener.
 */
package app.main.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AppConfig;
import sdk.ads.core.data.bean.UserProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.main.core.AppResources;
import app.reward.model.ApiResponse;
import app.main.splash.SplashManager;
import app.main.splash.AppStartHelper;
import app.net.HttpRequest;
import qfq.loader.ReportEventLoaderImpl;
import qfq.loader.NetworkLoaderImpl;
import qfq.loader.DataLoaderImpl;
import qfq.loader.ConfigLoaderImpl;
import qfq.loader.StatisticsLoaderImpl;
import qfq.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sensors.AppUtils2;
import app.analytics.sensors.AppConfigManager;
import app.analytics.sensors.SensorsTracker;

import ads.mediation.AdCallback;
import ads.mediation.AdManager;
import ads.mediation.AdRequest;
import ads.mediation.AdManager2;

import app.settings2.Callback;
import app.settings2.RequestConfig;
import app.settings2.ResultListener;

import account.DataStore;
import app.api.ApiConfig;
import account.UserInfo;

import app.cache3.AppInfoUtils;
import app.cache3.ToastHelper;

import device.DeviceInfo;

import app.share.AuthState;

import app.tabs.TabManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 管理SDK初始化、微信登录、用户信息拉取、邀请码绑定等核心流程。
 */
public class LoginManager {
    private static final String TAG = "ppmoyp0";
    /**
     * Single eagerly created instance; static helpers such as registerWeChatApi reach instance
     * state through it.
     */
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Process-wide foreground flag written by the observer from registerForegroundObserver; it
     * holds null until the first ON_START or ON_STOP, which isForeground reads as false.
     */
    private static final MutableLiveData<Boolean> foreground = new MutableLiveData<>();
    /**
     * Listeners waiting for an init or login outcome; they are dropped after a success but kept
     * after a failure, so a later attempt reaches them again.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Built by initialize and handed to the SDK by startSdk or initSdk; both throw
     * IllegalArgumentException while it is null.
     */
    private AdCallback initListener;
    private RequestConfig appConfig;
    /**
     * Three states: null while no result is known (set by initialize, logout, startSdk and
     * initSdk), then true or false from the last notifyInitResult.
     */
    private Boolean loginSuccess = null;
    /**
     * Set from the privacy check; startSdk does nothing while it is true and sets it to true
     * itself, so it registers the callback at most once until initialize resets the flag.
     */
    private boolean permissionFlag;
    /**
     * Progress code: 0 idle or after an SDK init failure, 1 when no saved openId exists, 3 after
     * handleInitFailure, 4 once a login request is sent; isLoginPending treats 1 to 3 as pending.
     */
    private byte loginStep = 0;
    /**
     * Counts retries of the WeChat bind request; only logout and initialize reset it, so at most
     * one automatic retry happens between resets.
     */
    private int retryCount = 0;
    private boolean initFlag = false;
    /**
     * Ids compared against AppUtils2.getToken() by autoLoginWith; resetState does not clear them.
     */
    private Set<String> whitelistedIds = new HashSet<>();

    private DeviceInfo deviceInfo;
    /**
     * When set, SDK completion calls this instead of starting any login.
     */
    private Callback config;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static MutableLiveData getForeground() {
        return foreground;
    }

    /**
     * 读取清单meta-data中的友盟渠道，失败时返回null。
     */
    private static String getUmengChannel(Context context) {
        try {
            // A missing metaData bundle throws and yields null, while a missing key returns the
            // text "null" because String.valueOf receives a null Object.
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 友盟渠道为"0"时改用Hume渠道（非空时）。
     */
    private static String resolveChannel(Context context) {

        String channel = getUmengChannel(context);

        // Example: manifest value "0" and a Hume channel "abc" give "abc"; if Hume returns empty,
        // "0" is kept; any other value, including null, passes through unchanged.
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * 注册微信API，确保后续微信OpenSDK能力可用。
     */
    private static void registerWeChatApi(Context context) {
        AdManager adManager = AdManager2.getInstance();

        // getWeChatAppId dereferences appConfig, so this must run after initialize; with an empty
        // app ID no auth callback is set on the ad manager.
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            adManager.setAuthCallback((username, path) -> {
                // A fresh IWXAPI is created on every launch with the app ID captured at
                // registration, and type 0 is the OpenSDK release type.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = username;
                req.path = path;
                // 可选打开 开发版，体验版 和 正式版
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            });
        }
    }

    /**
     * 首次初始化微信配置，保证后续拉起小程序能力可用。
     */
    public static void initWeChat(Context context) {
        // Each call installs a new auth callback on the shared ad manager.
        registerWeChatApi(context);
    }

    /**
     * 初始化配置与SDK回调，仅在主进程执行。
     */
    public void initialize(Application application, RequestConfig config) {
        // 初始化统计上报
        QfqStatistics.init(new StatisticsLoaderImpl());
        // 初始化事件上报
        QfqReportEvent.init(new ReportEventLoaderImpl());

        // Statistics and event reporting above are set up in every process; everything below,
        // including the null check on config, runs only in the main process.
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Clears callbacks, results, counters and the setConfig callback from any earlier run
        // before the new config is stored; whitelisted ids survive.
        resetState();
        registerForegroundObserver();
        appConfig = config;
        // Without a content id the app name resource is used; it later becomes the app name in
        // QfqSdkInfo and the userId of the AdRequest.
        if (TextUtils.isEmpty(appConfig.getContentId())) {
            appConfig.setContentId(application.getString(AppResources.string.app_name));
        }

        String channel = resolveChannel(application);
        // The resolved channel is stored as the fallback value; the manifest entries QFQ_APP_ID
        // and QFQ_APP_MD5 then override base URL and app id only when present and non-empty.
        appConfig.setFallbackValue(channel);
        String host = AppInfoUtils.getMetaDataValue(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(host)) {
            appConfig.setBaseUrl(host);
        }

        String content = AppInfoUtils.getMetaDataValue(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(content)) {
            appConfig.setAppId(content);
        }

        initListener = new AdCallback() {

            @Override
            public void onComplete() {
                // Priority: a setConfig callback wins; otherwise opted-out configs auto-login when
                // the app is open or retries are off; all other cases log in without an openId.
                // The WeChat launcher is installed after whichever branch runs.
                if (LoginManager.this.config != null) {
                    LoginManager.this.config.onComplete();
                } else if (appConfig.isOptedOut()
                        && (AppConfigManager.getInstance().isAppOpen() || !appConfig.isRetryEnabled())) {
                    LoginManager.this.autoLoginWith(application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    LoginManager.this.login(application, null);
                }
                LoginManager.initWeChat(application);
            }

            @Override
            public void onFail(String errorMsg) {
                // Step goes back to 0 and listeners get a failure, which keeps them queued for a
                // later attempt.
                setLoginStep((byte) 0);
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                LoginManager.this.notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // Read after resetState cleared it, so a user who already accepted the privacy policy
        // makes startSdk a no-op and leaves initialization to initSdk.
        permissionFlag = checkPermission(application);
    }

    /**
     * 判断用户是否已同意隐私协议。
     */
    private static boolean checkPermission(Context application) {
        return AppStartHelper.hasShownPrivacy(application);
    }

    /**
     * 设置SDK初始化完成后优先执行的回调。
     */
    public void setConfig(Callback config) {
        this.config = config;
    }

    /**
     * 监听应用前后台切换并更新前台状态。
     */
    private void registerForegroundObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // LiveData.setValue must be called on the main thread, where ProcessLifecycleOwner
                // delivers its lifecycle events.
                getForeground().setValue(false);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getForeground().setValue(true);
            }
        });
    }

    /**
     * 判断当前是否处于前台
     *
     * @return true if app is in foreground, false otherwise
     */
    public static boolean isForeground() {
        Boolean currentState = foreground.getValue();
        // Null, meaning no lifecycle event yet, counts as background.
        boolean isForeground = currentState != null && currentState;

        return isForeground;
    }

    public static LiveData<Boolean> observeForeground() {
        return foreground;
    }

    /**
     * 记录初始化结果并通知所有回调，成功后清空回调列表。
     */
    public void notifyInitResult(boolean success, String message) {
        // Each listener receives the message first and then the status; on success the list is
        // emptied, on failure listeners stay to hear a later outcome.
        this.loginSuccess = success;
        for (ResultListener callback : callbacks) {
            callback.onResult(message);
            callback.onStatus(success);
        }
        if (success) {
            callbacks.clear();
        }
    }

    /**
     * 标记初始化失败并通知回调。
     */
    public void handleInitFailure(String errorMsg) {
        // Step 3 counts as pending in isLoginPending even though the outcome reported here is a
        // failure.
        loginStep = 3;
        notifyInitResult(false, errorMsg);
    }

    /**
     * 拉取最新的用户信息，刷新缓存。
     */
    public void fetchUserInfo(Context context) {
        // Relative path resolved against ApiConfig.getBaseUrl(); a null body leaves the cached
        // user untouched.
        String url = "v1/getuser";
        HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), url)
                .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo responseParams) {
                        super.onSuccess(responseParams);
                        if (responseParams != null) {
                            DataStore.getInstance().saveUserInfo(responseParams);
                        }
                    }
                });
    }

    public byte getLoginStep() {
        return loginStep;
    }

    public void setLoginStep(byte step) {
        loginStep = step;
    }

    /**
     * 初始化/登录是否已成功。
     */
    public boolean isLoggedIn() {
        // Null, meaning no result yet, counts as not logged in.
        return loginSuccess != null && loginSuccess;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * 用户可绑定且尚未绑定邀请码时，读取剪贴板中的邀请码并提交绑定。
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = DataStore.getInstance().getUserInfo();

        // Every condition must hold: SDK enabled, a cached user allowed to bind, no code bound yet
        // and non-empty clipboard text; otherwise nothing is sent.
        if (appConfig.isSdkEnabled() && userInfo != null && userInfo.canBindShare) {
            if (TextUtils.isEmpty(userInfo.shareCode)) {
                final String shareCode = AppInfoUtils.getValidClipboardText(context);
                if (!TextUtils.isEmpty(shareCode)) {
                    String url = "v1/bindsharecode";
                    HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), url)
                            .addParam("shareCode", shareCode)
                            .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject responseParams) {
                                    super.onSuccess(responseParams);
                                    // Storing the code locally makes later calls skip the request
                                    // because shareCode is no longer empty.
                                    DataStore.getInstance().getUserInfo().shareCode = shareCode;
                                }
                            });
                }
            }
        }
    }

    /**
     * 添加结果回调；已有结果时立即回调，成功则不再保留。
     */
    public void addCallback(ResultListener callback) {
        // A known result is delivered at once through onStatus only, without onResult; after a
        // success the listener is not kept, after a failure it is queued for the next outcome.
        if (loginSuccess != null) {
            callback.onStatus(isLoggedIn());
            if (isLoggedIn()) {
                return;
            }
        }
        // contains uses equals, so adding the same listener twice keeps one entry.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * 获取微信AppID，未配置时从导航配置中读取并缓存。
     */
    public String getWeChatAppId(Context context) {
        // Example: an empty redirect URL with a nav config whose WeChat app ID is "x" returns "x"
        // and writes it back, so the next call returns it directly; with no nav config the empty
        // value is returned and nothing is cached.
        String wechatId = appConfig.getRedirectUrl();
        if (TextUtils.isEmpty(wechatId)) {
            AppConfig navConfig = TabManager.getInstance().getNavConfig();
            if (navConfig != null) {
                wechatId = navConfig.getWeChatAppID();
                appConfig.setRedirectUrl(wechatId);
            }
        }
        return wechatId;
    }

    /**
     * 退出登录：清除openId，重置状态并回到启动页。
     */
    public void logout(Context context, boolean closeAct) {
        // The openId is overwritten with an empty string, which loginWithSavedWeChat treats as
        // missing; the stored WeChat details and bind flag are kept.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAct) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Only the result and counters are reset; appConfig, listeners and the SDK callback stay
        // as they are.
        loginSuccess = null;
        loginStep = 0;
        retryCount = 0;

        SplashManager.launchSplash(context);
    }

    /**
     * 使用openId（可为null）登录，成功后保存用户信息并同步SDK信息。
     */
    public void login(Context context, String openId) {
        // Step 4 marks a request in flight; openId may be null, and the params object is sent
        // empty.
        loginStep = 4;
        JSONObject params = new JSONObject();
        AdManager2.getInstance().reportData(openId, params, new AdManager.ReportCallback() {
            @Override
            public void onReportFailure(UserProfile profile, String userInfoStr) {
                // Within this callback the report result is parsed as an ApiResponse<UserInfo>;
                // whatever the parse yields, the user is refreshed, the SDK info is published and
                // success is reported.
                SensorsTracker.profileSetDeviceInfo(false);

                ApiResponse<UserInfo> model = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(userInfoStr,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());
                // A valid user marks WeChat auth as done; otherwise an opted-out config tries to
                // bind the saved WeChat details.
                if (model != null && model.model != null && model.model.isValid()) {
                    AuthState.getInstance().setState(true);
                } else if (appConfig.isOptedOut()) {
                    LoginManager.this.bindWeChatInfo(context);
                }

                if (model != null && model.model != null) {
                    DataStore.getInstance().saveUserInfo(model.model);
                }
                LoginManager.this.fetchUserInfo(context);
                LoginManager.this.syncSdkInfo();
                LoginManager.this.notifyInitResult(true, null);
            }

            @Override
            public void onReportSuccess(String errorMsg) {
                // This callback's argument is logged as the error text and ends with a failure
                // notice, keeping listeners queued.
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                LoginManager.this.notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 更新SDK信息并通知初始化成功，同时缓存到MMKV。
     */
    private void syncSdkInfo() {

        // An existing SdkInfo from QfqService is updated in place with the current channel, turn
        // and ad values, and a new one is still built below.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();

        if(sdkInfo != null){
            sdkInfo.setAppChannel(appConfig.resolveAppId());
            sdkInfo.setTurn(AppUtils2.getTurn2());
            sdkInfo.setAdTurn(AppUtils2.getAdTurn2());
            sdkInfo.setAppOpen(AppConfigManager.getInstance().isAppOpen());
            sdkInfo.setMemberId(AppUtils2.getUuid());
            sdkInfo.setCsjId(AppUtils2.getDecodedKey());
            sdkInfo.setAdPopConfirm(AppUtils2.isAdReady());

        }

        // The new SdkInfo carries the full set of fields plus the four loaders, and is what the
        // initializer receives and what is persisted.
        QfqSdkInfo sdkInfo2 = new QfqSdkInfo();

        sdkInfo2.setDebug(appConfig.isLoggingEnabled());

        sdkInfo2.setAppId(appConfig.resolveBaseUrl());

        sdkInfo2.setAppName(appConfig.getContentId());

        sdkInfo2.setAppChannel(appConfig.resolveAppId());

        sdkInfo2.setTurn(AppUtils2.getTurn2());

        sdkInfo2.setAdTurn(AppUtils2.getAdTurn2());

        sdkInfo2.setAppOpen(AppConfigManager.getInstance().isAppOpen());

        sdkInfo2.setMemberId(AppUtils2.getUuid());

        sdkInfo2.setCsjId(AppUtils2.getDecodedKey());

        sdkInfo2.setLogEnabled(appConfig.isSharingAllowed());

        // Both extras are written into appConfig before getExtras is read, so they are part of the
        // custom config.
        appConfig.putExtra("teenagerMode",appConfig.isPushEnabled());

        appConfig.putExtra("deviceId",AppUtils2.getDeviceId());

        sdkInfo2.setCustomConfig(appConfig.getExtras());

        sdkInfo2.setQfqAdLoader(new AdLoader());
        sdkInfo2.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo2.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo2.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        sdkInfo2.setAdPopConfirm(AppUtils2.isAdReady());

        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo2);
        // Saved as JSON under the key QfqSdkInfo in the default MMKV store.
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo2));


    }

    /**
     * 将本地保存的微信信息绑定到当前账号，失败时重试一次。
     */
    public void bindWeChatInfo(Context context) {

        String wx_info = QfqPreferencesUtil.getString(context, "login_wx_info_detail");

        boolean bind_success = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = DataStore.getInstance().getUserInfo();

        // Example: stored details, a stored bind flag and a valid cached user end here with auth
        // true and no request; empty details end with auth false.
        if (bind_success && !TextUtils.isEmpty(wx_info) && userInfo != null && userInfo.isValid()) {
            AuthState.getInstance().setState(true);
            return;
        }
        if (TextUtils.isEmpty(wx_info)) {
            AuthState.getInstance().setState(false);
            return;
        }

        JSONObject wx_info_json = null;
        // Unparseable JSON leaves wx_info_json null and ends with auth false instead of sending a
        // request.
        try {
            wx_info_json = new JSONObject(wx_info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (wx_info_json == null) {
            AuthState.getInstance().setState(false);
            return;
        }

        // Avatar and nickname are captured as finals for the callbacks, which update the cached
        // user after the server accepts or reports an existing binding.
        final String headImgUrl = wx_info_json.optString("headimgurl");
        final String nickname = wx_info_json.optString("nickname");
        String url = "share/bindwechat";
        HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), url)
                .addParam("wechatId", this.getWeChatAppId(context))
                .addParam("openId", wx_info_json.optString("openid"))
                .addParam("unionId", wx_info_json.optString("unionid"))
                .addParam("nickname", wx_info_json.optString("nickname"))
                .addParam("sex", wx_info_json.optInt("sex"))
                .addParam("province", wx_info_json.optString("province"))
                .addParam("city", wx_info_json.optString("city"))
                .addParam("headImgUrl", wx_info_json.optString("headimgurl"))
                .addParam("country", wx_info_json.optString("country"))
                .addParam("language", wx_info_json.optString("language"))
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject responseParams) {
                        super.onSuccess(responseParams);
                        // The stored flag lets the next call return early without a request.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        LoginManager.this.saveUserInfo(headImgUrl, nickname);
                        LoginManager.this.fetchUserInfo(context);
                        AuthState.getInstance().setState(true);

                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // The server's already-bound message is handled like a success, including
                        // setting the bound flag.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            LoginManager.this.saveUserInfo(headImgUrl, nickname);
                            AuthState.getInstance().setState(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // Only the first failure since the last reset retries, recursively
                            // through bindWeChatInfo; a later one shows the error and sets auth
                            // false.
                            if (LoginManager.this.retryCount == 0) {
                                LoginManager.this.retryCount++;
                                LoginManager.this.bindWeChatInfo(context);
                            } else {
                                ToastHelper.showToast(context, errorMsg);
                                AuthState.getInstance().setState(false);
                            }
                        }
                        // The wechatLogin event is sent on every failure, including the
                        // already-bound case and the one that triggers a retry.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AppUtils2.getUuid() + " error:" + errorMsg)
                                .send();
                    }
                });
    }

    /**
     * 登录步骤是否为1、2或3。
     */
    public boolean isLoginPending() {
        return loginStep == 1 || loginStep == 2 || loginStep == 3;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * 在主进程中注册SDK初始化回调，只执行一次。
     */
    public void startSdk(Context context) {
        // Returns early outside the main process, when permissionFlag is already true or when
        // AppConfigManager reports the SDK disabled; the missing-listener check throws only after
        // the first two pass.
        if (!AppInfoUtils.isMainProcess(context)) {
            return;
        }
        if (permissionFlag) {
            return;
        }
        if (initListener == null) {
            throw new IllegalArgumentException();
        }
        if (AppConfigManager.getInstance().isSdkDisabled()) {
            return;
        }
        // Setting the flag before registering makes later calls return early; loginSuccess goes to
        // null so new listeners wait for the fresh outcome.
        permissionFlag = true;
        loginSuccess = null;
        AdManager2.register(initListener);
    }

    /**
     * 添加可直接登录的白名单。
     */
    public void addWhitelist(Set<String> ids) {
        // Ids accumulate across calls; duplicates collapse because the set is a HashSet.
        whitelistedIds.addAll(ids);
    }

    /**
     * 命中白名单时直接登录，否则使用本地保存的微信openId登录。
     */
    private void autoLoginWith(Context context) {
        boolean inWhitelist = false;
        // Example: with ids {"a","b"} and a token "b", login runs without an openId; an empty set
        // or no match falls back to the saved WeChat openId.
        if (whitelistedIds.size() != 0) {
            for (String id : whitelistedIds) {
                if (id.equals(AppUtils2.getToken())) {
                    inWhitelist = true;
                    break;
                }
            }
        }
        if (inWhitelist) {
            login(context,null);
        } else {
            loginWithSavedWeChat(context);
        }
    }

    public RequestConfig getSdkConfig() {
        return appConfig;
    }

    /**
     * 在主进程且尚未成功时，按配置初始化SDK。
     */
    public void initSdk(Application application) {

        // A known success stops re-initialization; a failure or no result lets it proceed.
        if (!AppInfoUtils.isMainProcess(application) || isLoggedIn()) {
            return;
        }
        // 先检测用户是否同意隐私协议

        permissionFlag = checkPermission(application);
        // The privacy check is read again here, so accepting the policy after initialize lets this
        // call continue.
        if (!permissionFlag) {
            return;
        }

        if (appConfig == null || initListener == null) {
            throw new IllegalArgumentException();
        }
        // Fields come from appConfig's resolved values and the package name; the token and tag
        // literals are passed as they stand.
        AdRequest request = new AdRequest.Builder()
                .title(appConfig.resolveBaseUrl())
                .userId(appConfig.getContentId())
                .appId(appConfig.resolveAppId())
                .token("5.5.4")
                .placementId(application.getPackageName())
                .sessionId(appConfig.getAppId())
                .debug(appConfig.isLoggingEnabled())
                .enabled(appConfig.isAdsEnabled())
                .config(appConfig.getCallback())
                .tags(new HashSet<String>() {{
                    add("20002");
                }})
                .build();
        // Cleared so listeners added during init wait for its result instead of an earlier one.
        loginSuccess = null;
        AdManager2.init(application, request, initListener);
    }

    /**
     * 使用本地保存的微信openId登录，没有时直接通知失败。
     */
    public void loginWithSavedWeChat(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        // The empty default means a missing key or a logout lands here: step 1 and a failure
        // notice without any network call.
        if (TextUtils.isEmpty(openId)) {
            loginStep = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, openId);
        }
    }

    /**
     * 清除本地保存的微信登录数据。
     */
    public void clearWeChatData(Context context) {
        // Removing all three keys also drops the bind flag, so bindWeChatInfo ends with auth false
        // until new details are saved.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 用微信头像与昵称更新缓存的用户信息。
     */
    private void saveUserInfo(String headImgUrl, String nickName) {
        // Sets status 1, writes headImgUrl into userId and the nickname into nickName on the
        // cached object; with no cached user nothing changes.
        if (DataStore.getInstance().getUserInfo() != null) {
            DataStore.getInstance().getUserInfo().status = 1;
            DataStore.getInstance().getUserInfo().userId = headImgUrl;
            DataStore.getInstance().getUserInfo().nickName = nickName;
        }
    }

    private void resetState() {
        // Leaves appConfig, initListener and whitelistedIds alone; initialize replaces the first
        // two right after this call.
        callbacks.clear();
        loginSuccess = null;
        loginStep = 0;
        retryCount = 0;
        permissionFlag = false;
        deviceInfo = null;
        config = null;
    }
}
