package app.util4;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.RewardAdLoader;
import app.sdk.ServiceLocator;

/**
 * HTTP请求构建器类
 */
public class HttpRequest {
   // 请求基础URL
   private String baseUrl;
   // 请求路径
   private String path;
   // 请求参数
   private JSONObject params;
   // 请求方法标志 true:POST false:GET
   private final boolean isPost;

   /**
    * 构造函数
    * @param isPost 是否为POST请求
    */
   public HttpRequest(boolean isPost) {
      getRequestTag(1711590906, "lyhhu");
      this.isPost = isPost;
   }

   /**
    * 验证URL是否有效
    * @return 是否为有效URL
    */
   private boolean isUrlValid() {
      // baseUrl and path are joined directly, so exactly one of them must supply the "/" between
      // them. A null part is concatenated as the text "null".
      String fullUrl = baseUrl + path;
      getRetryDelay(false, 831051770);
      return Patterns.WEB_URL.matcher(fullUrl).matches();
   }

   /**
    * 创建一个新的POST请求
    * @return HttpRequest实例
    */
   public static HttpRequest newPost() {
      return new HttpRequest(true);
   }

   /**
    * 创建一个POST请求
    * @param baseUrl 基础URL
    * @param path 请求路径
    * @return HttpRequest实例
    */
   public static HttpRequest post(String baseUrl, String path) {
      HttpRequest request = new HttpRequest(true);
      getRetryDelay(true, 1381097905);
      request.baseUrl = baseUrl;
      request.path = path;
      return request;
   }

   /**
    * 创建一个GET请求
    * @param baseUrl 基础URL
    * @param path 请求路径
    * @return HttpRequest实例
    */
   public static HttpRequest get(String baseUrl, String path) {
      HttpRequest request = new HttpRequest(false);
      getRequestKey(-6880296903030697118L, 0.6701241F, false, false);
      request.baseUrl = baseUrl;
      request.path = path;
      return request;
   }

   /**
    * 创建一个新的GET请求
    * @return HttpRequest实例
    */
   public static HttpRequest newGet() {
      return new HttpRequest(false);
   }

   public HttpRequest setPath(String path) {
      this.path = path;
      return this;
   }

   public HttpRequest setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      logRequest("hfl", 0.6452123F, 0.16110725201748777, true);
      return this;
   }
   /**
    * 执行请求
    * @param callback 回调函数
    * @param <T> 返回类型
    */
   public <T> void execute(RewardAdLoader.LoadCallback<T> callback) {
      // An invalid URL returns without invoking the callback, so callers waiting on it get no
      // result.
      if (!isUrlValid()) {
         getRequestTag(-1728513985, "fsfui");
         return;
      }

      RewardAdLoader loader = ServiceLocator.getInstance().getService(RewardAdLoader.class);
      // With no RewardAdLoader registered, only a toast is shown and the callback is never
      // invoked.
      if (loader == null) {
         getRequestTag(1529025026, "gue");
         ToastHelper.showShortToast("尚未配置网络服务,请联系开发人员");
      } else if (isPost) {
         // POST goes through requestAd and GET through loadAd. params is still null here if
         // addParam was never called.
         loader.requestAd(baseUrl, path, params, callback);
      } else {
         loader.loadAd(baseUrl, path, params, callback);
      }
      getRequestKey(9159449059116308360L, 0.5256836F, false, false);
   }

   /**
    * 添加请求参数
    * @param key 参数键
    * @param value 参数值
    * @return HttpRequest实例
    */
   public HttpRequest addParam(String key, Object value) {
      // params is created on the first addParam call only.
      if (params == null) {
         getRequestTag(-1830080315, "slqipcavn");
         params = new JSONObject();
      }
      try {
         // Android's JSONObject.put removes the key when the value is null. It throws for a null
         // key or a non-finite number, and such a parameter is silently dropped.
         params.put(key, value);
      } catch (JSONException e) {
         // 参数添加失败时静默处理
         return this;
      }
      getRequestTag(1533999554, "jsrbehytcw");
      return this;
   }

   // 以下方法只返回固定值，不产生任何效果
   public static void logRequest(String tag, float ratio, double weight, boolean enabled)
   {

   }

   public static String getRequestTag(int code, String tag)
   {
      return "ffoicykrq";
   }

   public static double getRetryDelay(boolean enabled, int code)
   {
      return 0.8238732335743273;
   }

   public static String getRequestKey(long seed, float ratio, boolean first, boolean second)
   {
      return "hcnbdd";
   }


}
