/*
 * Registers one activity lifecycle observer on the application that writes a debug log line for
 * each activity callback. Each line is the activity's full class name plus the callback, e.g.
 * "app.MainActivity.onResume".
 */
package app.cache3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Debug and test builds: logs every activity lifecycle call.
 */
public class CallTraceHook {
    /**
     * Filter logcat by this tag to see only the lifecycle trace.
     */
    private static final String TAG = "CallTrace";

    /**
     * Call this once, before any activity is created, so that first onCreate calls are caught;
     * each extra call registers another observer and duplicates every line.
     */
    public static void installHooks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.d(TAG, activity.getClass().getName() + ".onCreate");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onStart");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onResume");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onPause");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onStop");
            }

            // Saving instance state is left out of the trace on purpose, as this callback logs
            // nothing.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d(TAG, activity.getClass().getName() + ".onDestroy");
            }
        });
    }
}
