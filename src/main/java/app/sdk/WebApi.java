package app.sdk;

import android.app.Activity;

/**
 * Ad preload plugin returned by ServiceLocator.getVideoApi; each call preloads one kind of ad for
 * the Activity under the given ad position.
 */
public interface WebApi extends Plugin {

  void cacheMixVideo(Activity activity, String url, String params);

  void preloadSplash(Activity activity, String posId);

  void preloadFeed(Activity activity, String posId);

  void preloadVideo(Activity activity, String posId);

  @Override
  String getName();

  void preloadNativeFeed(Activity activity, String posId);

  void preloadFullscreen(Activity activity, String posId);

  void preloadInteraction(Activity activity, String posId);
}
