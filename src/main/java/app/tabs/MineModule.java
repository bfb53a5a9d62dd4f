/*
 * Supplies the fragment for the mine tab: createFragment puts feed and dialog ad gap times of 65
 * into a Bundle and builds a UserCenterFragment from it.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.reward.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        Fragment fragment = UserCenterFragment.newInstance(args);
        return fragment;
    }
}
