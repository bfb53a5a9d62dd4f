/*
 * Declares a configuration plugin that exposes the app id, channel, region, SDK version, token,
 * start time, timeout and retry delay per attempt. It also exposes debug, online and enabled
 * flags, plus helpers that encode a parameter and turn a path into a URL or formatted path.
 */
package app.sdk;

public interface SdkConfig2 extends Plugin {

  int getRetryDelay(int attempt);

  long getStartTime();

  String encodeParam(String name);

  boolean isEnabled();

  String getToken();

  String resolveUrl(String path);

  String getAppId();

  int getTimeout();

  boolean isOnline();

  String getSdkVersion();

  String getChannel();

  String formatPath(String path);

  String getRegion();

  @Override
  String getName();

  boolean isDebug();
}
