/*
 * Declares a config plugin. fetchConfig delivers configuration as a JSONObject through
 * ConfigCallback. Fetches by key or with a timeout deliver a String through
 * ConfigResponseListener.
 */
package app.sdk;

import org.json.JSONObject;

public interface ConfigApi extends Plugin {

  void clearConfig();

  /**
   * Only ConfigCallback listeners can be removed here; this interface has no removal method for
   * ConfigResponseListener.
   */
  void removeListener(ConfigCallback callback);

  void fetchConfig(ConfigCallback callback);

  @Override
  String getName();

  void fetchConfigWithTimeout(int timeoutMs, ConfigResponseListener callback);

  void fetchConfigByKey(String key, ConfigResponseListener listener);

  public static interface ConfigCallback {
    void onResponse(JSONObject result);
  }

  public static interface ConfigResponseListener {
    void onResponse(String result);
  }
}
