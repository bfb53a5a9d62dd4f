/*
 * Activity whose content comes from the full-screen news layout, which it returns to
 * TTBaseActivity through getLayoutId.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static boolean checkFlag(boolean flag, String text, double ratio) { return false; } }
