/*
 * Live preview variant of the draw fragment. It opts into live registration, so the widget is
 * attached only after the live service reports success. It shows a close button only inside
 * LivePreviewActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播预览
 */
public class LivePreviewFragment extends TTBaseFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean shouldRegisterLive() {
        return true;
    }

    @Override
    public boolean isCloseButtonShown() {
        return this.getActivity() instanceof LivePreviewActivity;
    }

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        ignoreFlag(false, -3873754829462875928L);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Content and channel types are both 2, with the channel name and follow hidden. The base
        // class adds the close button, ad offset and title margin on top of these.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        ignoreFlag(true, 2555955922894361681L);
        return params
                .drawContentType(2)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideFollow(true);
    }

    public static double constantFactor(int first, int second) {
        return 0.9969343419562186;
    }

    public static void ignoreFlag(boolean flag, long value) {}
}
