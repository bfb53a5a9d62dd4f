package feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * A GDT self-rendered native ad handed to GroMore: its texts and images go to the app's views, and the
 * registered views report the show and the clicks.
 */
public class UnifiedFeedAd extends GMCustomNativeAd {
    private final NativeUnifiedADData adData;

    public UnifiedFeedAd(Context context, NativeUnifiedADData adData, GMAdSlotNative adSlotNative) {
        this.adData = adData;
        setExpressAd(false);
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        setImageUrl(adData.getImgUrl());
        setIconUrl(adData.getIconUrl());
        setAdImageMode(3);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, binder);
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }
}
