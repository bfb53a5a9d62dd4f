/*
 * Replaces whatever the container holds with the given fragment; a null manager or a null fragment
 * does nothing.
 */
package display;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a widget fragment into its container.
 */
public class ResultCallback {

    public static void show(FragmentManager manager, @IdRes int containerId, Fragment fragment) {
        if (manager == null || fragment == null) {
            return;
        }
        // Allowing state loss keeps a call made after the state is saved from throwing, though
        // that change may then be lost on restore.
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
