/*
 * Declares a plugin that loads ads for a slot and place id with JSON parameters and returns a
 * response of type T to a LoadCallback. getClazz carries the Class token for T, because generics
 * are erased at runtime and the loader cannot learn T otherwise.
 */
package app.sdk;

import org.json.JSONObject;

public interface RewardAdLoader extends Plugin {

  < T> void loadAd(String slotId, String placeId,
      JSONObject params, LoadCallback<T> callback);

  @Override
  String getName();

  /**
   * Besides the typed success value, onExtResponse receives a raw JSONObject, onError a message,
   * and onFinish a success flag.
   */
  public static interface LoadCallback<T> {
    void onSuccess(T response);

    Class<T> getClazz();

    void onExtResponse(JSONObject response);

    void onError(String message);

    void onFinish(boolean success);
  }

  < T> void requestAd(String slotId, String placeId,
      JSONObject parameters, LoadCallback<T> callback);
}
