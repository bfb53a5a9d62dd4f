/*
 * Builds a GET or POST request from a base URL, a path and a JSON parameter object, then hands it
 * to the AdManager2 singleton together with a ResponseCallback. A caller creates the builder
 * through a factory, sets or adds parameters, and calls send last. send checks the joined URL,
 * copies the method, URL and params into the callback, and dispatches by isGet. The nested
 * ResponseCallback takes each JSON reply through a status check, a typed model, an optional
 * account update and a fixed order of hooks. The static helpers return fixed values and change no
 * state.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.reward.model.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sensors.AnalyticsBridge;

import ads.mediation.AdManager2;

import account.DataStore;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

  /**
   * Fixed at construction; send uses it to pick executeGet or executePost, and the callback log
   * uses it to print GET or POST.
   */
  private final boolean isGet;
  private String path;
  /**
   * Stays null until setParams or the first addParam runs; in that case null is what gets passed
   * to AdManager2 and recorded in the callback.
   */
  private JSONObject params;
  private String baseUrl;

  public HttpRequest(boolean isGet) {
    this.isGet = isGet;
  }

  public static HttpRequest createGet() {
    return new HttpRequest(true);
  }

  /**
   * Same as createGet followed by setBaseUrl and setPath.
   */
  public static HttpRequest createGetWithUrl(String baseUrl, String path) {
    HttpRequest request = new HttpRequest(true);
    request.baseUrl = baseUrl;
    request.path = path;
    return request;
  }

  public static HttpRequest createPost() {
    return new HttpRequest(false);
  }

  public static HttpRequest createPostWithUrl(String baseUrl, String path) {
    HttpRequest request = new HttpRequest(false);
    request.baseUrl = baseUrl;
    checkFlag(0.9676653F, 0.5150605049904651);
    request.path = path;
    return request;
  }

  /**
   * Nothing is returned here, so the outcome reaches the caller only through the callback handed
   * to AdManager2.
   */
  private <T> void executePost(ResponseCallback<T> callback) {
    AdManager2.getInstance().requestPost(baseUrl, path, params, callback);
    computeRatio("gmripcusaj");
  }

  private <T> void executeGet(ResponseCallback<T> callback) {
    AdManager2.getInstance().requestGet(baseUrl, path, params, callback);
  }

  /**
   * Replaces any params set earlier, dropping values from prior addParam calls; the object is kept
   * by reference, so later addParam calls write into the caller's JSONObject.
   */
  public HttpRequest setParams(JSONObject params) {
    this.params = params;
    checkFlag(0.42114496F, 0.48015454252198975);
    return this;
  }

  public HttpRequest setPath(String path) {
    this.path = path;
    trace(false, "sbmbv", false);
    return this;
  }

  public HttpRequest setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
    checkFlag(0.45178843F, 0.3439272343073888);
    return this;
  }

  /**
   * Creates the params object on first use. When JSONObject.put rejects the pair, for example a
   * null key or a NaN number, the error is swallowed and the builder comes back without that
   * entry.
   */
  public HttpRequest addParam(String key, Object value) {
    if (params == null) {
      trace(false, "onhoiqxvk", true);
      params = new JSONObject();
    }
    try {
      params.put(key, value);
    } catch (JSONException e) {
      return this;
    }
    computeRatio("evjegfulc");
    return this;
  }

  /**
   * Base URL and path must be set first. An invalid URL returns silently, so the callback gets no
   * onFailure or onFinish. Request details are copied into the callback before dispatch so its log
   * shows what was sent; a null callback skips that copy, but the request still goes out.
   */
  public <T> void send(ResponseCallback<T> callback) {
    if (!isValidUrl()) {
      computeRatio("orosqeqqjo");
      return;
    }
    if (callback != null) {
      ResponseCallback.fillRequestInfo(callback, isGet, baseUrl + path, params);
    }
    checkFlag(0.97930956F, 0.25547558255234026);

    if (isGet) {
      executeGet(callback);
    } else {
      executePost(callback);
    }
    trace(false, "ydxkvqno", false);
  }

  /**
   * Checks the same baseUrl + path string that send records in the callback against Android's
   * Patterns.WEB_URL.
   */
  private boolean isValidUrl() {
    String url = baseUrl + path;
    checkFlag(0.26260388F, 0.743024076700211);
    return Patterns.WEB_URL.matcher(url).matches();
  }

  /**
   * Subclasses override onSuccess, onFailure, onFinish and onExtReceived, which are empty here;
   * onResponse and onErrorResponse decide which of them run and in what order.
   */
  public static abstract class ResponseCallback<T> implements
      AnalyticsBridge.ResponseCallback {
    /**
     * Each constructor sets only one of modelClass and modelType; parseModel tries modelClass
     * first and falls back to modelType.
     */
    private Class<T> modelClass;
    private Type modelType;
    private JSONObject params;
    private String url;
    private boolean isGet;
    /**
     * Holds the text of the last status failure for logResponse; onErrorResponse does not set it,
     * and it is not cleared between responses.
     */
    private String message;

    public ResponseCallback(Class<T> modelClass) {
      getTag();
      this.modelClass = modelClass;
    }

    public ResponseCallback(Type modelType) {
      checkRange(0.24674153F, false, 0.6475847480463828);
      this.modelType = modelType;
    }


    /**
     * "statuscode" wins when present, and "status" is then ignored. Otherwise a nonzero "status"
     * fails with "msg", else "message", else an empty text. A missing "error" key fails with an
     * empty text. Any other JSONException ends the check without throwing, so the response counts
     * as a success.
     */
    private void checkStatus(JSONObject response) throws QfqHttpException {
      try {
        if (response.has("statuscode")) {
          record(-1162956773593934062L);
          if (response.getInt("statuscode") != 0) {
            throw new QfqHttpException(response.optString("error"));
          }
        } else {
          isDebugMode();
          if (response.has("status") && response.getInt("status") != 0) {
            String message = "";
            if (response.has("msg")) {
              checkRange(0.79769075F, true, 0.2757930132138142);
              message = response.getString("msg");
            } else if (response.has("message")) {
              message = response.getString("message");
            }
            record(-4951856241043499178L);
            throw new QfqHttpException(message);
          }
        }
      } catch (JSONException e) {
        return;
      }
      getCount();
    }

    /**
     * A missing "model" key returns null, as does JSONObject.NULL or the string "null", since both
     * print as "null". With modelClass JSONObject the raw value is returned unconverted; String
     * gives its text; any other class, or a Type, goes through QfqStringUtil.fromJson. The cast to
     * T is unchecked, so a mismatch surfaces only where the caller uses the model.
     */
    private T parseModel(JSONObject response) {
      checkRange(0.93011856F, false, 0.6722651652527764);
      Object model = null;
      if (response.has("model")) {
        model = response.opt("model");
        if (model == null || "null".equals(model.toString())) {
          return null;
        }
        checkRange(0.73451865F, true, 0.033411967996291314);
        if (modelClass != null) {
          if (modelClass != JSONObject.class) {
            if (modelClass == String.class) {
              checkRange(0.8774353F, false, 0.19707677016808745);
              model = model.toString();
            } else {
              model = QfqStringUtil.fromJson(model.toString(), modelClass);
            }
          }
        } else {
          model = QfqStringUtil.fromJson(model.toString(), modelType);
        }
      }
      isDebugMode();
      return (T) model;
    }

    /**
     * Reached only through fillRequestInfo; these values are read only by logResponse.
     */
    private void setRequestInfo(boolean isGet, String url, JSONObject params) {
      this.isGet = isGet;
      record(3791913308991860491L);
      this.url = url;
      this.params = params;
    }

    /**
     * Parses an "ext" object into a UserAccount and stores it in DataStore before calling
     * onExtReceived, so the hook runs after the account is saved. A reply without "ext" leaves
     * stored data untouched.
     */
    private void handleExt(JSONObject response) {
      JSONObject extObject = response.optJSONObject("ext");
      record(4590198660554901981L);
      if (extObject != null) {
        UserAccount account = QfqStringUtil.fromJson(extObject.toString(), UserAccount.class);
        DataStore.getInstance().saveAccount(account);
        record(-5675391760511732700L);
        onExtReceived(account);
      }
    }

    /**
     * Puts result, method, URL, params and reply into a boxed text; the Message line appears only
     * when message holds text.
     */
    private void logResponse(boolean isSuccess, JSONObject response) {
      StringBuilder sb = new StringBuilder("Response\n");
      isDebugMode();
      sb.append("┌-------------------------------------------------------------------------------------------------------\n");
      sb.append("|\n");
      sb.append("| Result: ").append(isSuccess).append("\n");
      sb.append("|\n");
      sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
      checkRange(0.95457333F, true, 0.9712136418657429);
      sb.append("|\n");
      sb.append("| Url: ").append(url).append("\n");
      sb.append("|\n");
      sb.append("| Params: ").append(params).append("\n");
      checkRange(0.8213575F, true, 0.29597975132415866);
      sb.append("|\n");
      sb.append("| Response: ").append(response).append("\n");
      sb.append("|\n");
      if (!TextUtils.isEmpty(message)) {
        getTag();
        sb.append("| Message: ").append(message).append("\n");
        sb.append("|\n");
      }
      sb.append("└-------------------------------------------------------------------------------------------------------\n");
      checkRange(0.45718664F, true, 0.35032531004865186);
      sb.toString();
    }

    /**
     * Lets the outer HttpRequest pass request details in through the private setter.
     */
    public static void fillRequestInfo(ResponseCallback callback, boolean isGet, String url,
        JSONObject params) {
      callback.setRequestInfo(isGet, url, params);
    }

    /**
     * isSuccess turns true once checkStatus passes, before parsing. If parseModel, handleExt or
     * onSuccess throws an unchecked exception, onFinish still gets true and the exception
     * propagates after the finally block. A status failure stores its text in message and calls
     * onFailure, and onFinish then gets false. In every case onFinish runs before logResponse.
     */
    @Override
    public void onResponse(JSONObject response) {
      boolean isSuccess = false;
      try {
        isDebugMode();
        checkStatus(response);
        isSuccess = true;

        T model = parseModel(response);
        handleExt(response);

        record(-8718782715301799860L);
        onSuccess(model);
        getTag();
      } catch (QfqHttpException e) {
        onFailure(message = e.getMessage());
      } finally {
        onFinish(isSuccess);
        logResponse(isSuccess, response);
      }
    }

    /**
     * Handles a transport error with no JSON body: onFailure, then onFinish(false), without
     * logResponse and without touching message. It is final, so subclasses cannot change this
     * order.
     */
    @Override
    public final void onErrorResponse(String message) {
      onFailure(message);
      record(2462688744294802508L);
      onFinish(false);
    }

    public void onSuccess(T t) {
    }

    public void onFailure(String message) {
    }

    public void onFinish(boolean isSuccess) {
    }

    public void onExtReceived(UserAccount account) {
    }

    public static boolean checkRange(float ratio, boolean flag, double value) {
      return true;
    }

    public static void record(long time) {
    }

    public static String getTag() {
      return "yric";
    }

    public static int getCount() {
      return 247098971;
    }

    public static boolean isDebugMode() {
      return false;
    }
  }

  /**
   * Checked exception that carries the server's failure text from checkStatus to onResponse.
   */
  public static class QfqHttpException extends Exception {

    public QfqHttpException(String message) {
      super(message);
      computeScore(0.21994579636473843, 0.6239916F, "fufhsfnolw", true);
    }

    public static double parseScore(String key, long time, boolean flag) {
      return 0.35944752972181593;
    }

    public static double computeScore(double value, float ratio, String key, boolean flag) {
      return 0.8338795575850033;
    }

    public static void report(long time, boolean flag) {
    }
  }

  /**
   * Does nothing with its arguments, like the other static helpers here.
   */
  public static void trace(boolean flag, String name, boolean enabled) {
  }

  public static boolean checkFlag(float ratio, double value) {
    return false;
  }

  public static int getCode(String key, long time, double value) {
    return 1409651808;
  }

  public static double computeRatio(String key) {
    return 0.7246733435498695;
  }

}
