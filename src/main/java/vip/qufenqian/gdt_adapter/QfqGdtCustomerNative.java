/*
 * Connects the network SDK's native ads to a mediation framework's custom native slot. load picks
 * one of two modes: self-rendered ads come from NativeUnifiedAD and are wrapped in UnifiedFeedAd,
 * and express ads come from NativeExpressAD and are wrapped in ExpressFeedAd. In both modes the
 * listener wraps every loaded item, sets a bidding price from its eCPM when bidding, and passes
 * the list to callLoadSuccess. The last loaded item of either kind is kept in a field, and
 * receiveBidResult sends its win or loss notice there. Express callbacks arrive per view, so that
 * listener keeps a map from each view to its wrapper to route render, exposure, click and close
 * events.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import feed.ExpressFeedAd;
import feed.UnifiedFeedAd;

/**
 * 原生广告
 */
public class QfqGdtCustomerNative extends GMCustomNativeAdapter {
    /**
     * Most recently loaded express view; receiveBidResult falls back to it only when nativeAdData
     * is null.
     */
    private NativeExpressADView expressAdView;
    /**
     * Most recently loaded self-rendered item; receiveBidResult checks it first.
     */
    private NativeUnifiedADData nativeAdData;

    /**
     * Static setter called from the anonymous listener; it returns the value it stored.
     */
    public static NativeExpressADView setExpressAdView(QfqGdtCustomerNative qfqGdtCustomerNative, NativeExpressADView expressAdView) {
        qfqGdtCustomerNative.expressAdView = expressAdView;
        return expressAdView;
    }

    /**
     * The width comes from the slot when it is positive, otherwise full width, and the height is
     * always automatic. For example, width 0 gives FULL_WIDTH by AUTO_HEIGHT, while width 360
     * gives 360 by AUTO_HEIGHT.
     */
    private ADSize createAdSize(GMAdSlotNative adSlotNative) {
        ADSize size = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        unusedLong(1692664625, "uhqhqtuxg", "nkp");
        if (adSlotNative.getWidth() > 0) {
            size = new ADSize(adSlotNative.getWidth(), ADSize.AUTO_HEIGHT);
        }
        return size;
    }

    /**
     * Static setter called from the unified listener; it returns the value it stored.
     */
    public static NativeUnifiedADData setNativeAdData(QfqGdtCustomerNative qfqGdtCustomerNative, NativeUnifiedADData nativeAdData) {
        qfqGdtCustomerNative.nativeAdData = nativeAdData;
        return nativeAdData;
    }

