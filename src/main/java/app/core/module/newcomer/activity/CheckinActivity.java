/*
 * Drives a newcomer check-in popup. On view setup it gets check-in settings from CheckInReminder,
 * either by fetching them or by reading the stored value when the intent says the data is current.
 * It then validates them, fills seven day views, reveals a close button after a delay, sets up a
 * feed ad and asks the subclass to show its reward dialog. The check-in is an HTTP call: a
 * successful result goes to the subclass through onCheckinResult, while a failure reschedules the
 * reminder and finishes. The static checkinVisible flag is true from onCreate until finish, and
 * hasShownAd records the ad outcome before bindRewardViews runs.
 */
package app.core.module.newcomer.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ad.AdCallbacks;

import app.main.ad.feed.FeedAdView;
import app.main.ad.feed.NativeAdView;
import app.ui.fragment.BaseToolbarActivity;
import app.core.module.ResourceIds;
import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;

import callback.CloseCallback;

import u172b.CheckinSetting;

import app.reward.ActivityConfig;

import app.sdk.RewardAdLoader;
import app.sdk.RewardUtils;
import app.api.base.BaseApiConfig;
import app.sdk.ServiceLocator;
import ads.cache.AdCounter;

import app.util4.HttpRequest;
import app.util4.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到 Activity
 */
public abstract class CheckinActivity extends BaseToolbarActivity {
    // 签到窗口是否显示
    public static boolean checkinVisible = false;
    // 签到数据
    public CheckinSetting checkinInfo;
    public boolean hasReported = false;
    // 是否显示过广告
    public boolean hasShownAd = false;
    // 暂停时挂起的自动签到
    public boolean pendingResume = false;
    public boolean isFullscreen = false;
    // 每天金币位置
    public View[] dayViews;

    /**
     * Cancelled by cancelPendingWork, both on a close click and in onDestroy.
     */
    public CountDownTimer autoCloseTimer;

    public final String tag = "NewcomerCheckInTag";

    public int retryCount = 0;

    public Runnable pendingTask;

    /**
     * Stops the delayed close-button reveal and any timer first, so no callback fires on a closing
     * popup. It then requests an interstitial whose CloseCallback receives this activity, and logs
     * the click with zero coins.
     */
    private void onCloseClicked() {
        cancelPendingWork();
        ServiceLocator.getAdApi()
                .loadInterstitial(
                        new ActivityConfig(deprecatedActivityRef.get()).setDescription("checkin_close_newinteraction"),

                        new CloseCallback(this));
        trackWindowEvent(0, "关闭按钮点击");
    }

    private void cancelPendingWork() {
        if (handler != null) {
            // A null token removes every queued runnable and message, including the 3-second
            // close-button reveal posted in bindCheckinInfo.
            handler.removeCallbacksAndMessages(null);
        }
        if (autoCloseTimer != null) {
            autoCloseTimer.cancel();
        }
    }

    private void onCheckinInfo(CheckinSetting checkinInfo) {
        bindCheckinInfo(checkinInfo);
    }

    private void bindCheckinInfo(CheckinSetting info) {
        // Settings must exist, be flagged valid and hold exactly seven daily coin amounts, because
        // bindDayViews reads indexes 0 to 6; otherwise the popup toasts and finishes before any
        // view is bound.
        if (info == null || !info.valid || info.coinsPerDay == null || info.coinsPerDay.size() != 7) {
            ToastHelper.showShortToast("获取签到数据失败");
            finish();
            return;
        }

        // Stored before trackWindowEvent and bindDayViews, which both dereference checkinInfo.
        this.checkinInfo = info;

        if (checkinInfo.canClose()) {
            ImageView iv_close = findViewById(ResourceIds.id.iv_close);
            QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClicked);
            // The icon gets its click handler at once but becomes visible only 3000 ms later; the
            // post is dropped if the popup closes or is destroyed first.
            handler.postDelayed(() -> {
                iv_close.setVisibility(View.VISIBLE);
            }, 3000);
        }

        trackWindowEvent(0, "签到弹窗展示");

