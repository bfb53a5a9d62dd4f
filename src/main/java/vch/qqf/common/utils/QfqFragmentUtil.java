/*
 * Fragment transactions keyed by tag on the activity's support manager, each committed even after
 * state is saved.
 */
package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Adds, shows and hides fragments of an activity by tag.
 */
public class QfqFragmentUtil {

    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // A tag already in use makes add do nothing, even for a different fragment.
        if (fm.findFragmentByTag(tag) == null) {
            // The commit is queued rather than run at once, so a show or hide before it runs finds
            // no fragment.
            fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }

    public static void show(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // An unknown tag does nothing.
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    public static void hide(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
