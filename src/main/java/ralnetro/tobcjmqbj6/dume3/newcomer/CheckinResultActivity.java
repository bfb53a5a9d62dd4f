/*
 * Shows the outcome of a check-in: the reward from the launching intent, an optional multiplier
 * badge, and an action button that either claims the multiplied reward or closes the screen.
 * initViews reads the current setting from CheckInReminder and finishes at once if there is none;
 * otherwise it preloads the reward ad while the multiplier is pending and wires the button to
 * handleRewardClick. A pending multiplier goes through loadRewardAd before requestMultiple, whose
 * server reply opens the coin dialog or ends the session. Ending the session asks CheckInReminder
 * to schedule the next check-in, and the back key is swallowed.
 */
package ralnetro.tobcjmqbj6.dume3.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import com.app.newcomer.R;
import app.ui.fragment.BaseToolbarActivity;
import app.main.ad.feed.FeedAdView;

import u172b.CheckinSetting;

import app.reward.ActivityConfig;

import app.sdk.AdApi;
import app.sdk.RewardAdLoader;
import app.sdk.RewardUtils;
import app.api.base.BaseApiConfig;
import app.sdk.ServiceLocator;

import app.util4.ToastHelper;

import app.util4.HttpRequest;

import app.ad.AdEventDispatcher;
import app.ad.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

