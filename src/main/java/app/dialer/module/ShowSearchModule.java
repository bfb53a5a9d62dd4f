/*
 * Supplies the search tab: each createFragment call returns whatever SearchFragment.newInstance()
 * builds.
 */
package app.dialer.module;

import androidx.fragment.app.Fragment;

import callshow.dialer.feature.ui.search.SearchFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The dialer library's call-show search tab ("native_cjs_search").
 */
public class ShowSearchModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return SearchFragment.newInstance();
    }
}
