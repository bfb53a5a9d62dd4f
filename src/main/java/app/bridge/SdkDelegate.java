/*
 * Bridges ResultListener callbacks to the splash screen: onResult hands the string and this
 * delegate to ConfigUtils.dispatchResult, and onStatus passes the login status to
 * SplashActivity.notifyLoginResult.
 */
package app.bridge;

import app.main.splash.ui.SplashActivity;

import app.settings2.ConfigUtils;
import app.settings2.ResultListener;

public final class SdkDelegate implements ResultListener {
  public final SplashActivity delegate;

  public SdkDelegate(SplashActivity context) {
    this.delegate = context;
  }

  @Override
  public void onResult(String result) {
    ConfigUtils.dispatchResult(this, result);
  }

  @Override
  public final void onStatus(boolean status) {
    delegate.notifyLoginResult(status);
  }
}