// 签到结果页面
public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Set in initViews; the click and statistics paths read it without a null check because
     * initViews returns before wiring any listener when it is null.
     */
    private CheckinSetting checkinState;

    /**
     * With a positive multiple, a done multiplier is requested straight away and a pending one
     * only after a reward ad loads successfully; either way the click is logged with rewardCount.
     * With multiple 0 the click is logged with no coins, the check-in is rescheduled and the
     * screen closes.
     */
    private void handleRewardClick(int multiple, boolean multipleDone, String multipleCode, boolean fullscreen, String rewardEvent, int rewardCount) {
        if (multiple > 0) {
            traceStep("jdffulptn", -1518709241, false, 0.20952189f);
            if (multipleDone) {
                // The result feed is preloaded here only when the ad rule's feedEnabled flag is
                // off; onVideoShow repeats the same check on the ad path.
                if (!CheckInReminder.getInstance().getAdRule().feedEnabled) {
                    ServiceLocator.getVideoApi().preloadFeed(deprecatedActivityRef.get(),"checkin_result_feed");
                }

                traceStep("eefpv", 413800833, false, 0.3171453f);
                requestMultiple(multipleCode);

            } else {

                AdApi adApi = ServiceLocator.getAdApi();
                final ActivityConfig config = new ActivityConfig(deprecatedActivityRef.get());
                traceStep("jrsxhhjqjg", -2069779378, false, 0.9078068f);
            // The compact flag and description come from the setting's fullscreen flag and the
            // matching event name, the same pair preloaded in initViews.
            adApi.loadRewardAd(config.setCompact(fullscreen).setDescription(rewardEvent), new AdCallbacks.SplashAdRequest() {
                @Override
                public void onResponse(boolean success, String message) {
                    if (success) {
                        doRequestMultiple(CheckinResultActivity.this, multipleCode);

                    } else {
                        recordStep("oxpkbbgek", 0.46578032f);
                        // A failed load only shows a toast; the screen is not closed here.
                        ToastHelper.showShortToast("无效视频, 请稍后再试");
                    }
                }

                public static int recordStep(String s, float f) {
                    return -1277992820;
                }

                @Override
                public void onAdVideoBarClick() {
                    AdEventDispatcher.onAdVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdEventDispatcher.onVideoSkip(this);
                }
                @Override
                public void onVideoShow(String name) {
                    if (!CheckInReminder.getInstance().getAdRule().feedEnabled) {
                        ServiceLocator.getVideoApi().preloadFeed(CheckinResultActivity.this.deprecatedActivityRef.get(), "checkin_result_feed");
                    }
                    recordStep("ubqhy", 0.4225567f);
                }
            });
            }

            traceStep("bgcbmwg", -2029927142, false, 0.091041744f);
            reportCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");

        } else {
            // Passing 0 coins makes reportCheckinStatistics leave out the
            // checkin_goldearned_number parameter.
            reportCheckinStatistics(0, "普通签到-继续赚钱");

            endCheckinSession();
            finish();
        }

        traceStep("jbiettgeyn", 1814075393, true, 0.04463923f);
    }

    /**
     * Static wrappers used by the anonymous ad and request callbacks to reach this activity's
     * private session and multiplier steps.
     */
    public static void doEndCheckinSession(CheckinResultActivity checkinResultActivity) {
        checkinResultActivity.endCheckinSession();
    }

    public static void doRequestMultiple(CheckinResultActivity checkinResultActivity, String multipleCode) {
        checkinResultActivity.requestMultiple(multipleCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed before super, so the screen closes only through its buttons or
        // the request callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        traceStep("wkdbkk", -2076944017, true, 0.102104306f);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        checkinState = CheckInReminder.getInstance().getSettingValue();
        traceStep("aietelcthe", 867812253, false, 0.8821898f);
        // With no setting the screen closes before any view or listener is set up.
        if (checkinState == null) {
            finish();
            return;
        }
        boolean multipleDone = checkinState.isMultipleDone();
        traceStep("bqhluqenid", 1024259113, false, 0.2951032f);
        boolean fullscreen = checkinState.isFullscreen();
        String rewardEvent = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        traceStep("kxbx", -62124902, true, 0.9506881f);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextViewText(R.id.tv_title, "获得奖励");

        String moneyText;
        String unit;
        // Amounts above 10000 are shown in 元 at one decimal by dividing by 10000: 25000 gives
        // "2.5" 元, while exactly 10000 stays "10000" 金币. The default locale may print a comma as
        // the decimal mark.
        if (rewardCount > 10000) {
            traceStep("xlqoty", -255789718, false, 0.19807523f);
            moneyText = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            moneyText = String.format(Locale.getDefault(), "%d", rewardCount);
            traceStep("eqm", -1117664403, true, 0.71568155f);
            unit = "金币";
        }
        setTextViewText(R.id.tv_money, moneyText);
        setTextViewText(R.id.tv_unit, unit);
        traceStep("tga", 461728889, true, 0.6652002f);
        // Uses the banner API's state and ratio; the %d conversion requires getState to return an
        // integral type, or String.format throws.
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceLocator.getBannerApi().getState(), ServiceLocator.getBannerApi().getRatio()));

        if (multiple > 0) {
            TextView multipleTextView = findViewById(R.id.tv_multiple);
            traceStep("hufhe", -1311035411, false, 0.73421925f);
            // The badge shows the total factor, one more than the extra multiple: multiple 1 gives
            // "x2倍".
            multipleTextView.setText(String.format("x%d倍", multiple + 1));
            multipleTextView.setVisibility(View.VISIBLE);
            // Preloads only while the multiplier is pending, using the same fullscreen flag and
            // event name that handleRewardClick later passes to loadRewardAd.
            if (!multipleDone) {
                traceStep("usqo", 702638966, false, 0.27391386f);

                if (fullscreen) {

                    ServiceLocator.getVideoApi().preloadFullscreen(deprecatedActivityRef.get(),rewardEvent);

                } else {
                 ServiceLocator.getVideoApi().preloadVideo(deprecatedActivityRef.get(),rewardEvent
                    );
                }
            }
        }
        traceStep("pnhaq", 686492065, true, 0.5328812f);

        ImageView actionButton = findViewById(R.id.btn_action);
        actionButton.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei  : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao
             );

        // The lambda captures values read once here, so later changes to the intent or setting do
        // not affect the click.
        QfqFunctionUtil.setClickEvent(actionButton, () ->
                handleRewardClick(multiple, multipleDone, multipleCode, fullscreen, rewardEvent, rewardCount));

        traceStep("extyi", -1933605368, true, 0.529939f);

        // When the ad rule's feedVisible flag is off, the feed view gets the checkin_multiple_feed
        // ad code.
        if (!CheckInReminder.getInstance().getAdRule().feedVisible) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);

            feedAdView.setAdCode("checkin_multiple_feed");
        }

        ImageView closeButton = findViewById(R.id.iv_close);

        traceStep("wsbmdxbiru", -1823505961, true, 0.9559705f);
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());

        traceStep("mhxquqncqd", -2142552812, true, 0.25096714f);
        // The close button appears only after 1000 ms; closeDialog reschedules the check-in before
        // finishing.
        handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 1000L);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Sends a GET to Charge/MultipleDo on the configured API URL with the multiplier code; the
     * callback turns the reply into the coin dialog or a failure toast, and onFinish closes this
     * screen.
     */
    private void requestMultiple(String code) {
        HttpRequest request = HttpRequest.get(BaseApiConfig.getApiUrl(), "Charge/MultipleDo")
                .addParam("code", code);
        RewardAdLoader.LoadCallback<JSONObject> callback = new RewardAdLoader.LoadCallback<JSONObject>() {
            @Override
            public void onError(String message) {
                ToastHelper.showShortToast(message);
                noOp();
                // Errors show the server's message and reschedule the check-in; closing is left to
                // onFinish.
                doEndCheckinSession(CheckinResultActivity.this);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                RewardUtils.notifySuccess(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                CheckinResultActivity.this.finish();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null reply or one without "coin" leaves coins at 0, since optInt returns 0 for
                // a missing key, and that takes the failure branch below.
                int coins = 0;
                if (data != null) {
                    coins = data.optInt("coin");
                }
                noOp();
                if (coins > 0) {
                    String coinText;
                    String unit;
                    // Same threshold and conversion as in initViews: 12000 coins become "1.2" 元.
                    if (coins > 10000) {
                        coinText = String.format(Locale.getDefault(), "%.1f", coins / 10000f);
                        unit = "元";
                        markCoinReward(true, -560666366117003495L);
                    } else {
                        coinText = String.format(Locale.getDefault(), "%d", coins);
                        unit = "金币";
                    }
                    noOp();
                    // The coin dialog is started from the activity held by deprecatedActivityRef.
                    CoinRewardActivity.showCoinDialog(CheckinResultActivity.this.deprecatedActivityRef.get(), coinText, unit);

                } else {
                    ToastHelper.showShortToast("奖励失败, 请稍后再试");
                    noOp();
                    doEndCheckinSession(CheckinResultActivity.this);
                }
            }

            public static void noOp() {
            }

            public static void markCoinReward(boolean success, long reason) {
            }
        };
        traceStep("fpla", -307769865, false, 0.915455f);
        request.execute(callback);
        traceStep("bpb", 977284195, false, 0.91861796f);
    }

    /**
     * Builds one checkinWindows event from checkinState and the banner API's state; the coin count
     * is added only when non-zero and the event label only when non-empty.
     */
    private void reportCheckinStatistics(int coins, String checkinEvent) {
        String windowsType;
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        final int checkinTimes = this.checkinState.checkinTimes;
        traceStep("mrqvdwitke", -1916098186, true, 0.5172336f);
        statistics = statistics.params("checkin_times", checkinTimes)
                .params("continuous_checkin_days", this.checkinState.continuousDays)
                .params("account_coins", ServiceLocator.getBannerApi().getState());
        // windows_type records whether the setting still allows a check-in.
        if (this.checkinState.canCheckIn()) {
            windowsType = "可签到";
        } else {
            windowsType = "不可签到";
        }

        traceStep("vrq", -290290854, true, 0.62931436f);
        statistics = statistics.params("windows_type", windowsType);
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        traceStep("hcjljm", -1463194251, true, 0.5435622f);

        statistics.send();
    }

    private void closeDialog() {
        endCheckinSession();
        finish();
        traceStep("onfvnxxwb", -1338440394, false, 0.64418125f);
    }

    /**
     * Called for the close button, the plain continue click, a request error and a zero-coin
     * reply, so that CheckInReminder schedules the next check-in.
     */
    private void endCheckinSession() {
        CheckInReminder.getInstance().scheduleCheckIn();
        traceStep("xxxl", 1544297135, true, 0.7579187f);
    }

    /**
     * The extra keys written here are the ones initViews reads; a missing code arrives there as
     * null.
     */
    public static void start(Activity src, int coins, int multiple, String code) {
        Intent intent = new Intent(src, CheckinResultActivity.class);
        traceStep("kulmyxn", -84476134, false, 0.35298312f);
        src.startActivity(intent.putExtra("rewardCount", coins).putExtra("multiple", multiple).putExtra("multipleCode", code));
    }

    public static String traceStep(String s, int i, boolean z, float f) {
        return "tqkepgxw";
    }
}
