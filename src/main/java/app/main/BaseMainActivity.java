/*
 * Base activity for the app's main screen. It keeps its content hidden until a splash flow,
 * started from initContent, reports back through onAdShow or onFinished; it then builds a
 * TabPagerView inside the content container and shows it. After the page appears it wires tab
 * selection and reports a one-time init statistic. It can also start a repeating fetch-and-prompt
 * cycle for a server list of apps that are not yet installed. A main-thread Handler drives the
 * idle timer, which opens the reward page after 60 seconds of resumed time, plus the no-install
 * loop and delayed startup calls. Reward results return through onActivityResult with
 * REQUEST_REWARD and lead into a video ad and a newcomer reward request.
 */
package app.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.reward.core.dialog.RewardDialogHelper;
import app.ads.mediator.AdLoaderHelper;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.model.InstalledApp;
import app.model.AppListPayload;
import app.config.AppConfig;
import app.reward.ui.CheckinActivity;
import app.reward.ui.VideoRewardActivity;
import app.main.splash.SplashManager;
import app.main.splash.ui.SplashActivity;
import app.net.HttpRequest;
import app.ui.ad.TabPagerView;
import app.main.core.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sensors.AnalyticsBridge;
import app.analytics.sensors.AppConfigManager;
import app.analytics.sensors.AppUtils2;

import ads.mediation.AdManager2;

import app.api.ApiConfig;
import account.DataStore;

import splashkit.SplashLoadListener;

import db.AdDatabaseHelper;

import state.ResultCallback;

import util.AppUtil;

import ad.AdSlot;
import ad.AdUtil;
import ad.RewardDialogInfo;
import ad.VideoShowInfoCallback;

import app.cache3.AdCacheUtil;
import app.cache3.ApkInstallHelper;
import app.cache3.AppInfoUtils;
import app.cache3.PageNavigator;
import app.cache3.ScreenStatusHelper;
import app.cache3.ToastHelper;

import ads.cache.ReceiverCompat;

import event.SplashEventListener;

