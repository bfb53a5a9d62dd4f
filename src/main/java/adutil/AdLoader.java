/*
 * Wraps a Baidu NativeResponse as a GroMore custom native ad: the constructor copies its texts and
 * image URLs into the GroMore fields once, and registerViewForInteraction hands the app's views to
 * the response so its show and click callbacks reach GroMore.
 */
package adutil;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

/** A Baidu self-rendered native ad handed to GroMore: texts and images for the app's views; the registered views report the show and the clicks. */
public class AdLoader extends GMCustomNativeAd {
    private final NativeResponse response;

    public AdLoader(NativeResponse response) {
        this.response = response;
        // Marked non-express, so the app renders the copied fields itself.
        setExpressAd(false);
        setTitle(response.getTitle());
        setDescription(response.getDesc());
        setImageUrl(response.getImageUrl());
        setIconUrl(response.getIconUrl());
        setAdImageMode(3);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        // Click and creative views merge into one list because the response takes a single list;
        // either input may be null.
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        response.registerViewForInteraction(container, views, this::callNativeAdShow, this::callNativeAdClick);
    }
}
