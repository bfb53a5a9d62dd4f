/*
 * Wraps ATNative as the framework's native adapter. load acts only when isNativeAd() is false: it
 * creates ATNative with a listener, sets the requested size as local extras, and makes the
 * request. When the ad loads, the listener stores the NativeAd through static accessors and wraps
 * it in an AdLoader with the context and ready flag. It adds a bid price when bidding and passes a
 * one-element list to callLoadSuccess. Failures from the loader, and a missing request or ad, are
 * all reported with code 12000.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util4.ScreenUtils2;
import util.AdLoader;

public class QfqToCustomerNative extends GMCustomNativeAdapter {


    /**
     * Request object created in load; it stays null until then.
     */
    private ATNative mATNative = null;
    /**
     * NativeAd taken from the request in the load callback, and read back through getNativeAd2.
     */
    private NativeAd mNativeAd = null;

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context,
                     GMAdSlotNative gmAdSlotNative,
                     GMCustomServiceConfig serviceConfig) {
        // When isNativeAd() is true, nothing is requested and no load result is reported.
        if (!isNativeAd()) {
            mATNative = new ATNative(context, serviceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // Guards the request object before asking it for an ad; a null request is
                    // reported as a failure.
                    if (getAtNative(QfqToCustomerNative.this) == null) {
                        callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                        return;
                    }

                    List<GMCustomBaseNativeAd> arrayList = new ArrayList<>();

                    // Stores the ad and reads it back; null means the request returned nothing and
                    // the load fails.
                    setNativeAd(QfqToCustomerNative.this,getAtNative(QfqToCustomerNative.this).getNativeAd());
                    if (getNativeAd2(QfqToCustomerNative.this) == null) {
                        callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                        return;
                    }
                    // The ready state at load time is captured and handed to AdLoader.
                    boolean ready = getAtNative(QfqToCustomerNative.this).checkAdStatus().isReady();
                    AdLoader qfqCustomerNativeAd = new AdLoader(getNativeAd2(QfqToCustomerNative.this), context, ready);
                    // A price is set only when bidding and ad info exist: negatives are clamped to
                    // 0 and the eCPM is multiplied by 100, so 0.8 becomes 80. Without ad info no
                    // price is set.
                    if (isBidding()) {
                        ATAdInfo atAdInfo = getNativeAd2(QfqToCustomerNative.this).getAdInfo();
                        if (atAdInfo != null) {
                            double price = atAdInfo.getEcpm();
                            if (price < 0) price = 0;
                            qfqCustomerNativeAd.setBiddingPrice(price * 100);
                        }
                    }
                    arrayList.add(qfqCustomerNativeAd);
                    callLoadSuccess(arrayList);

                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    if (adError != null) {
                        String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12000, msg));
                    } else {
                        callLoadFail(new GMCustomAdError(12000, "no ad"));
                    }
                }
            });

            int screenWidth = ScreenUtils2.getScreenWidth(context);
            // For example, on a 1080 px wide screen where 76 dp converts to 228 px, the width is
            // 852 and the height is (int)(852 * 0.8) = 681.
            int width = screenWidth - ScreenUtils2.dpToPx(context, 76.0F);

            Map<String, Object> localParam = new HashMap<>();
            // requested ad size: full width minus margins, height at 0.8 of the width
            localParam.put("key_width", width);
            localParam.put("key_height", (int) (width * 0.8));

            localParam.put("gdtad_height", -2);
            mATNative.setLocalExtra(localParam);

            mATNative.makeAdRequest();
        }

    }

    public static ATNative getAtNative(QfqToCustomerNative nativeAd) {
        return nativeAd.mATNative;
    }

    /**
     * Returns the value it stored; load ignores that return and reads the field again through
     * getNativeAd2.
     */
    public static NativeAd setNativeAd(QfqToCustomerNative nativeAd,NativeAd nativeAd1) {
        nativeAd.mNativeAd =nativeAd1;
        return nativeAd1;
    }

    public static NativeAd getNativeAd2(QfqToCustomerNative nativeAd) {
        return nativeAd.mNativeAd;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adExtraData) {
        super.receiveBidResult(win, winnerPrice, loseReason, adExtraData);

    }
}
