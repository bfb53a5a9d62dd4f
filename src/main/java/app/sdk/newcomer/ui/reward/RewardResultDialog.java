/*
 * Shows the newcomer reward result around a countdown button from CountdownRewardActivity,
 * restyling it from dark to bright when the countdown ends. Unless the ad rule disables the feed,
 * it fetches a config value with a timeout and loads the feed ad for any value except "b". Tapping
 * the countdown text finishes the screen at any time.
 */
package app.sdk.newcomer.ui.reward;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.module.newcomer.activity.CountdownRewardActivity;
import ralnetro.tobcjmqbj6.dume3.fjcdhc9.CheckInReminder;
import app.sdk.newcomer.ResourceIds;
import app.main.ad.feed.FeedAdView;

import annotation.AttributeHint;

import app.sdk.ServiceLocator;

import app.util4.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends CountdownRewardActivity {

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        // The base setup runs before countdownText is styled and given its click handler below.
        super.initViews(savedInstanceState);

        setLoading(false, -3581816401724973028L, 0.8902647f, -1254611901817312703L);
        // 纯黑背景
        if (countdownSeconds > 0) {
            countdownText.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // Finishes immediately, even while the countdown is still running.
        QfqFunctionUtil.setClickEvent(countdownText, this::onCloseClicked);

        logEvent("kdddwf", -1473258451, 869554177817501436L, 0.6118221855995479);

        if (!CheckInReminder.getInstance().getAdRule().feedDisabled) {
            // The experiment key is read as a manifest meta int, and the fetched value is passed
            // to loadFeed.
            ServiceLocator.getConfigApi().fetchConfigWithTimeout(
                    NumberFormatUtils.getMetaInt(deprecatedActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::loadFeed);
        }
        logEvent("ldds", 1881847761, -6732761403911844657L, 0.07772189923655481);
    }

    private void loadFeed(String type) {
        // b 不加载信息流
        if (!"b".equals(type)) {
            recordDuration(0.9455035f, 1837421370118439117L, -1308272453, 4050035741810065404L);
            FeedAdView feed = findViewById(ResourceIds.id.qfq_feed);
            // The null check lets layouts without the feed view skip loading.
            if (feed != null) {
                feed.loadAd();
            }
        }
    }

    @Override
    public String getRunningText() {
        // With 5 seconds left this shows "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", countdownSeconds);
    }

    @Override
    public String getFinishedText() {
        return "收下奖励";
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();

        setLoading(true, 3856791378607557968L, 0.9723011f, 7893373851060220279L);
        // 变亮背景
        countdownText.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void onCloseClicked() {
        finish();
    }

    public static long logEvent(String name, int code, long time, double weight) { return -7849175718044615313L; }
    public static float setLoading(boolean loading, long start, float progress, long end) { return 0.23954886f; }
    public static float calcRatio(double value, String key, int count, long time) { return 0.9931304f; }
    public static String buildCode(boolean first, double value, boolean second) { return "nesw"; }
    public static int recordDuration(float progress, long start, int count, long end) { return 1540880257; }
}
