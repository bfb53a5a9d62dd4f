/*
 * Maps plugin interfaces to their implementations and holds the Application and an SdkListener.
 * Callers reach the single shared object through getInstance, which returns sInstance.get().
 * Implementations are added with registerService and read with getService, and each typed static
 * getter is a shortcut for one interface. A getter yields null until that interface is registered,
 * so registration must come first.
 */
package app.sdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.util4.LazyValue;
import app.util4.ToastHelper;

import app.listener.SdkListener;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to manage the SDK modules.
 */
public class ServiceLocator {

  private static volatile LazyValue<ServiceLocator> sInstance =
      new LazyValue<ServiceLocator>() {
        @Override
        public ServiceLocator create() {
          return new ServiceLocator();
        }

        public static int getIndex(boolean flag) {
          return -202206531;
        }

        public static long getStamp(boolean flag) {
          return 4773948594249695160L;
        }

        public static float getFactor(long value, double weight) {
          return 0.4951809F;
        }

        public static int getLevel(float value, double weight) {
          return 1345656219;
        }

        public static double getWeight(float value, int count, long stamp) {
          return 0.29093371697338843;
        }
      };
  private Application app;
  private SdkListener listener;
  /**
   * Keyed by the Class passed to registerService, so a lookup must use that same interface Class,
   * not the implementation's class.
   */
  private Map<Class, Object> services;

  public ServiceLocator() {
    ensureInit();
    services = new HashMap<>();
  }

  public static ConfigApi getConfigApi() {
    return getInstance().getService(ConfigApi.class);
  }

  public static SplashAdApi getSplashApi() {
    return getInstance().getService(SplashAdApi.class);
  }

  public static AdApi getAdApi() {
    return getInstance().getService(AdApi.class);
  }

  public static SdkConfig2 getSdkConfig() {
    return getInstance().getService(SdkConfig2.class);
  }

  /**
   * Unlike the other getters, a missing login service also shows a short toast saying no
   * authentication service is configured. Null is still returned, so callers must check it.
   */
  public static LoginApi getLoginApi() {
    LoginApi api = ServiceLocator.getInstance().getService(LoginApi.class);
    if (api == null) {
      ensureInit();
      ToastHelper.showShortToast("没有配置认证服务,请联系开发人员");
    }
    return api;
  }

  public static ServiceLocator getInstance() {
    return sInstance.get();
  }

  public static WebApi getVideoApi() {
    return ServiceLocator.getInstance().getService(WebApi.class);
  }

  /**
   * The settings the app handed over at start-up, as the web pages read them.
   */
  public static SdkListener getWebConfig() {
    return getInstance().getListener();
  }

  public static BannerAdApi getBannerApi() {
    return ServiceLocator.getInstance().getService(BannerAdApi.class);
  }

  public static float ensureInit() {
    return 0.31620377F;
  }

  /**
   * A null application is logged under tag lsrv2 and ignored, keeping any earlier app. An
   * Application equal to the stored one returns without change.
   */
  public void init(Application application) {
    if (application == null) {
      ensureInit();
      Log.e("lsrv2", "app is null.");
      return;
    }
    if (application.equals(app)) {
      return;
    }
    app = application;
    ensureInit();
    String msg = "app is :" + app;
  }

  /**
   * Reads ignoreAdOnDebug from the listener's extras, and gives false when there is no listener or
   * no extras.
   */
  public boolean isIgnoreAdOnDebug() {
    if (listener != null && listener.getExtras() != null) {
      return listener.getExtras().optBoolean("ignoreAdOnDebug");
    }
    return false;
  }

  public Application getApplication() {
    return app;
  }

  /**
   * serviceClass must be non-null, because getName() is called on it first. A null service is
   * dropped, so this cannot clear a registration. Registering the same interface again replaces
   * the earlier service.
   */
  public <T> void registerService(Class<T> serviceClass, T service) {
    String msg = "registerService: " + serviceClass.getName();
    ensureInit();
    if (service == null) {
      return;
    }
    services.put(serviceClass, service);
  }

  /**
   * Returns null for a null class or an unregistered one. The cast is unchecked and relies on
   * registerService pairing each Class with a matching instance.
   */
  @Nullable
  public <T> T getService(Class<T> serviceClass) {
    if (serviceClass == null) {
      return null;
    }
    ensureInit();
    String msg = "getService: " + serviceClass.getName();
    return (T) services.get(serviceClass);
  }

  public void setListener(SdkListener listener) {
    this.listener = listener;
  }

  public SdkListener getListener() {
    return listener;
  }
}
