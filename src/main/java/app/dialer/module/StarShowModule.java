package app.dialer.module;

import androidx.fragment.app.Fragment;

import callshow.dialer.feature.ui.search.ShowListFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The dialer library's tab of the "明星" label's shows ("native_cjs_star").
 */
public class StarShowModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ShowListFragment.newInstance();
    }
}
