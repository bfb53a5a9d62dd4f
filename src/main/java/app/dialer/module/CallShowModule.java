/*
 * Supplies the call-show tab's fragment, built by class name through the base class's instantiate
 * instead of a direct reference.
 */
package app.dialer.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The dialer library's call-show tab ("native_cjs_show").
 */
public class CallShowModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return instantiate("app.dialer.show.ui.guide.ShowTabFragment");
    }
}
