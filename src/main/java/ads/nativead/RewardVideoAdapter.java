/*
 * Loads a video ad through VideoAd and shows it as soon as it is ready, mapping its listener
 * events onto an InterstitialListener. loadWithOptions starts the timeout, builds request
 * parameters from the source ad ID and a back-URL info, creates the VideoAd with its listener and
 * calls load. onAdReady calls showVideo, which calls destroyAd to finish the session and then
 * shows the ad; an error also calls destroyAd, via closeAd, before reporting.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;

import ads.mediation.InterstitialAd;
import app.codec2.CipherUtil;
import videoad.VideoAd;
import videoad.VideoAdListener;
import videosdk.AdErrorInfo;
import videosdk.VideoAdParams;

/**
 * 视频（激励）广告适配器。
 *
 * <p>封装 VideoAd 的加载、展示以及视频广告事件的转发。</p>
 */
public class RewardVideoAdapter extends AdSession implements InterstitialAd {

    /**
     * Replaced on each load and read by showVideo and onAdShow; it is null until the first load,
     * so showVideo then does nothing.
     */
    private VideoAd videoAd;

    public RewardVideoAdapter(AdRequest report, AdInfo source,
                             String sessionId, Activity activity) {
        super(report, source, sessionId, activity, true);
        // Reassigns report to a request derived from the passed one, the constant 4 and the
        // resolved source.
        this.report = AdRequestFactory.create(report, 4, getSource());
    }

    private void destroyAd() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    // ---- 接口实现 ----

    @Override
    public void load(@NonNull InterstitialAd.InterstitialListener callback) {
        // Loads with rewardAmountEnabled set to false.
        loadWithOptions(callback, false);
    }

    @Override
    public void loadWithOptions(@NonNull InterstitialAd.InterstitialListener callback,
                                 boolean rewardAmountEnabled) {
        startTimeout();
        VideoAdParams.Builder builder = new VideoAdParams.Builder(getSource().getAdId());
        builder.setBackUrlInfo(new BackUrlInfo(
                CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                CipherUtil.decrypt(new byte[]{}, new byte[]{})));
        VideoAdParams adsReq = builder.build();
        videoAd = new VideoAd(getActivity(), adsReq,
                new VideoAdListener() {
                    @Override
                    public void onAdReady() {
                        // 视频广告加载完成后立即展示
                        showVideo();
                    }
                    @Override
                    public void onAdShow() {
                        // The price is concatenated onto an empty string, so the callback receives
                        // its text form.
                        callback.onAdShow("" + videoAd.getPrice());
                    }
                    @Override public void onAdClick() {callback.onAdVideoBarClick();}
                    @Override public void onAdClose() {callback.onAdClosed(getSource().getAdId());}
                    @Override
                    public void onAdError(AdErrorInfo adsError) {
                        // Finishes the session before passing the error code and message, with
                        // empty strings for the last two arguments.
                        closeAd(RewardVideoAdapter.this);
                        callback.onError(adsError.getCode(), adsError.getMessage(), "", "");
                    }
                    @Override public void onRewardVerify() {callback.onRewardVerify();}
                });
        videoAd.load();
    }
    public static void closeAd(RewardVideoAdapter adsItem){
        adsItem.destroyAd();
    }

    /** 展示已加载的视频广告。 */
    public void showVideo() {
        // destroyAd runs before show, so the session listener hears onFinish once the ad is ready
        // rather than when it closes.
        if (videoAd != null) {
            destroyAd();
            videoAd.show(getActivity());
        }
    }
}
