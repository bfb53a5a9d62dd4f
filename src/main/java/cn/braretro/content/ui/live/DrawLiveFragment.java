/*
 * Draw-feed fragment with draw content type 3. It shows a close button only when hosted by
 * DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播间
 */
public class DrawLiveFragment extends TTBaseFragment {
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isCloseButtonShown() {
        // Any other host, or no activity at all, yields false, which hides the close button.
        return this.getActivity() instanceof DrawLiveActivity;
    }

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        constantWeight("jkbvktkn", 0.6168885552605973, "jbsevtbuxn");
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        alwaysFalse(6088404507458448194L, true);
        // The base createDrawWidget sets adOffset again from the ad_offset argument, which is 0
        // for fragments made by newInstance.
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    public static void noOperation() {}

    /**
     * Returns false whatever its arguments.
     */
    public static boolean alwaysFalse(long value, boolean flag) {
        return false;
    }

    public static double constantWeight(String first, double number, String second) {
        return 0.882905766201663;
    }
}
