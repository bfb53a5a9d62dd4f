package cn.braretro.content.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The content module's live preview tab ("CONTENT_LIVE_PREVIEW"), registered by ContentSdkInitializer.
 */
public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
