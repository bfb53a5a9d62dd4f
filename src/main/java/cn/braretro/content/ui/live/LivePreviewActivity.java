/*
 * Activity that returns the live preview layout id and otherwise behaves as TTBaseActivity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 直播预览容器
 */
public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    /**
     * Returns a fixed number.
     */
    public static int constantId() {
        return -128205745;
    }

    public static boolean acceptAll(float first, float second, String text) {
        return true;
    }
}
