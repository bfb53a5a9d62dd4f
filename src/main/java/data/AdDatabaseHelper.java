package data;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The "RINGTONE" tab: the ringtone list page.
 */
public class AdDatabaseHelper extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return instantiate("app.ringtone.list.RingtoneListFragment");
    }
}
