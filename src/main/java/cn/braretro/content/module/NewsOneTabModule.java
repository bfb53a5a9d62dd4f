package cn.braretro.content.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The content module's one-channel news tab ("CONTENT_NEWS_ONE_TAB"), registered by ContentSdkInitializer.
 */
public class NewsOneTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
