package event;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the main screen once its content shows, for the events that follow the splash.
 */
public class SplashEventListener {
    private static final SplashEventListener INSTANCE = new SplashEventListener();
    private WeakReference<Activity> host;
    private boolean fromSplash;

    public static SplashEventListener getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity, boolean fromSplash) {
        this.host = new WeakReference<>(activity);
        this.fromSplash = fromSplash;
    }
}