import ui.webview.PageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseMainActivity extends FragmentActivity implements SplashLoadListener {

    /**
     * Request code used both when the idle timer launches the reward page and to recognise that
     * page's result in onActivityResult.
     */
    public static final int REQUEST_REWARD = 70;
    private static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * Set in onFinished; reportAppInit sends nothing until it is true.
     */
    private boolean pageSelected;
    /**
     * Becomes true at most once, in reportAppInit; onResume starts timers and refreshes state only
     * after that.
     */
    public boolean appInitialized;
    /**
     * Time of the last back press that showed the exit toast; a second press within 1000 ms of it
     * moves the task to the back.
     */
    private long lastBackPressTime;
    /**
     * Start of the current resumed stretch in ms. The value 0 makes the next idle timer fire at
     * once; it starts at 0 and grantNewcomerReward sets it back to 0.
     */
    public long pageStartTime;
    /**
     * Resumed time summed across pauses since the last idle expiry; startIdleTimer subtracts it
     * from 60000 to get the remaining delay.
     */
    private long accumulatedTime;
    /**
     * Exit-broadcast receiver, registered in initContent and unregistered in onDestroy.
     */
    private FinishBroadcast finishReceiver;
    /**
     * The first ViewGroup child of android.R.id.content, or the content frame itself; kept
     * INVISIBLE until showPage.
     */
    private ViewGroup contentContainer;
    /**
     * True until the first onResume, so that call does not relaunch the splash that initContent
     * already started.
     */
    public boolean firstLaunch = true;

    /**
     * Created once and reused, so cancelIdleTimer can remove the same instance from mainHandler.
     */
    private Runnable idleRunnable;
    private boolean autoRefreshEnabled = true;
    /**
     * Counts tab switches reported through onTabClickConfig; set back to 0 each time it reaches
     * the configured interval.
     */
    private int tabClickCount = 0;
    /**
     * Set by onAdShow so the onFinished that follows does not call showPage a second time.
     */
    private boolean pendingLoad;
    /**
     * Starts true; ScreenStatusHelper reports through setFlagDone, and while the value is false
     * onWindowAttributesChanged forces FLAG_SECURE.
     */
    private boolean flagDone = true;

    /**
     * Replaced by each setupPageView call and null until the page is first shown, which is why the
     * other methods check it for null.
     */
    public TabPagerView pageView;

    /**
     * Cancels any pending run first, so at most one idle callback is queued at a time.
     */
    private void startIdleTimer() {
        cancelIdleTimer();
        if (idleRunnable == null) {
            idleRunnable = this::onIdleExpired;
        }
        // Remaining part of the 60 s window: with pageStartTime set and 45000 ms accumulated the
        // delay is 15000 ms, 70000 ms accumulated clamps to 0, and a pageStartTime of 0 always
        // gives 0.
        long delay = pageStartTime != 0 ? Math.max(0, 60000 - accumulatedTime) : 0;
        mainHandler.postDelayed(idleRunnable, delay);
    }

    /**
     * With an interval of 3, the third switch calls onTabAdTriggered and counting restarts; a null
     * config or an interval of 0 or less leaves the counter unchanged.
     */
    private void onTabClickConfig(AppConfig config) {
        if (config != null) {
            int threshold = config.getTabClickInterval();
            if (threshold > 0) {
                if (++tabClickCount >= threshold) {
                    tabClickCount = 0;
                    onTabAdTriggered();
                }
            }
        }
    }

    /**
     * Callback passed to ScreenStatusHelper.applyScreenStatus; the stored value is read by
     * onWindowAttributesChanged.
     */
    private void setFlagDone(boolean done) {
        flagDone = done;
    }

    /**
     * Plays a video ad before the newcomer reward is granted; when the check-in config turns video
     * off for newcomers, the reward request is sent directly. The same config chooses the
     * full-screen slot over the rewarded slot.
     */
    private void showRewardAd(float count, String unit) {
        CheckinConfig config = (CheckinConfig) DataStore.getInstance().getCheckinLiveData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            grantNewcomerReward(count, unit);
            return;
        }
        boolean fullScreen = config != null && config.isShowFullScreenVideo();
        AdLoaderHelper.loadVideoAd(this,
                new AdSlot()
                        .setSlotId(fullScreen ? "np_fullscreen" : "np_reward")
                        .setFullScreen(fullScreen)
                        .setUseCache(false), new VideoShowInfoCallback() {

                    // Ad code from onVideoShow, later sent with the member flag; it stays null if
                    // the video never showed.
                    String videoShowId;

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        // Only a successful view grants the reward; on failure rewardDialogState
                        // is set to TRUE, the same signal the other end paths of the reward flow
                        // set.
                        if (success) {
                            grantNewcomerReward(count, unit);
                        } else {
                            DataStore.getInstance().rewardDialogState.setValue(Boolean.TRUE);
                        }
                        // Sent only while the current page is "npVideo"; setMemberFlag also checks
                        // canSetMemberFlag.
                        if ("npVideo".equals(ResultCallback.getCurrentPage())) {
                            setMemberFlag(adCode, videoShowId);
                        }
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        videoShowId = adCode;
                        // Preloads the np_award_feed ad while the video plays; this is the ad code
                        // the reward dialog in grantNewcomerReward shows.
                        AdCacheUtil.preloadFeed(BaseMainActivity.this, "np_award_feed");
                    }

                    @Override
                    public void onVideoSkip() {
                        // Passes this callback object, not the activity, to
                        // AdUtil.notifyVideoSkip.
                        AdUtil.notifyVideoSkip(this);
                    }
                });
    }

    /**
     * Subclass should return the layout resource id for the activity.
     */
    public abstract int getLayoutId();

    /**
     * Set as the pager's tab listener in onFinished; forwards to the overridable onPageSwitched.
     */
    private void onTabSelected(int index) {
        onPageSwitched(index);
    }

    /**
     * Posted 200 ms after onFinished; binds the share code using the application context.
     */
    private void initSdk() {
        LoginManager.getInstance().bindShareCode(this.getApplicationContext());
    }

    /**
     * Main-looper handler shared by the idle timer, the no-install loop and delayed startup calls,
     * so all their callbacks run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Apps from the last fetch that are still not installed; refreshRunnable removes the entries
     * it visits on each run.
     */
    private List<InstalledApp> noInstallApps;
    /**
     * Built once, on the first fetch that yields apps; it reposts itself, and onDestroy removes
     * it.
     */
    private Runnable refreshRunnable;

    /**
     * Lets other code close this activity by sending the ACTION_EXIT_APP broadcast.
     */
    private void registerFinishReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        finishReceiver = new FinishBroadcast(this);
        ReceiverCompat.registerReceiver(this, finishReceiver, filter, false);
    }

    /**
     * The null check lets onDestroy run even when initContent never did, as when onCreate finishes
     * a non-root instance early.
     */
    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    /**
     * A true value loads user data, sets up the pager and tries reportAppInit; a false value does
     * nothing.
     */
    private void handlePageShown(boolean visible) {
        if (visible) {
            DataStore.getInstance().loadUserData(this);
            pageView.setup(this);
            reportAppInit();
        }
    }

    /**
     * Opens the reward page for REQUEST_REWARD, then starts a new 60 s window with nothing
     * accumulated and the clock set to now.
     */
    private void onIdleExpired() {
        DataStore.getInstance().launchRewardPage(this, REQUEST_REWARD);
        accumulatedTime = 0;
        pageStartTime = System.currentTimeMillis();
        startIdleTimer();
    }

    /**
     * Removes only the queued idle callback; onPause updates accumulatedTime.
     */
    private void cancelIdleTimer() {
        if (idleRunnable != null) {
            mainHandler.removeCallbacks(idleRunnable);
        }
    }

    /**
     * Called by the splash flow when it ends; completes startup of the main page.
     */
    @Override
    public void onFinished(int index) {
        // onAdShow already showed the page and set pendingLoad, so skip a second showPage and
        // clear the mark.
        if (!pendingLoad) {
            showPage();
        }
        pendingLoad = false;
        // Must be set before reportAppInit below, which sends nothing while it is false.
        pageSelected = true;
        if (pageView != null) {
            // Reports init here only if the pager already has pages; otherwise handlePageShown
            // reports it later.
            if (pageView.getPageSize() > 0) {
                reportAppInit();
            }
            pageView.setOnTabSelectedListener(this::onTabSelected);
        }
        // Fetch the no-install list if enabled
        if (shouldFetchNoInstall()) {
            fetchNoInstallList();
        }
        mainHandler.postDelayed(this::initSdk, 200);
        if (shouldInitStats()) {
            // Runs only when a subclass returns true from shouldInitStats.
            AdManager2.getInstance().init(this.getApplicationContext(), "YOUR_STAT_APP_ID");
        }
        if (shouldSetFlag()) {
            // ScreenStatusHelper decides whether FLAG_SECURE stays; its answer arrives through
            // setFlagDone.
            ScreenStatusHelper.applyScreenStatus(getWindow().getAttributes(), this::setFlagDone);
        }
    }

    /**
     * Posts "code|id" to Home/SetMemberFlag with type 1; code "A1" with a null id gives "A1|".
     * Nothing is sent for an empty code or while canSetMemberFlag is false, which is the base
     * default. The empty callback ignores the response.
     */
    public void setMemberFlag(String code, String id) {
        if (!TextUtils.isEmpty(code) && canSetMemberFlag()) {
            HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(code) ? "" : code,
                            TextUtils.isEmpty(id) ? "" : id))
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    /**
     * Returning false turns setMemberFlag off; subclasses override this to turn it on.
     */
    public boolean canSetMemberFlag() {
        return false;
    }

    /**
     * Called when the splash ad shows; the page is shown at once instead of waiting for
     * onFinished.
     */
    @Override
    public void onAdShow(String code, String id, String title) {
        // Tells the following onFinished that showPage has already run.
        pendingLoad = true;
        // The member flag is sent only when the current page is "splash".
        if ("splash".equals(ResultCallback.getCurrentPage())) {
            setMemberFlag(code, id);
        }
        showPage();
    }

    /**
     * Switches first to a pager tab whose module matches pageUrl, returning true only if that
     * changes the tab; when the tab is already current it falls through to the web lookup. Three
     * known keys open H5 game pages under ApiConfig.getH5Url(), and any other key returns false.
     */
    public boolean openWebPage(String pageUrl) {
        if (pageView != null) {
            int pageIndex = pageView.getModulePosition(pageUrl);
            if (pageIndex >= 0 && pageIndex < pageView.getPageSize()) {
                if (pageIndex != pageView.getCurPageIndex()) {
                    pageView.setCurPage(pageIndex);
                    return true;
                }
            }
        }
        PageConfig config = new PageConfig();
        if ("qfq_web_idiom".equals(pageUrl)) {
            config.setTitle("猜成语").setSubtitle(ApiConfig.getH5Url() + "game/idiom").setStatusbarColor("#4e01d3").setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(pageUrl)) {
            config.setTitle("刮刮卡").setSubtitle(ApiConfig.getH5Url() + "game/scratchcard").setStatusbarColor("#f76a1a").setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(pageUrl)) {
            config.setSubtitle(ApiConfig.getH5Url() + "game/turntable").setStatusbarColor("#ffffff").setHasRefresh(false);
        }
        // The subtitle holds the page URL here, and only a matched key sets it.
        if (!TextUtils.isEmpty(config.getSubtitle())) {
            PageNavigator.openPageFromConfig(this, config);
            return true;
        }
        return false;
    }

    /**
     * Must run before showPage, which uses contentContainer; the first ViewGroup child of the
     * content frame is the inflated layout's root.
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            if (child instanceof ViewGroup) {
                contentContainer = (ViewGroup) child;
            }
        }
        if (contentContainer == null) {
            contentContainer = content;
        }
        // The splash reports back through onAdShow and onFinished, which reveal the content hidden
        // on the next line.
        showFloatWindow();
        // Stays hidden until showPage, so the main page is not visible behind the splash.
        contentContainer.setVisibility(View.INVISIBLE);
        registerFinishReceiver();
    }

    /**
     * Posts Home/DoFirst. On success it reports the coin count and shows the reward dialog, whose
     * result callback sets rewardDialogState to TRUE; on failure the state is set at once.
     */
    public void grantNewcomerReward(float count, String unit) {
        HttpRequest.createPost().setBaseUrl(ApiConfig.getBaseUrl())
                .setPath("Home/DoFirst")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Runs on success and failure alike; the 0 makes the next startIdleTimer
                        // fire immediately.
                        pageStartTime = 0;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // Stays 0 when "coin" is missing or is not an int.
                        int coin = 0;
                        try {
                            coin = data.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(BaseMainActivity.this, "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        RewardDialogHelper.showRewardDialog(BaseMainActivity.this,
                                new RewardDialogInfo()
                                        .setTitle("新人奖励")
                                        .setAdCode("np_award_feed")
                                        .setDisplayTime(3)
                                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                        .setRewardUnit(unit)
                                        .setNoCache(true),
                                "newcomer_rewarad_success", result -> {
                                    DataStore.getInstance().rewardDialogState.setValue(Boolean.TRUE);
                                });
                        // Records that the newcomer feed no longer needs caching.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        DataStore.getInstance().rewardDialogState.setValue(Boolean.TRUE);
                    }
                });
    }

    /**
     * Rebuilds the pager on every call; requires initContent to have set contentContainer.
     */
    public void showPage() {
        setupPageView();
        contentContainer.setVisibility(View.VISIBLE);
        // Posted so it runs after the container becomes visible; ColorDrawable(0) is fully
        // transparent.
        contentContainer.post(this::clearWindowBackground);
        if (shouldInitPlugins()) {
            DataStore.getInstance().requestAppConfig(this);
        }
        SplashEventListener.getInstance().attach(this, false);
    }

    /**
     * Creates a new pager, removes TabPagerView children from earlier calls, and adds the new one
     * so it fills the container.
     */
    private void setupPageView() {
        pageView = new TabPagerView(this);
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = contentContainer.getChildAt(i);
                if (child instanceof TabPagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pageView.setLayoutParams(params);
        contentContainer.addView(pageView);
        // Registers a new AppUtil login callback for this activity on each call.
        LoginManager.getInstance().addCallback(new AppUtil(this));
    }

    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Enabling starts the idle timer at once, with its delay taken from the time left in the
     * current window.
     */
    public void setAutoRefresh(boolean enabled) {
        this.autoRefreshEnabled = enabled;
        if (autoRefreshEnabled) {
            startIdleTimer();
        } else {
            cancelIdleTimer();
        }
    }

    /**
     * Returns false when there is no pager, no pages or no module for key.
     */
    public boolean selectPage(String key, String extra) {
        if (pageView == null || pageView.getPageSize() == 0) return false;
        int index = pageView.getModulePosition(key);
        // Unlike openWebPage, this selects the tab and returns true even when it is already
        // current.
        if (index != -1) {
            pageView.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * One-time report: needs pageSelected, then stores app_first_show as false and sends
     * app_init_w.
     */
    public void reportAppInit() {
        if (pageSelected && !appInitialized) {
            appInitialized = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        }
    }

    /**
     * Module of the current tab, or null before the first showPage.
     */
    public IQfqModule getCurrentModule() {
        return pageView != null ? pageView.getModuleAt(pageView.getCurPageIndex()) : null;
    }

    /**
     * Called when a tab is selected; override to add custom logic
     */
    public void onPageSwitched(int index) {
        // Hides the soft keyboard on every tab switch.
        KeyboardUtils.hideSoftInput(this);
        if (AppConfigManager.getInstance().isDebugFeatureOn()) {
            // Tab-click counting runs only with the debug feature on; each switch passes
            // onTabClickConfig to ResultCallback.observeTabConfig.
            ResultCallback.observeTabConfig(this::onTabClickConfig);
        }
    }

    /**
     * Public entry point that forwards to handlePageShown.
     */
    public void onVisibilityChanged(boolean visible) {
        handlePageShown(visible);
    }

    /**
     * Holds the activity in a WeakReference, so the registered receiver alone does not keep it
     * from being collected.
     */
    public static class FinishBroadcast extends BroadcastReceiver {

        private final WeakReference<Activity> activityRef;

        public static final String ACTION_EXIT_APP = "EXIT_APP";

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and any other action.
            if (intent == null || !ACTION_EXIT_APP.equals(intent.getAction())) return;
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                // Called right after finish, with 0 and 0, to drop the closing animation.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Two presses within 1000 ms send the task to the background; super is not called, so a back
     * press never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastHelper.showToast(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
            return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance finishes at once and skips initContent, so only the task's root
        // instance sets up content and registers the receiver.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterFinishReceiver();
        // Removes the queued no-install refresh; mainHandler is final, so only refreshRunnable can
        // be null here.
        if (refreshRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(refreshRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds this resumed stretch to the total: resumed at 10000 and paused at 25000 adds 15000,
        // leaving 45000 ms when the timer restarts.
        cancelIdleTimer();
        accumulatedTime += System.currentTimeMillis() - pageStartTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the resumed-time measurement; 0 keeps its meaning of firing at once.
        if (pageStartTime != 0) {
            pageStartTime = System.currentTimeMillis();
        }
        // Relaunches the splash on a later resume if the content is still hidden and no
        // SplashActivity is active.
        if (!firstLaunch && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.active) {
            showFloatWindow();
        }
        firstLaunch = false;
        // Timers and state refreshes wait until the one-time init has been reported.
        if (appInitialized) {
            if (autoRefreshEnabled) {
                startIdleTimer();
            }
            // Despite its name, this switch controls only the coin-state refresh.
            if (shouldShowSplash()) {
                DataStore.getInstance().refreshCoinState();
            }
            if (shouldReloadAd()) {
                DataStore.getInstance().refreshRewardState();
            }
        }
    }

    public void enableAutoRefresh() {
        setAutoRefresh(true);
    }

    public void showFloatWindow() {
        SplashManager.getInstance().addListener(this);
        SplashManager.launchSplash(this);
    }

    /**
     * Silent request for GetThreeDayNoInstallList. It drops apps that are already installed,
     * stores the rest and schedules refreshRunnable. A non-zero status, a missing model, a parse
     * exception or an error response ends the cycle with no retry.
     */
    public void fetchNoInstallList() {
        if (isDestroyed() || isFinishing()) return;

        AppConfigManager.getInstance().sendSilentRequest(
                null, "GetThreeDayNoInstallList", null,
                new AnalyticsBridge.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject result) {
                        try {
                            String json = result != null ? result.toString() : null;
                            ApiResponse<AppListPayload> wrapper = (ApiResponse<AppListPayload>) QfqStringUtil.fromJson(
                                    json, new TypeToken<ApiResponse<AppListPayload>>() {
                                    }.getType());
                            if (wrapper == null || wrapper.status != 0 || wrapper.model == null) {
                                return;
                            }
                            List<InstalledApp> apps = wrapper.model.list;
                            // An awakenSeconds of 0 falls back to 180, giving an interval of
                            // 180000 ms; 30 would give 30000 ms.
                            if (wrapper.model.awakenSeconds == 0) {
                                wrapper.model.awakenSeconds = 180;
                            }
                            int interval = wrapper.model.awakenSeconds * 1000;
                            // Skip already-installed apps
                            if (apps != null && !apps.isEmpty()) {
                                // Walks backwards so each remove(k) shifts only entries that have
                                // already been checked.
                                for (int k = apps.size() - 1; k >= 0; k--) {
                                    if (ApkInstallHelper.isPackageInstalled(getApplicationContext(), apps.get(k).Package)) {
                                        apps.remove(k);
                                    }
                                }
                                if (apps.size() > 0) {
                                    if (noInstallApps == null) {
                                        noInstallApps = new ArrayList<>();
                                    }
                                    // Replaces the contents of the previous fetch.
                                    noInstallApps.clear();
                                    noInstallApps.addAll(apps);
                                    // Built only once, so later fetches reuse it together with the
                                    // interval captured from the fetch that built it.
                                    if (refreshRunnable == null) {
                                        refreshRunnable = () -> {
                                            if (isDestroyed() || isFinishing()) return;
                                            // In the background it only reschedules itself and
                                            // leaves the list alone.
                                            if (AppInfoUtils.isForegroundProcess(getApplicationContext())) {
                                                try {
                                                    boolean hasToInstall = false;
                                                    Iterator<InstalledApp> appIterator = noInstallApps.iterator();
                                                    // Stops at the first app still not installed and
                                                    // prompts for it. Every visited entry is removed,
                                                    // including installed ones and the prompted one; [A
                                                    // installed, B, C] prompts B and leaves [C].
                                                    while (appIterator.hasNext() && !hasToInstall) {
                                                        InstalledApp app = appIterator.next();
                                                        if (!ApkInstallHelper.isPackageInstalled(getApplicationContext(), app.Package)) {
                                                            hasToInstall = true;
                                                            AdDatabaseHelper bean = new AdDatabaseHelper();
                                                            bean.name = app.Name;
                                                            bean.fileAddress = app.File_Address;
                                                            bean.packageName = app.Package;
                                                            AppUtils2.loadAdWithCallback(BaseMainActivity.this, bean, errCode -> {
                                                                // On error code -1 the runnable is moved to the
                                                                // front of the queue, so the next app is tried at
                                                                // once.
                                                                if (errCode == -1) {
                                                                    mainHandler.removeCallbacks(refreshRunnable);
                                                                    mainHandler.post(refreshRunnable);
                                                                }
                                                            });
                                                        }
                                                        appIterator.remove();
                                                    }
                                                    // When nothing was prompted and the list is empty,
                                                    // it fetches a new list after the interval instead
                                                    // of rescheduling itself.
                                                    if (!hasToInstall && noInstallApps.isEmpty()) {
                                                        mainHandler.postDelayed(() -> fetchNoInstallList(), interval);
                                                        return;
                                                    }
                                                    mainHandler.postDelayed(refreshRunnable, interval);
                                                } catch (Exception ignored) {
                                                }
                                            } else {
                                                mainHandler.postDelayed(refreshRunnable, interval);
                                            }
                                        };
                                    }
                                    // The first visit comes one interval after the fetch.
                                    mainHandler.postDelayed(refreshRunnable, interval);
                                }
                            }
                            // If no apps to install, retry after interval
                            if (noInstallApps == null || noInstallApps.isEmpty()) {
                                mainHandler.postDelayed(() -> fetchNoInstallList(), interval);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data for REQUEST_REWARD are handled; a true "reject" extra
        // only sets the reward dialog state.
        if (requestCode == REQUEST_REWARD && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                DataStore.getInstance().rewardDialogState.setValue(Boolean.TRUE);
            } else {
                float count = data.getFloatExtra("count", 0.0f);
                String unit = data.getStringExtra("unit");
                // Runs 2000 ms later, after VideoRewardActivity and the check-in feed below have
                // been started.
                mainHandler.postDelayed(() -> showRewardAd(count, unit), 2000);
                Intent intent = new Intent(this, VideoRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Shows the reward as, for example, "+2.0x" for count 2.0f and unit "x".
                intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
                startActivity(intent);
                CheckinActivity.showCheckinFeed(this);
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Keep FLAG_SECURE on the window while the screen status check has not cleared it
        if (shouldSetFlag() && !flagDone && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /** Whether to watch the screen status and enforce FLAG_SECURE on the window */
    public boolean shouldSetFlag() { return true; }

    // --- Configuration methods (override in subclasses) ---

    /** Whether to refresh the coin state on resume */
    public boolean shouldShowSplash() {
        // With the default of true, onResume calls refreshCoinState once init has been reported.
        return true;
    }

    /** Whether to initialize the stats SDK on page change */
    public boolean shouldInitStats() {
        // With the default of false, onFinished skips the AdManager2 init.
        return false;
    }

    /** Whether to request the app config when the page is shown */
    public boolean shouldInitPlugins() {
        // With the default of true, showPage calls requestAppConfig every time it runs.
        return true;
    }

    /** Whether to auto-fetch no-install list on page change */
    public boolean shouldFetchNoInstall() {
        // With the default of false, onFinished does not start the no-install loop.
        return false;
    }

    /** Whether to refresh the reward state on resume */
    public boolean shouldReloadAd() {
        // With the default of false, onResume skips refreshRewardState.
        return false;
    }

    /** Called when the tab click count reaches the configured interval */
    public void onTabAdTriggered() {
    }
}
