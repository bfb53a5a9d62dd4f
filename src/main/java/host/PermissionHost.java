package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Where a page bridge asks for run-time permissions: the hosting fragment, else the activity.
 */
public interface PermissionHost {

    Fragment getFragment();

    Activity getActivity();
}
