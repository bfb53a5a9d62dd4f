/*
 * Activity whose own behavior is only the layout id it returns. Window mode and saved-state
 * handling come from TTBaseActivity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 直播页面容器
 */
public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    /**
     * These static helpers return fixed values or do nothing with their arguments.
     */
    public static String constantCode() {
        return "uhs";
    }

    public static float constantRatio(long value, double number) {
        return 0.16663432F;
    }

    public static void ignoreValue(int value) {}

    public static float constantScale() {
        return 0.27915365F;
    }

    public static void doNothing() {}
}
