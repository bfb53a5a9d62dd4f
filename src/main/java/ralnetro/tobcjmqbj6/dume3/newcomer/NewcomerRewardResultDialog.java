/*
 * Shows the newcomer red-packet result screen on top of CountdownRewardActivity, which runs a
 * countdown and takes its button texts from getRunningText and getFinishedText. The close button
 * is ignored until countdownSeconds falls below zero. When the ad rule's rewardResultFeedEnabled
 * flag is off, initViews fetches a config and refreshFeed loads the feed ad unless the returned
 * value is "b".
 */
package ralnetro.tobcjmqbj6.dume3.newcomer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.module.newcomer.ResourceIds;
import app.core.module.newcomer.activity.CountdownRewardActivity;
import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import app.main.ad.feed.FeedAdView;

import annotation.AttributeHint;

import app.sdk.ServiceLocator;

import app.util4.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手红包奖励结果对话框
 */
public class NewcomerRewardResultDialog extends CountdownRewardActivity {

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_action), this::onCloseClicked);
        if (!CheckInReminder.getInstance().getAdRule().rewardResultFeedEnabled) {
            // The first argument is an int read from app metadata under
            // ABTEST_4_NEWCOMER_REWARD_RESULT_FEED, and the result goes to refreshFeed.
            ServiceLocator.getConfigApi().fetchConfigWithTimeout(NumberFormatUtils.getMetaInt(deprecatedActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::refreshFeed);
        }
    }

    @Override
    public String getFinishedText() {
        return "收下红包";
    }

    @Override
    public String getRunningText() {
        // With countdownSeconds at 3, the button reads 红包到账中(3s).
        return String.format("红包到账中(%ds)", countdownSeconds);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        findViewById(ResourceIds.id.tv_countdown).setVisibility(View.GONE);
    }

    private void refreshFeed(String abTest) {
        if (!"b".equals(abTest)) {
            FeedAdView feedAdView = findViewById(ResourceIds.id.qfq_feed);
            // The null check skips the ad load in a layout without qfq_feed.
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    /**
     * 关闭按钮点击事件，倒计时结束后才可关闭
     */
    private void onCloseClicked() {
        // Closing needs countdownSeconds below zero; at exactly 0 a tap is still ignored.
        if (countdownSeconds >= 0) return;
        finish();
    }
}
