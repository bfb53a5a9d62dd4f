/*
 * Declares a splash ad plugin. load delivers results to a SplashCallback, and preload, show, hide
 * and dismiss act on an Activity. onStart to onDestroy let the host forward each Activity
 * lifecycle step, and getters expose the ad's text, image, URLs, tag and slot and position ids.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;

import app.splash.SplashCallback;

public interface SplashAdApi extends Plugin {

  void dismiss(Activity activity);

  void onResume(Activity activity);

  String getDesc();

  void load(Context context, SplashCallback callback);

  String getSlotId();

  Class getAdClass();

  String getTitle();

  String getBody();

  String getImageUrl();

  String getLabel();

  void onPause(Activity activity);

  @Override
  String getName();

  void preload(Activity activity);

  void hide(Activity activity);

  String getUrl();

  void show(Activity activity);

  void onStop(Activity activity);

  String buildPath(String path);

  String getTag();

  void onStart(Activity activity);

  String getPosId();

  void onDestroy(Activity activity);
}
