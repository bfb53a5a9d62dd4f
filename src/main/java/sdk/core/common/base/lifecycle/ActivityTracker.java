/*
 * Keeps a weak reference to the most recently resumed activity, using lifecycle callbacks that
 * init registers once on the Application. Only resume and destroy do any work: resume replaces the
 * reference, and destroy clears it when the destroyed activity is the one held. Because the
 * reference is weak, it never keeps an activity from being garbage collected.
 */
package sdk.core.common.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Follows the activity in front (registered once on the application). */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private boolean registered;
    /**
     * Starts as an empty reference, so current.get() gives null before any resume, and current
     * itself is never null.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Registers only when the application context is an Application. The flag blocks a second
        // registration, which would deliver every callback twice.
        if (!registered && context != null && context.getApplicationContext() instanceof Application) {
            registered = true;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The test is by identity, so destroying an activity that is not the one held leaves the
        // reference unchanged.
        if (current.get() == activity) {
            current.clear();
        }
    }
}
