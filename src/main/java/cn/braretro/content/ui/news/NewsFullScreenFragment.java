/*
 * Multi-tab news variant of BaseNewsFullScreenFragment: it builds a tabbed widget and places it in
 * the news_frame container of its own layout. Instances are created through newInstance with an
 * empty argument bundle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        noopSetup(207594867);

        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Uses the params exactly as the base class passes them, already set with the listener, ad
        // listener and offscreen limit.
        return DPSdk.factory().createNewsTabs(newsParams);
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    public static void noopTrack(long first, long second, boolean flag, double ratio) {} public static void noopSetup(int value) {} }
