/*
 * Activity that inflates the one-tab full-screen news layout, which it returns to TTBaseActivity
 * through getLayoutId.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static int dummyId(float factor, double ratio, int value, boolean flag) { return 621915034; } }
