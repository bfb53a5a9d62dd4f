/*
 * Full-screen short-video content fragment built on TTBaseFragment. It supplies its layout,
 * decides whether the close button appears from the hosting activity, and builds draw parameters
 * with an ad offset of zero. newInstance attaches an empty argument Bundle.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 全屏短视频内容
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fixedString(false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isCloseButtonShown() {
        // The close button appears only when hosted by DrawVideoFullScreenActivity. When the
        // fragment is embedded in any other activity, the button stays hidden.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Starts from DPWidgetDrawParams.obtain() and changes only adOffset, setting it to 0. The
        // fixedString call's result is discarded.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        fixedString(false);
        return params
                .adOffset(0);
    }

    public static String fixedString(boolean z) {
        return "ukcokky";
    }
}
