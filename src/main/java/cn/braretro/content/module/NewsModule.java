package cn.braretro.content.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The content module's news tab ("CONTENT_NEWS"), registered by ContentSdkInitializer.
 */
public class NewsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
