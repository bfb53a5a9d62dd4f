/*
 * Loads Baidu native ads for a mediation native slot, either as self-rendered feed ads or as
 * express template ads, depending on isNativeAd(). Both paths send the same request: width set to
 * the screen width minus 76 dp, download confirm policy 1, and any Baidu custom extras from the
 * slot. Each returned response is wrapped (AdLoader for feed, QfqBdCustomerExpress for express),
 * given a bid price derived from its ECPM level, and handed to the framework as a list. The raw
 * response lists are kept so that receiveBidResult can report the auction outcome to every
 * response.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adutil.AdLoader;
import app.util4.ScreenUtils2;

public class QfqBdCustomerNative extends GMCustomNativeAdapter {
    /**
     * Every load failure from this adapter uses this one code; Baidu's own error code is dropped
     * and at most its message is kept.
     */
    private static final int loadFailCode = 12000;
    /**
     * Each list is set by its own path's load callback, so either one may still be null when bid
     * results arrive.
     */
    private List<NativeResponse> nativeResponses; // 原始广告数据
    private List<ExpressResponse> expressResponses; // 原始广告数据

    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig gmCustomServiceConfig) {
        int screenWidth = ScreenUtils2.getScreenWidth(context);
        // The requested width is in pixels; on a 1080 px screen where 76 dp is 228 px, the width
        // sent is 852.
        int dpWith = ScreenUtils2.dpToPx(context, 76.0F);
        // 声明广告管理对象
        BaiduNativeManager manager = new BaiduNativeManager(context, gmCustomServiceConfig.getADNNetworkSlotId());
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1).setWidth(screenWidth - dpWith);
        // A null anywhere from slot to extras simply skips copying, and the request still carries
        // the width and confirm policy.
        if (gmAdSlotNative != null) {
            GMAdSlotBaiduOption commonOption = gmAdSlotNative.getGMAdSlotBaiduOption();
            if (commonOption != null) {
                BaiduRequestParameters baiduRequestParameters = commonOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if (extras != null) {
                        Set<String> keySets = extras.keySet();
                        for (String key : keySets) {
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
        }
        RequestParameters parameters = builder.build();
        // The two listeners differ only in response type and wrapper class; their failure,
        // empty-list and bid-price handling is the same.
        if (isNativeAd()) {
            manager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeFail(int reason, String message) {
                    String errorMessage = String.format("errMsg:%s", message);
                    callLoadFail(new GMCustomAdError(loadFailCode, errorMessage));
                }

                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null or empty list falls through to the "no ad returned" failure, so
                    // success is only reported with at least one wrapped ad.
                    if (list != null) {
                        nativeResponses = list;
                        List<GMCustomBaseNativeAd> customBaseNativeAdList = new ArrayList<>();
                        for (NativeResponse ad : list) {
                            AdLoader customerNativeAd = new AdLoader(ad);
                            double ecpm = parseEcpm(ad.getECPMLevel());
                            // For example, an ECPM level of "50" gives a bid price of 46.5, and a
                            // null or blank level gives 0.
                            customerNativeAd.setBiddingPrice(ecpm * 0.93);
                            customBaseNativeAdList.add(customerNativeAd);
                        }
                        if (!customBaseNativeAdList.isEmpty()) {
                            callLoadSuccess(customBaseNativeAdList);
                            return;
                        }
                    }
                    callLoadFail(new GMCustomAdError(loadFailCode, "没广告返回"));
                }

                @Override
                public void onNoAd(int i, String s) {
                    // Baidu's code and message are ignored here; the failure always carries the
                    // fixed no-ad text.
                    callLoadFail(new GMCustomAdError(loadFailCode, "没广告返回"));
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    String message = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(new GMCustomAdError(loadFailCode, message));
                }

                @Override
                public void onLpClosed() {

                }
            });
        } else {

            manager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeFail(int reason, String message) {
                    String errorMessage = String.format("errMsg:%s", message);
                    callLoadFail(new GMCustomAdError(loadFailCode, errorMessage));
                }

                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null) {
                        // Only this list is replaced; nativeResponses keeps whatever an earlier
                        // feed load stored.
                        expressResponses = list;
                        List<GMCustomBaseNativeAd> customBaseNativeAdList = new ArrayList<>();
                        for (ExpressResponse ad : list) {
                            QfqBdCustomerExpress customerNativeAd = new QfqBdCustomerExpress(ad);
                            double ecpm = parseEcpm(ad.getECPMLevel());
                            customerNativeAd.setBiddingPrice(ecpm * 0.93);
                            customBaseNativeAdList.add(customerNativeAd);
                        }
                        if (!customBaseNativeAdList.isEmpty()) {
                            callLoadSuccess(customBaseNativeAdList);
                            return;
                        }
                    }
                    callLoadFail(new GMCustomAdError(loadFailCode, "没广告返回"));
                }

                @Override
                public void onNoAd(int i, String s) {
                    callLoadFail(new GMCustomAdError(loadFailCode, "没广告返回"));
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    String message = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(new GMCustomAdError(loadFailCode, message));
                }

                @Override
                public void onLpClosed() {

                }
            });
        }
    }

    private static double parseEcpm(String level) {
        // A null or blank level becomes 0, so the price is 0 rather than a parse error; any other
        // non-numeric text still throws NumberFormatException.
        if (level == null || level.trim().isEmpty()) {
            return 0;
        }
        return Double.parseDouble(level);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        if (nativeResponses != null) {
            // Every stored response gets the same outcome: a win passes the winning price as text,
            // and a loss passes the lose-reason code as text, so reason 2 becomes "2".
            for (NativeResponse nativeResponse : nativeResponses) {
                // 竞胜竞败状态回调
                if (win) {
                    nativeResponse.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    nativeResponse.biddingFail(String.valueOf(loseReason));
                }
            }
        }

        // The two lists are checked independently, so responses kept from either path are
        // notified.
        if (expressResponses != null) {
            for (ExpressResponse response : expressResponses) {
                if (win) {
                    response.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    response.biddingFail(String.valueOf(loseReason));
                }
            }
        }
    }
}
