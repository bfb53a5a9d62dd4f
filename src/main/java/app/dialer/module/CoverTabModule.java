package app.dialer.module;

import androidx.fragment.app.Fragment;

import callshow.dialer.feature.ui.search.CoverTabFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The dialer library's cover tab ("native_cjs_cover"): a local-video banner and a page per label.
 */
public class CoverTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CoverTabFragment.newInstance();
    }
}
