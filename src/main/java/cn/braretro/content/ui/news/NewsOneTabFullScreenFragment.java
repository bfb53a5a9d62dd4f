/*
 * Single-tab news variant of BaseNewsFullScreenFragment: it creates a one-tab widget and installs
 * it in news_one_tab_frame. The loading, retry and lifecycle forwarding all come from the base
 * class.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {
    
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        noopFlag(false, false, "eyf");
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Adds to the shared params: the refresh animation is turned off and the channel category
        // is fixed to "__all__" before the one-tab widget is built.
        return DPSdk.factory().createNewsOneTab(newsParams.showRefreshAnim(false).channelCategory("__all__"));
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }

    public static double dummyRatio(long seed) { return 0.01749211744024215; } public static boolean noopFlag(boolean first, boolean second, String text) { return false; } public static String dummyLabel(double ratio, long value, String text) { return "wmxukkpf"; } }
