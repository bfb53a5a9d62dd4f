/*
 * Connects the network SDK's RewardVideoAD to a mediation framework's custom reward slot. load
 * builds the listener and creates the ad, with its volume taken from the slot's mute flag. It adds
 * server-side verification when the slot has a user id, then starts loading. The listener forwards
 * load, cache, show, reward, completion, click, close and error events to the base adapter. The
 * single ad field is read by isReadyStatus, showAd and receiveBidResult, so load has to come
 * first, and shows go through a main-thread handler.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频自定义Adapter
 */
public class QfqGdtCustomerRewardVideo extends GMCustomRewardAdapter {
    /**
     * Bound to the main looper, so showAd may be called from any thread; onDestroy clears whatever
     * it still has queued.
     */
    private final Handler handler;
    /**
     * Null before the first load; each call to load replaces it with a new ad.
     */
    private RewardVideoAD rewardVideoAd;

    public QfqGdtCustomerRewardVideo() {
        unusedBoolean();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs on the main thread through the handler, and does nothing if no ad was created.
     */
    private void showAdNow(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD(activity);
        }
        unusedBoolean();
    }

    /**
     * Static accessor the anonymous listener uses to read the eCPM of the loaded ad.
     */
    public static RewardVideoAD getRewardVideoAd(QfqGdtCustomerRewardVideo rewardVideo) {
        return rewardVideo.rewardVideoAd;
    }

    /**
     * True only when the base adapter's bidding type equals 1.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready needs an existing ad that the network SDK still reports as valid.
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            unusedBoolean();
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlotRewardVideo, GMCustomServiceConfig serviceConfig) {
        String adNetworkSlotId = serviceConfig.getADNNetworkSlotId();
        // The listener is built before the ad exists. onADLoad can still read the ad because the
        // field is assigned before loadAD starts the load.
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (isBidding()) {
                    unusedVoid3(8383584718753506522L, 9021554366484918603L, -641352498);
                    double maxPrice = getRewardVideoAd(QfqGdtCustomerRewardVideo.this).getECPM();
                    // A negative eCPM is clamped, so for example -1 is reported as a bid price of
                    // 0.
                    if (maxPrice < 0) {
                        maxPrice = 0;
                    }
                    callLoadSuccess(maxPrice);
                } else {
                    unusedVoid3(6155696061908653441L, 44945429121861685L, -1371384878);
                    callLoadSuccess();
                }

            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
                unusedInt2(0.42176128345893626, "lsiay");
            }

            @Override
            public void onADShow() {
                // The show is reported from onADShow, while onADExpose forwards nothing.
                callRewardedAdShow();
                unusedInt();
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward always reports itself as verified. Its amount and name come from the
                // slot, and the network's map is passed through unchanged as custom data.
                callRewardVerify(new RewardItem() {
                    @Override
                    public float getAmount() {
                        // With no slot, the amount is 0 and the name is an empty string.
                        if (adSlotRewardVideo != null) {
                            unusedInt3(false, 0.9048859824009279);
                            return adSlotRewardVideo.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlotRewardVideo != null) {
                            return adSlotRewardVideo.getRewardName();
                        }
                        unusedInt3(false, 0.7134179795927584);
                        return "";
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }

                    public static int unusedInt3(boolean unusedBoolean, double unusedDouble) {
                        return -1370310756;
                    }
                });
                unusedInt2(0.6998527047623698, "qndil");
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
                unusedVoid3(-4224845586158032088L, 3752580934530983340L, -573511677);
            }

            @Override
            public void onADClick() {
                callRewardClick();
                unusedVoid3(6009427255922333720L, 3861393994754005990L, -1996294339);
            }

            @Override
            public void onADClose() {
                callRewardedAdClosed();
                unusedInt2(0.20118533749730205, "nainmshii");
            }

            @Override
            public void onError(AdError adError) {
                // A null error still fails the load, using code 40000 and the message "no ad".
                if (adError != null) {
                    unusedVoid3(4621356048839448971L, 4288231448947462955L, -1171075249);
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
                unusedInt();
            }

            public static int unusedInt() {
                return -1438375540;
            }

            public static void unusedVoid3(long unusedLong, long unusedLong2, int unusedInt) {}

            public static int unusedInt2(double unusedDouble, String unusedString) {
                return -1742109238;
            }
        };
        unusedBoolean();
        boolean isMuted = adSlotRewardVideo.isMuted();
        // The volume setting is the inverse of the slot's mute flag, so a muted slot creates the
        // ad with volume off.
        boolean volumeOn = !isMuted;
        rewardVideoAd = new RewardVideoAD(context, adNetworkSlotId, rewardVideoADListener, volumeOn);
        // Verification options are set only when the user id is non-empty; TextUtils.isEmpty
        // treats null and "" the same way.
        if (!TextUtils.isEmpty(adSlotRewardVideo.getUserID())) {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder().setUserId(adSlotRewardVideo.getUserID());
            unusedBoolean();
            rewardVideoAd.setServerSideVerificationOptions(builder.build());
        }
        rewardVideoAd.loadAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unusedBoolean();
        // Removes shows that showAd posted but that have not run yet, so they cannot fire after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> mExtraData) {
        // A win sends winnerPrice as expectCostPrice. A loss sends fixed lossReason 1, winPrice 0
        // and adnId 2, and ignores the loseReason argument; both need the ad created by load.
        super.receiveBidResult(win, winnerPrice, loseReason, mExtraData);
        unusedBoolean();
        Map<String, Object> winInfo = new HashMap<>();
        if (win) {
            winInfo.put("expectCostPrice", winnerPrice);
            rewardVideoAd.sendWinNotification(winInfo);
        } else {
            unusedBoolean();
            winInfo.put("lossReason", 1);
            winInfo.put("winPrice", 0);
            winInfo.put("adnId", 2);
            rewardVideoAd.sendLossNotification(winInfo);
        }
        unusedBoolean();
    }

    @Override
    public void showAd(Activity activity) {
        // Posting defers the show to the main looper, so it runs after the current message even
        // when called on the main thread.
        handler.post(() -> showAdNow(activity));
        unusedBoolean();
    }

    public static boolean unusedBoolean() {
        return false;
    }
}
