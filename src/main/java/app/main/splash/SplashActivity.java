/*
 * Extends the splash activity from the ui package to report a portrait orientation and to reload
 * the splash with loadSplash(true) after onWxLoginSuccess. The load-started and login-finished
 * callbacks are left as no-ops.
 */
package app.main.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.AttributeHint;

public class SplashActivity extends app.main.splash.ui.SplashActivity {

    @Override
    public void onCreate(@Nullable @AttributeHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay();
    }

    @Override
    public void onWxLoginSuccess() {
        loadSplash(true);
        computeDelay();
    }

    public static double computeDelay() {
        return 0.3402540488818563;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoginFinished(boolean initLogin) {
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
