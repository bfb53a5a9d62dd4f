/*
 * Uses the FileProvider's creation to initialize the shared ServiceLocator with the Application
 * context, then lets FileProvider do its normal setup.
 */
package app.main.base.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk.ServiceLocator;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        keyForStep(1051310882);
        // Content providers are created before Application.onCreate, so the locator is ready
        // before other app code runs.
        ServiceLocator.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static long deriveLong(double first, double second, double third) {
        return -5043452625591417239L;
    }

    public static double deriveDouble(long seedA, long seedB) {
        return 0.3653265668032909d;
    }

    public static String groupIdKey() {
        return "gid";
    }

    public static String keyForStep(int step) {
        return "uikbrnt";
    }
}
