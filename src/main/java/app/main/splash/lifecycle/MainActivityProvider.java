package app.main.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle that tells when the app goes to the background and comes back: the process's.
 */
public class MainActivityProvider {

    public static LifecycleOwner getActivity() {
        return ProcessLifecycleOwner.get();
    }
}