    /**
     * True only when the base adapter's bidding type equals 1.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotNative adSlotNative, GMCustomServiceConfig serviceConfig) {
        // The self-render check comes first, so if both flags were true only the unified path
        // runs. If neither is true, nothing is loaded and no success or fail callback is made.
        if (isNativeAd()) {
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    // Holds GMCustomBaseNativeAd wrappers, one per loaded item, in the order the
                    // SDK delivered them.
                    List mGMNativeAds = new ArrayList<>();
                    for (NativeUnifiedADData nativeUnifiedADData : list) {
                        // The field is overwritten on each pass, so after the loop it holds the
                        // last item in the list, which is where bid notifications go.
                        setNativeAdData(QfqGdtCustomerNative.this, nativeUnifiedADData);
                        unusedFloat2(true, "lteextbdwb", "cfks", 0.7593377F);
                        GMCustomBaseNativeAd nativeAd = new UnifiedFeedAd(context, nativeUnifiedADData, adSlotNative);
                        if (isBidding()) {
                            double ecpm = nativeUnifiedADData.getECPM();
                            // A negative eCPM is clamped, so for example -1 becomes a bidding
                            // price of 0.
                            if (ecpm < 0) {
                                unusedFloat2(false, "wtcwirpvc", "rybvxy", 0.2272448F);
                                ecpm = 0;
                            }
                            nativeAd.setBiddingPrice(ecpm);
                        }
                        mGMNativeAds.add(nativeAd);
                        unusedFloat2(true, "qusqgwcedr", "lqlhekpv", 0.07611334F);
                    }
                    // An empty list still reaches callLoadSuccess, just with no wrappers.
                    callLoadSuccess(mGMNativeAds);
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, using code 40000 and the message "no ad".
                    if (adError != null) {
                        unusedFloat2(false, "qlvyfos", "cgidgsh", 0.8163413F);
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }

                public static long unusedLong2(float unusedFloat, long unusedLong, int unusedInt, long unusedLong2) {
                    return 8175841503203488039L;
                }

                public static float unusedFloat2(boolean unusedBoolean, String unusedString, String unusedString2, float unusedFloat) {
                    return 0.2139098F;
                }

                public static boolean unusedBoolean2(int unusedInt, boolean unusedBoolean, double unusedDouble, int unusedInt2) {
                    return true;
                }
            });
            unusedLong(-805832284, "xjuwsf", "jhswge");
            // The minimum and maximum video duration are copied from the slot's GDT option.
            nativeUnifiedAD.setMaxVideoDuration(adSlotNative.getGMAdSlotGDTOption().getGDTMaxVideoDuration());
            nativeUnifiedAD.setMinVideoDuration(adSlotNative.getGMAdSlotGDTOption().getGDTMinVideoDuration());
            // Requests a single ad.
            nativeUnifiedAD.loadData(1);
        } else if (isExpressRender()) {
            unusedStringB(false, 0.5288942F);
            // The ad size comes from createAdSize, so the slot width controls it.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(context, createAdSize(adSlotNative), serviceConfig.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {
                // Routes per-view callbacks to the wrapper for that view; entries are added on
                // load and removed on close.
                private final Map<NativeExpressADView, ExpressFeedAd> adMap;

                {
                    unusedFloat3();
                    // Set in the anonymous class's instance initializer, so the map exists before
                    // any callback can run.
                    adMap = new HashMap<>();
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (null != adError) {
                        unusedFloat3();
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    List mGMNativeAds = new ArrayList<>();
                    for (NativeExpressADView expressADView : list) {
                        unusedVoid(-518170111, 0.36937843099128775);
                        // Last one wins, as in the unified path, so bid notifications go to the
                        // final view in the list.
                        setExpressAdView(QfqGdtCustomerNative.this, expressADView);
                        ExpressFeedAd nativeExpressAd = new ExpressFeedAd(expressADView, adSlotNative);
                        if (isBidding()) {
                            double ecpm = expressADView.getECPM();
                            if (ecpm < 0) {
                                unusedFloat4(0.19993955247273076, 2827021164650722845L, false);
                                ecpm = 0;
                            }
                            nativeExpressAd.setBiddingPrice(ecpm);
                        }
                        unusedVoid2(-3794778996693684391L, 1917121148, 0.77526355F, -1994687145);
                        // The view is registered before callLoadSuccess, so render and exposure
                        // callbacks for it can find its wrapper.
                        adMap.put(expressADView, nativeExpressAd);
                        mGMNativeAds.add(nativeExpressAd);
                    }
                    callLoadSuccess(mGMNativeAds);
                    unusedVoid(-130412270, 0.7373380067812637);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    // Views that are not in the map, including ones already closed, are ignored.
                    ExpressFeedAd nativeExpressAd = adMap.get(nativeExpressADView);
                    unusedFloat4(0.4653618891998492, -7543986043262286258L, true);
                    if (nativeExpressAd != null) {
                        // Reports the failure on the wrapper with the message "render fail" and
                        // code 400003.
                        nativeExpressAd.callNativeRenderFail(nativeExpressADView, "render fail", 400003);
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    ExpressFeedAd nativeExpressAd = adMap.get(nativeExpressADView);
                    unusedFloat4(0.30762414124624904, -3351925575647672945L, false);
                    // Only views still present in adMap report render success.
                    if (nativeExpressAd != null) {
                        nativeExpressAd.callNativeRenderSuccess(-1, -2);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    GMCustomNativeAd nativeExpressAd = adMap.get(nativeExpressADView);
                    if (nativeExpressAd != null) {
                        unusedFloat3();
                        nativeExpressAd.callNativeAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    GMCustomNativeAd nativeExpressAd = adMap.get(nativeExpressADView);
                    unusedVoid2(-6581434541416105645L, 1773944571, 0.66679686F, 1798583631);
                    if (nativeExpressAd != null) {
                        nativeExpressAd.callNativeAdClick();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    ExpressFeedAd nativeExpressAd = adMap.get(nativeExpressADView);
                    unusedVoid2(4020014718028717350L, 1490607697, 0.83764327F, 799007161);
                    if (nativeExpressAd != null) {
                        // The wrapper is destroyed and its mapping removed, so later events for
                        // this view are ignored.
                        nativeExpressAd.onDestroy();
                    }
                    adMap.remove(nativeExpressADView);
                    unusedVoid2(-2959669557457298145L, 909514323, 0.13659155F, -54987062);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                }

                public static float unusedFloat3() {
                    return 0.22041535F;
                }

                public static void unusedVoid(int unusedInt, double unusedDouble) {}

                public static void unusedVoid2(long unusedLong, int unusedInt, float unusedFloat, int unusedInt2) {}

                public static float unusedFloat4(double unusedDouble, long unusedLong, boolean unusedBoolean) {
                    return 0.51151294F;
                }
            });
            unusedLong(1130962392, "yldkq", "rgmokcxko");
            // Requests a single express ad.
            nativeExpressAD.loadAD(1);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> mExtraData) {
        // A win sends winnerPrice as expectCostPrice, and a loss sends fixed lossReason 1,
        // winPrice 0 and adnId 2. The notice goes to the unified item if there is one, otherwise
        // to the express view; if neither was loaded, nothing is sent.
        super.receiveBidResult(win, winnerPrice, loseReason, mExtraData);
        unusedStringB(true, 0.58260065F);
        Map<String, Object> winInfo = new HashMap<>();
        if (win) {
            winInfo.put("expectCostPrice", winnerPrice);
            if (nativeAdData != null) {
                unusedStringB(true, 0.2355606F);
                nativeAdData.sendWinNotification(winInfo);
            } else if (expressAdView != null) {
                expressAdView.sendWinNotification(winInfo);
            }
        } else {
            unusedStringB(false, 0.1213963F);
            winInfo.put("lossReason", 1);
            winInfo.put("winPrice", 0);
            winInfo.put("adnId", 2);
            if (nativeAdData != null) {
                nativeAdData.sendLossNotification(winInfo);
            } else {
                unusedStringB(true, 0.52372205F);
                if (expressAdView != null) {
                    expressAdView.sendLossNotification(winInfo);
                }
            }
        }
        unusedLong(-2126994553, "vujss", "nlecm");
    }

    public static long unusedLong(int unusedInt, String unusedString, String unusedString2) {
        return -5513380299524740557L;
    }

    public static String unusedStringB(boolean unusedBoolean, float unusedFloat) {
        return "jvkxaccw";
    }
}
