package cn.braretro.content.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The content module's novel tab ("CONTENT_NOVEL"), registered by ContentSdkInitializer.
 */
public class NovelModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
