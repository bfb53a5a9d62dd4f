/*
 * Plugs a Baidu reward video into the GroMore custom-adapter flow. load builds a listener that
 * turns Baidu callbacks into the adapter's call* callbacks, creates the RewardVideoAd and attaches
 * request parameters. Those parameters hold custom extras copied from the slot's Baidu options
 * and, when present, the slot's user id. On load the listener reports the Baidu eCPM times 0.93 as
 * the bid price, and on reward verification it wraps Baidu's flag with the slot's reward amount
 * and name. receiveBidResult and showAd act on the ad that load created, so before load they do
 * nothing.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

public class QfqBdCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Main-looper handler used only to post the show call.
     */
    private final Handler mainHandler;
    /**
     * Assigned in load; while it is null, bid reporting and showing are skipped.
     */
    private RewardVideoAd rewardVideoAd;

    public QfqBdCustomerVideo() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                callRewardedAdShow();
            }

            @Override
            public void onAdClick() {
                callRewardClick();
            }

            @Override
            public void onRewardVerify(boolean verified) {
                // A new RewardItem is built for each verification, and its amount and name are
                // read from the slot when they are asked for.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        // This is the boolean Baidu passes to onRewardVerify.
                        return verified;
                    }

                    @Override
                    public float getAmount() {
                        // With a null slot the amount is 0 and the name is "".
                        if (gmAdSlotRewardVideo != null) {
                            return gmAdSlotRewardVideo.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (gmAdSlotRewardVideo != null) {
                            return gmAdSlotRewardVideo.getRewardName();
                        }
                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Each call returns a new empty map.
                        return new HashMap<>();
                    }
                });
            }

            @Override
            public void onAdClose(float v) {
                // The float arguments of close and skip are not passed on to the adapter
                // callbacks.
                callRewardedAdClosed();
            }

            @Override
            public void onAdSkip(float v) {
                callRewardSkippedVideo();
            }

            @Override
            public void onAdFailed(String message) {
                // Load failures use code -1 with Baidu's message, the same as in the splash
                // adapter.
                callLoadFail(new GMCustomAdError(-1, message));
            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onAdLoaded() {
                try {
                    // Same pricing as the splash adapter: "150" gives 139.5, and a null or
                    // unparsable value falls back to success without a price.
                    String ecpmLevel = getRewardVideoAd().getECPMLevel();
                    double ecpm = Double.parseDouble(ecpmLevel);
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }
        };

        // The ad is created before its parameters are set, and onAdLoaded reads it through the
        // field, so it must exist before load() is called.
        rewardVideoAd = new RewardVideoAd(context,
                gmCustomServiceConfig.getADNNetworkSlotId(),
                listener,
                false);

        RequestParameters.Builder builder = new RequestParameters.Builder();
        if (gmAdSlotRewardVideo != null) {
            GMAdSlotBaiduOption baiDuOption = gmAdSlotRewardVideo.getGMAdSlotBaiduOption();
            if (baiDuOption != null) {
                BaiduRequestParameters parameters = baiDuOption.getBaiduRequestParameters();
                if (parameters != null) {
                    Map<String, String> extras = parameters.getExtras();
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
            // The user id is set only when the slot is non-null and the id is non-empty.
            String userId = gmAdSlotRewardVideo.getUserID();
            if (!TextUtils.isEmpty(userId)) {
                rewardVideoAd.setUserId(userId);
            }
        }
        RequestParameters requestParameters = builder.build();
        // The parameters are attached before load() so that the request carries them.
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> data) {
        super.receiveBidResult(win, winnerPrice, loseReason, data);
        if (rewardVideoAd != null) {
            // On a win the winning price goes to Baidu as a string, and on a loss the reason code
            // does.
            if (win) {
                rewardVideoAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                rewardVideoAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    private RewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    @Override
    public void showAd(Activity activity) {
        // The Activity argument is not passed on; show() is posted to the main thread.
        mainHandler.post(this::showAdIfReady);
    }
    private void showAdIfReady() {
        if (rewardVideoAd != null) {
            // If the ad is not ready when the post runs, nothing is shown and no callback is
            // raised.
            if (rewardVideoAd.isReady()) {
                rewardVideoAd.show();
            }
        }
    }
}
