package cn.braretro.content.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The content module's live tab ("CONTENT_DRAW_LIVE"), registered by ContentSdkInitializer.
 */
public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