        bindDayViews();

        // showFeedAd, and so bindRewardViews, runs whenever fetchConfig calls back, so its order
        // relative to showRewardDialog depends on that callback.
        ServiceLocator.getConfigApi().fetchConfig(this::showFeedAd);

        showRewardDialog();
    }

    private void showFeedAd(JSONObject boardExt) {
        // When the ad rule says skip, no ad is loaded and hasShownAd is set true directly, so a
        // skipped ad reads the same as a shown one.
        if (!CheckInReminder.getInstance().getAdRule().skipAd) {
            // optBoolean gives false for a missing key, so a config without isNativefeed takes the
            // FeedAdView branch.
            if (boardExt != null && boardExt.optBoolean("isNativefeed")) {
                NativeAdView iv_feed = (NativeAdView) findViewById(ResourceIds.id.qfq_native_feed);
                if (iv_feed != null) {
                    iv_feed.setListener(new AdCallbacks.NativeAdRequest() {
                        @Override
                        public <T> void onAdShow(T mNativeExpressAd) {
                            // A native ad shown while adEnabled is false does not set hasShownAd.
                            if (checkinInfo.adEnabled) {
                                hasShownAd = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // On a native ad error the view is hidden and hasShownAd keeps its
                            // value.
                            iv_feed.setVisibility(View.GONE);
                        }
                    });
                    iv_feed.bindMainImage();
                }
            } else {
                FeedAdView ad_feed = (FeedAdView) findViewById(ResourceIds.id.qfq_feed);
                if (ad_feed != null) {
                    // Both branches show and load the ad; only this one attaches a listener, so
                    // hasShownAd can be set only when adEnabled is true.
                    if (checkinInfo.adEnabled) {
                        ad_feed.setListener(new AdCallbacks.VideoAdRequest() {
                            @Override
                            public void onAdShow() {
                                hasShownAd = true;
                            }
                        });
                        ad_feed.setVisibility(View.VISIBLE);
                        ad_feed.loadAd();
                    } else {
                        ad_feed.setVisibility(View.VISIBLE);
                        ad_feed.loadAd();
                    }
                }
            }
        } else {
            hasShownAd = true;
        }
        // Runs after ad setup in every branch, whether or not an ad has appeared yet.
        bindRewardViews();
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        //不响应返回键
    }

    @Override
    public void finish() {
        checkinVisible = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and cleared in finish, so the flag spans creation to the
        // finish request rather than to destroy.
        checkinVisible = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cancelPendingWork();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and in onBackPressed, so only the close button or a check-in
        // outcome ends the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra counts as false and triggers a fresh fetch; true binds
        // CheckInReminder's stored setting directly.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!isLatestData) {
            CheckInReminder.getInstance().fetchSetting(this::onCheckinInfo);
        } else {
            bindCheckinInfo(CheckInReminder.getInstance().getSettingValue());
        }
    }


    /**
     * 进行签到
     */
    public void checkin() {
        // Plain check-in: offers the multiple and sends no ad parameters.
        requestCheckin(true, false, null);
    }

    public void requestCheckin(boolean offerMultiple, boolean isDouble, String expandString) {
        HttpRequest httpRequest = HttpRequest.get(BaseApiConfig.getApiUrl(), "Home/Checkin");
        // Ad parameters are sent only for a non-empty code; adtype is 5 for a double reward and 4
        // otherwise, and tadc is AdCounter's index for that same type.
        if (!TextUtils.isEmpty(expandString)) {
            httpRequest.addParam("adcode", expandString);
            httpRequest.addParam("adtype", isDouble ? 5 : 4);
            httpRequest.addParam("tadc", AdCounter.getAdIndex(isDouble ? 5 : 4));
        }
        // checkinType is 0 for the plain check-in, whose result offers the multiple (checkin(), with
        // no ad parameters), and 1 for a check-in after an ad.
        httpRequest.addParam("checkinType", !offerMultiple ? 1 : 0);
        httpRequest.execute(new RewardAdLoader.LoadCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                // A null result is handled like an error: toast, reminder rescheduled, finish.
                if (result != null) {
                    int coin = result.optInt("coin");
                    trackWindowEvent(coin, "签到成功");
                    // offerMultiple is what goes into the hook's isDouble parameter.
                    onCheckinResult(offerMultiple, result);
                } else {
                    ToastHelper.showShortToast("签到失败，请稍后再试");
                    refreshCheckinState();
                    finish();
                }
            }

            @Override
            public void onFinish(boolean isSuc) {
            }

            @Override
            public void onError(String error) {
                refreshCheckinState();
                // The server's error text is shown when present, otherwise a generic retry
                // message.
                ToastHelper.showShortToast(TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject response) {
                // Extended responses are handed to RewardUtils.notifySuccess together with this
                // callback.
                RewardUtils.notifySuccess(this, response);
            }
        });
    }

    public void bindDayViews() {
        dayViews = new View[]{
                findViewById(ResourceIds.id.ll_day1),
                findViewById(ResourceIds.id.ll_day2),
                findViewById(ResourceIds.id.ll_day3),
                findViewById(ResourceIds.id.ll_day4),
                findViewById(ResourceIds.id.ll_day5),
                findViewById(ResourceIds.id.ll_day6),
                findViewById(ResourceIds.id.ll_day7),
        };

        // Days are 1-based for setDayCoins and map to coinsPerDay index i-1, so day 7 gets element
        // 6; the seven-element check in bindCheckinInfo keeps this in range.
        for (int i = 1; i <= dayViews.length; i++) {
            setDayCoins(i, checkinInfo.coinsPerDay.get(i - 1));
        }
    }

    public void refreshCheckinState() {
        // Called on closeWindow and on each failed or null check-in, so the reminder gets its next
        // check-in scheduled.
        CheckInReminder.getInstance().scheduleCheckIn();
    }

    private void dismiss(boolean noFinish) {
        refreshCheckinState();
        finish();
    }

    public void closeWindow(boolean noFinish) {
        dismiss(noFinish);
    }

    public void trackWindowEvent(int goldEarned, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        // Every event carries these base fields from checkinInfo, so this must not run before
        // checkinInfo is set.
        statistics = statistics.params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceLocator.getBannerApi().getState())
                .params("windows_type", checkinInfo.isCheckable() ? "可签到" : "不可签到");

        // Zero coins and empty event names are left out of the event.
        if (goldEarned != 0) {
            statistics.params("checkin_goldearned_number", goldEarned);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public String formatCountdown(int second) {
        int m, s;
        // Up to 3600 it is plain minutes and seconds: 45 gives "00:45" and 3600 gives "60:00".
        // Above 3600 only the remainder after whole hours is formatted: 3725 leaves 125, giving
        // "02:05", and 7200 leaves 0, giving "00:00".
        if (second > 3600) {
            int m_s = second % 3600;
            if (m_s == 0) {
                m = 0;
                s = 0;
            } else if (m_s > 60) {
                m = m_s / 60;
                int s_st = m_s % 60;
                if (s_st == 0) {
                    s = 0;
                } else {
                    s = s_st;
                }
            } else {
                m = 0;
                s = m_s;
            }
        } else {
            m = second / 60;
            s = second % 60;
            if (s == 0) {
                s = 0;
            }
        }

        // Values below 10 get a leading zero; larger ones print as they are, so minutes can run
        // past two digits.
        return (m < 10 ? ("0" + m) : m) + ":" + (s < 10 ? ("0" + s) : s);
    }

    /**
     * 绑定奖励视图
     */
    public abstract void bindRewardViews();

    /**
     * 显示奖励弹窗
     */
    public abstract void showRewardDialog();

    /**
     * 签到结果
     */
    public abstract void onCheckinResult(boolean isDouble, JSONObject result);

    /**
     * 设置每天签到对应的金币
     *
     * @param dayIndex 从一开始
     * @param coins    对应的金币数量
     */
    public abstract void setDayCoins(int dayIndex, int coins);
}
