/*
 * Supplies the virtual-call tab: each createFragment call returns whatever
 * VirtualCallingFragment.newInstance() builds.
 */
package app.dialer.module;

import androidx.fragment.app.Fragment;

import app.dialer.library.module.tools.virtualcall.fragment.VirtualCallingFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The dialer library's virtual-call tab ("native_virtual_call").
 */
public class VirtualCallModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return VirtualCallingFragment.newInstance();
    }
}
