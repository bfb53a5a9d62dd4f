/*
 * Supplies the label-group tab: each createFragment call returns whatever
 * ShowListFragment2.newInstance() builds.
 */
package app.dialer.module;

import androidx.fragment.app.Fragment;

import callshow.dialer.feature.ui.search.ShowListFragment2;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The dialer library's label-group tab ("native_cjs_label").
 */
public class LabelGroupModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ShowListFragment2.newInstance();
    }
}
