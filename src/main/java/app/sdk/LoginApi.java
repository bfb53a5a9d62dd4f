/*
 * Declares a login plugin that runs a login on an Activity, either by default or for a named
 * provider string. It reports through LoginCallback with a web-login flag and the provider.
 */
package app.sdk;

import android.app.Activity;

public interface LoginApi extends Plugin {
  String WECHAT = "wechat";
  String MINI_PROGRAM = "xcx";
  String ALIPAY = "alipay";

  void login(Activity context, int isBackground, LoginCallback callback);

  @Override
  String getName();

  void loginWith(Activity activity, String provider, LoginCallback callback);

  public static interface LoginCallback {
    void onResult(boolean isWebLogin, String provider);
  }
}
