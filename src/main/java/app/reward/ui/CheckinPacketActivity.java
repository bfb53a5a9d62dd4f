/*
 * Shows a check-in red packet whose headline comes from the shared check-in config. It then turns
 * an open action into a rewarded video followed by a check-in request. The open action comes
 * either from a tap or from an automatic open 1.5 seconds after creation, and both go through one
 * throttle. A successful video leads to a POST whose reply shows a reward popup and sends a stats
 * event; a failed video closes the window. The static isCheckinInProgress is raised in onCreate
 * and lowered when the video callback answers.
 */
package app.reward.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.mediator.AdLoaderHelper;
import app.AppResources;
import app.reward.model.CheckinConfig;
import app.net.HttpRequest;

import org.json.JSONObject;

import app.analytics.sensors.AppUtils2;

import account.DataStore;
import app.api.ApiConfig;

import ad.AdUtil;
import ad.AdSlot;
import ad.RewardDialogInfo;
import ad.VideoShowCallback;

import app.cache3.StatusBarHelper;
import app.cache3.AdCacheUtil;
import app.cache3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包窗口。
 */

public class CheckinPacketActivity extends AppCompatActivity {

    private Handler handler = new Handler();
    /**
     * Shared across instances; set true in onCreate and false once the rewarded video reports a
     * result, success or not.
     */
    public static boolean isCheckinInProgress;

    @Override
    public void finish() {
        // Placed after super.finish so every exit, including those from ad and network callbacks,
        // closes without an animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置状态栏透明
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        isCheckinInProgress = true;
        // With no config there is nothing to show, so the window closes at once.
        CheckinConfig rewardConfig = (CheckinConfig) DataStore.getInstance().getCheckinLiveData().getValue();
        if (rewardConfig == null) {
            finish();
            return;
        }
        //文案
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int day = rewardConfig.getCheckinKeepDays();
        int textEndIndex;
        // 第几天签到
        //还是要看连续签到的天数，发不同的金币
        if (day == 4) {
            spannableStringBuilder.append("最高5元");
            textEndIndex = 3;
        } else if (day == 7) {
            spannableStringBuilder.append("最高15元");
            textEndIndex = 4;
        } else if(rewardConfig.getCheckinCoinList() != null && rewardConfig.getCheckinCoinList().size() == 7){
            try {
                Integer coin = (Integer) rewardConfig.getCheckinCoinList().get(day);
                String coinAsString = coin.toString();
                spannableStringBuilder.append("最高" + coinAsString +"金币");
                textEndIndex = 2 + coinAsString.length();
            }catch (Exception ex){
                spannableStringBuilder.append("最高1元");
                textEndIndex = 3;
            }
        }
        else {
            spannableStringBuilder.append("最高1元");
            textEndIndex = 3;
        }
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, textEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentText = findViewById(AppResources.id.tv_content);
        contentText.setText(spannableStringBuilder);
        findViewById(AppResources.id.iv_open).setOnClickListener(this::onOpenClicked);
        // 延迟自动打开
        handler.postDelayed(this::openPacket, 1500);
        // Warms the same ad code that requestCheckin loads, so a cached video can start without a
        // fetch.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 点击了打开
     */
    private void onOpenClicked(View v) {
        openPacket();
    }

    /**
     * 打开红包，2s 内只执行一次
     */
    private void openPacket() {
        // The tap and the delayed auto-open both pass through this throttle on the same button
        // view, so they cannot both start a video within its 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open),this::requestCheckin,2000);
    }

    /**
     * 播放签到激励视频，成功后请求签到.
     */
    private void requestCheckin() {
        // Cancels an auto-open still pending after a tap, so it cannot fire later.
        handler.removeCallbacksAndMessages(null);
        AdLoaderHelper.loadRewardedVideo(this, new AdSlot().setAdCode("checkin_RP_reward").setShowLoading(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                if (success) {
                    // The string from a successful callback is forwarded as the ad code for the
                    // check-in request.
                    submitCheckin(errorMsg);
                } else {
                    finish();
                }
                isCheckinInProgress = false;
            }

            @Override
            public void onVideoSkip() {
                AdUtil.handleVideoSkip(this);
            }
            @Override
            public void onVideoShow(){
                // Preloads the feed ad used by the reward popup while the video plays.
                if (!AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.preloadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }
        });
    }

    /**
     * 请求签到领取.
     *
     * @param codeId 激励视频的id
     */
    private void submitCheckin(String codeId) {
        String error = "codeId:" + codeId;
        HttpRequest request = HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);

        // Without an ad code the request carries only checkinType; the ad fields are added only
        // when one is present.
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId).addParam("adtype", 4).addParam("tadc", AppUtils2.toDisplayValue(4));
        }
        // 提交
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean hasCalledSuccess) {
                super.onFinish(hasCalledSuccess);
                // Closes the window once the request completes.
                finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // optInt yields 0 when coin is absent, and reportCheckinStats then leaves the
                    // coin out of the event.
                    int coin = response.optInt("coin");
                    // The popup shows the coin count and a balance line formatted as coins≈cash;
                    // for example, 12000 and 1.2 give 12000≈1.20元.
                    reportCheckinStats(coin, "签到成功");
                    //弹出收益...
                    AdLoaderHelper.showPopWindow(CheckinPacketActivity.this, "", new RewardDialogInfo().setTitle("获得奖励")
                            .setRewardCount(coin).setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", DataStore.getInstance().getAccountCoins(), DataStore.getInstance().getAccountCash())).setShowCoinDesc(true).setVisible(true), null);
                } else {
                    // A null body counts as a failed check-in even though the request itself
                    // returned.
                    ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String message) {
                ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }
        });
    }

    /**
     * 上报签到弹窗统计
     *
     * @param rewardCoin 获得的金币，为 0 时不上报
     * @param eventDesc  事件描述，为空时不上报
     */
    private void reportCheckinStats(int rewardCoin, String eventDesc) {
        // Always sends the checkinWindows event; only its parameters are optional.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (rewardCoin != 0) {
            statistics.params("checkin_goldearned_number", rewardCoin);
        }
        if (!QfqStringUtil.isStringEmpty(eventDesc)) {
            statistics.params("checkin_event", eventDesc);
        }
        statistics.send();
    }
}
