/*
 * Full-screen short-video activity whose only customization is the layout id it returns to
 * TTBaseActivity. The static helpers return constant values regardless of their arguments.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 全屏短视频容器页
 */
public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static long fixedLong(int i, double d) {
        return 4669791137891520862L;
    }

    public static float fixedFloat(long l) {
        return 0.41948694F;
    }

    public static double fixedDouble(long l) {
        return 0.15225878841238394;
    }
}
