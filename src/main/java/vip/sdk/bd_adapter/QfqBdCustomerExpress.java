/*
 * Wraps one Baidu express ad response as a mediation native ad. The constructor routes the
 * response's dislike and interaction callbacks to the framework's callNative* events. render sizes
 * Baidu's view and starts its rendering, and getExpressView hands that view to the framework for
 * display. The dislike reason list is static and shared by every instance.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.util4.ScreenUtils2;

public class QfqBdCustomerExpress extends GMCustomNativeAd {
    private final ExpressResponse response;

    /**
     * The order of these entries sets the index reported when a reason is picked; for example,
     * "推荐重复" maps to index 2.
     */
    private final static List<String> dislikeReasons = new ArrayList<String>() {{
        add("不感兴趣");
        add("内容质量差");
        add("推荐重复");
        add("低俗色情");
        add("违法违规");
        add("虚假欺诈");
        add("诱导点击");
        add("疑似抄袭");
    }};

    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    @Override
    public View getExpressView() {
        // Returns Baidu's own rendered view; the superclass view is used only when response is
        // null.
        return response != null ? response.getExpressAdView() : super.getExpressView();
    }

    public QfqBdCustomerExpress(ExpressResponse response) {
        this.response = response;
        this.response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String reason) {
                // A reason that is not in the list gets index -1 from indexOf, but its text is
                // still passed to the framework.
                callNativeDislikeSelected(getDislikeReasons().indexOf(reason), reason);
            }

            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }
        });

        this.response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

            @Override
            public void onAdClick() {
                callNativeAdClick();
            }

            @Override
            public void onAdExposed() {
                // Baidu's exposure is what mediation receives as the ad show.
                callNativeAdShow();
            }

            @Override
            public void onAdRenderFail(View view, String message, int code) {
                callNativeRenderFail(view, message, code);
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
            }

            @Override
            public void onAdUnionClick() {

            }
        });
    }


    @Override
    public void render() {
        super.render();
        try {
            View expressView = response.getExpressAdView();
            int screenWidth = ScreenUtils2.getScreenWidth(expressView.getContext());
            // The view is sized to the screen width minus 76 dp, with a height of 0.8 of that
            // width. For example, on a 1080 px screen where 76 dp is 228 px, the view is 852 by
            // 681 (681.6 truncated).
            int dpWith = ScreenUtils2.dpToPx(expressView.getContext(), 76.0F);
            //执行渲染前调用
            expressView.setVisibility(View.VISIBLE);
            expressView.setLayoutParams(new ViewGroup.LayoutParams((screenWidth - dpWith), (int) ((screenWidth - dpWith) * 0.8)));
            response.render();
        } catch (Exception ignored) {
        }
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public boolean hasDislike() {
        // Always reports dislike support, which matches the dislike listener installed in the
        // constructor.
        return true;
    }
}
