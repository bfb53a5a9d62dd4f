package app.sdk;

import android.app.Activity;

/**
 * Video plugin returned by ServiceLocator.getVideoApi; each call takes the Activity and the video
 * URL.
 */
public interface WebApi extends Plugin {

  void cacheMixVideo(Activity activity, String url, String params);

  void resumeVideo(Activity activity, String url);

  void pauseVideo(Activity activity, String url);

  void closeVideo(Activity activity, String url);

  @Override
  String getName();

  void playVideo(Activity activity, String url);

  void showVideo(Activity activity, String url);

  void preloadVideo(Activity activity, String url);
}
