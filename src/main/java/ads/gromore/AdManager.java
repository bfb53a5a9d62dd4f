/*
 * Coordinates ad start-up. The singleton stores the Application and AdRequest, waits for server
 * time sync and an OAID lookup, starts analytics, then posts a device record to fetch the ad
 * config. A config with status 0 and a model is kept in memory and in MMKV, then startAdFlow
 * starts either the mediation SDK or the separate platform SDKs and may load a splash ad. Queued
 * AdCallback listeners hear success or failure on the main thread and are then dropped. A
 * DelayedRunner refreshes the config silently, and reportAdShown releases a deferred
 * PendingAdCallback once a condition in the config holds.
 */
package ads.gromore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AdConfigBean;
import sdk.ads.core.data.bean.MatchConfigBean;
import sdk.ads.core.data.bean.BaseResponse;
import sdk.ads.core.data.bean.UserInfoBean;
import sdk.ads.core.data.bean.AdConfig2;
import com.app.sdk.core.model.request.DeviceRequest;
import sdk.core.common.base.lifecycle.ActivityTracker;
import app.core.sdk.base.support.error.BaseError;
import app.main.core.web.BaseWebActivity;
import app.sdk.core.ad.view.LoadingViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ads.cache.AdCounter;
import ads.cache.AdExpiryStore;
import app.util.DelayedRunner;
import vch.qqf.common.utils.QfqStringUtil;
import ads.cache.LogUtils;
import ads.cache.OaidCache;
import ads.cache.PrefsStore;
import ads.cache.StringUtils2;

import ads.AdParams;

import app.analytics.sensors.SensorsTracker;
import app.analytics.sensors.SwitchCallback;

import ads.mediation.AdCallback;
import ads.mediation.AdRequest;

import ads.pending.PendingAdCallback;

import app.api2.RequestSender;

import app.ads.ServerTimeSync;
import app.ads.AdSdkHolder;

import app.codec2.CipherUtil;

import ad.frequency.FrequencyCapManager;


import ads.splash.SplashAdLoader;
import ads.splash.SplashEventListener;

import ads.error.AdErrorInfo;

public class AdManager {
 /**
  * One-shot guard for requestAdSwitch: it is reset at the start of each check, and the first of
  * response, error or timeout to flip it is the only one that calls back.
  */
 private static AtomicBoolean oaidRequested = new AtomicBoolean(false);
 public AdRequest appConfig;
 private OaidCache deviceHelper;
 /**
  * Volatile so the double-checked locking in getInstance never hands out a partly built object.
  */
 private static volatile AdManager instance = null;
 /**
  * Callbacks waiting for the start-up outcome; dispatchResult empties the list, so each callback
  * hears one result.
  */
 private final List<AdCallback> listeners = new ArrayList<>();
 private final Handler mainHandler = new Handler(Looper.getMainLooper());
 /**
  * Set only by loadSplashAd when a load starts; until then getMediaInfo returns null.
  */
 private boolean splashLoading;
 private boolean initialized = false;
 /**
  * True once analytics start-up has finished or a config already exists; registerListenerAndCheck
  * sets it back to false when it restarts the chain.
  */
 private static AtomicBoolean initDone;
 private Application appContext;
 private AdConfigBean.AdConfigModel adConfig;
 private DelayedRunner refreshTimer;
 private String configJson;
 private String deviceId;
 private String cachedChannel;
 private String cachedKey;
 private PendingAdCallback pendingCallback;
 private UserInfoBean splashInfo;

 /**
  * Makes fetchStartupInfo send its request at most once per instance, whether the config call
  * succeeded or failed.
  */
 private boolean dispatched;
 private boolean firstRun = true;

 static {
  initDone = new AtomicBoolean(false);
  oaidRequested = new AtomicBoolean(false);
 }

 /**
  * Returns a fixed value and reads no state.
  */
 public static int markSite() {
  return -1759258478;
 }

 public static void markFlag(double score, boolean rare, String seed) {
 }

 public static double markCheckpoint(double a, int b) {
  return 0.7780732574570399d;
 }

 public static int markPoint(long dwell, boolean hover, float depth, float jitter) {
  return 1295548852;
 }

 /**
  * Creates the timer only once, so repeated config successes never stack timers; 1800000 ms is 30
  * minutes, and the first call into refreshConfig is skipped.
  */
 private void startRefreshTimer() {
  if (this.refreshTimer == null) {
   DelayedRunner timer = new DelayedRunner(new Handler(Looper.getMainLooper()));
   this.refreshTimer = timer;
   timer.postRunnable(this::refreshConfig, 1800000L, true);
  }
 }

 private void requestAdSwitch(SwitchCallback callback) {
  // Each check answers once: the server's answer or the timeout, whichever comes first.
  oaidRequested.set(false);
  RequestSender.getInstance().requestWithContextInfo(CipherUtil.decrypt(new byte[]{}, new byte[]{}), response -> {
   if (oaidRequested.getAndSet(true)) {
    return;
   }
   // A body that cannot be parsed, or that has no model, counts as a match; only a model whose
   // isMatch is false yields false.
   MatchConfigBean bean = QfqStringUtil.fromJson(response.toString(), MatchConfigBean.class);
   callback.onResult(bean == null || bean.getModel() == null || bean.getModel().isMatch());
  }, error -> {
   if (!oaidRequested.getAndSet(true)) {
    callback.onResult(true);
   }
  });
  // Without an answer within two seconds, ads stay enabled.
  this.mainHandler.postDelayed(() -> {
   if (!oaidRequested.getAndSet(true)) {
    callback.onResult(true);
   }
  }, 2000L);
 }

 /**
  * Accepts the config the same way handleConfigResponse does, but skips the pop-confirm flag,
  * analytics, the timer and the SDK holder; it still reruns startAdFlow, and request errors are
  * ignored.
  */
 private void applyAdConfig(JSONObject response) {
  AdConfigBean bean = QfqStringUtil.fromJson(response.toString(), AdConfigBean.class);
  if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
   this.configJson = response.toString();
   this.adConfig = bean.getModel();
   PrefsStore.putInt2(this.appContext, CipherUtil.decrypt(new byte[]{}, new byte[]{}), bean.getModel().getTurn());
   PrefsStore.putInt2(this.appContext, CipherUtil.decrypt(new byte[]{}, new byte[]{}), bean.getModel().getAdTurn());
   MMKV mmkv = MMKV.defaultMMKV();
   mmkv.encode(CipherUtil.decrypt(new byte[]{}, new byte[]{}), response.toString());
   AdExpiryStore.applyConfig(bean.getModel());
   startAdFlow();
  }
 }

 private void startAdFlow() {
  // On API level 25 or lower with a supported device, a config whose turn is 0 reports success at
  // once and skips both platform start-up and the splash ad.
  if (StringUtils2.getApiLevel() <= 25 && StringUtils2.isDeviceSupported()) {
   if (getInstance().getAdConfig() != null && getInstance().getAdConfig().getTurn() == 0) {
    notifyListeners(true, null);
    return;
   }
  }
  loadPlatforms();
  loadSplashAd();
 }

 /**
  * Null and duplicate callbacks are ignored, so one callback is never told twice.
  */
 private synchronized void addListener(AdCallback callback) {
  if (callback == null) {
   return;
  }
  if (!this.listeners.contains(callback)) {
   this.listeners.add(callback);
  }
 }

 private void initSdkSafely() {
  // Runs initCsjSdk on the main looper, directly when already there and otherwise by posting it.
  if (Looper.getMainLooper() == Looper.myLooper()) {
   initCsjSdk();
  } else {
   new Handler(Looper.getMainLooper()).post(this::initCsjSdk);
  }
 }

 private synchronized void notifyListeners(boolean success, String error) {
  // Posted, so listeners always run on the main thread whatever thread the SDK or network callback
  // came from.
  this.mainHandler.post(() -> {
   dispatchResult(success, error);
  });
 }

 private void loadDeviceId() {
  // The OAID passed to startAdInit is not used there; onInitComplete reads it back through getOaid
  // instead.
  this.deviceHelper.requestOaid(this.appContext, this::startAdInit);
 }

 private void onInitComplete() {
  initDone.set(true);
  requestConfig(getOaid());
 }

 /**
  * Passes only the dimension entries with non-empty values to ATSDK as a custom map; for example
  * {a:"1", b:""} becomes {a:"1"}, and an empty result sends nothing. If building the map throws,
  * the catch still runs the integration check and init, so ATSDK always starts.
  */
 private void initAdPlatform(AdConfigBean.AdConfigModel config, String appId, String appKey) {
  try {
   Map<String, String> dimension = config.getDimension();
   if (dimension != null && !dimension.isEmpty()) {
    Map<String, String> validMap = new HashMap<>();
    for (Map.Entry<String, String> entry : dimension.entrySet()) {
     if (!TextUtils.isEmpty(entry.getValue())) {
      validMap.put(entry.getKey(), entry.getValue());
     }
    }
    if (validMap.size() > 0) {
     ATSDK.initCustomMap(validMap);
    }
   }
  } catch (Exception e) {
   ATSDK.integrationChecking(this.appContext);
   ATSDK.init(this.appContext, appId, appKey);
   return;
  }
  ATSDK.integrationChecking(this.appContext);
  ATSDK.init(this.appContext, appId, appKey);
 }

 private void saveAdPopConfirm(int confirm) {
  // Inverts the server value: 2 becomes 0, while 0 or -1 becomes 1.
  int value = confirm > 0 ? 0 : 1;
  MMKV.defaultMMKV().encode(CipherUtil.decrypt(new byte[]{}, new byte[]{}), value);
 }

 public static AdManager getInstance() {
  if (instance == null) {
   synchronized (AdManager.class) {
    if (instance == null) {
     instance = new AdManager();
    }
   }
  }
  return instance;
 }

 /**
  * Each listener is called once and then removed through the iterator, so a second notification,
  * such as an SDK callback after a no-platform success, reaches only listeners added since.
  */
 private void dispatchResult(boolean success, String error) {
  if (this.listeners.size() > 0) {
   Iterator<AdCallback> it = this.listeners.iterator();
   while (it.hasNext()) {
    AdCallback callback = it.next();
    if (success) {
     callback.onComplete();
    } else {
     callback.onFail(error);
    }
    it.remove();
   }
  }
 }

 private void handleConfigResponse(JSONObject response) {
  AdConfigBean bean = QfqStringUtil.fromJson(response.toString(), AdConfigBean.class);
  // Failure path: sends a report carrying the raw response, then tells listeners it failed; the
  // report's own errors are swallowed so the listeners are still told.
  if (bean == null || bean.getModel() == null || bean.getStatus() != 0) {
   try {
    JSONObject payload = new JSONObject();
    payload.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
    payload.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), response);
    RequestSender.getInstance().postToPath(CipherUtil.decrypt(new byte[]{}, new byte[]{}), payload, null, null);
   } catch (Exception e) {
   }
   notifyListeners(false, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  } else {
   // Success path: keeps the raw JSON and model, stores turn values and the response, applies
   // expiry rules, then starts the ad flow before the other start-up steps.
   this.configJson = response.toString();
   this.adConfig = bean.getModel();
   PrefsStore.putInt2(this.appContext, CipherUtil.decrypt(new byte[]{}, new byte[]{}), bean.getModel().getTurn());
   PrefsStore.putInt2(this.appContext, CipherUtil.decrypt(new byte[]{}, new byte[]{}), bean.getModel().getAdTurn());
   saveAdPopConfirm(bean.getModel().getAdPopConfirm());
   MMKV.defaultMMKV().encode(CipherUtil.decrypt(new byte[]{}, new byte[]{}), response.toString());
   AdExpiryStore.applyConfig(bean.getModel());
   startAdFlow();
   // Fully qualified because it names a different class called AdManager, in package loading.
   loading.AdManager.setLoadingViewFactory(new LoadingViewFactory());
   SensorsTracker.trackAppInstall2();
   startRefreshTimer();
   AdSdkHolder.getInstance().init(this.appContext);
  }
  // Runs on both paths; the dispatched flag keeps it to a single request.
  fetchStartupInfo();
 }

 private void handleConfigError(BaseError error) {
  try {
   JSONObject payload = new JSONObject();
   String errorMessage = error.getMessage();
   // The HTTP status code is added only when the error carries a network response; the message is
   // always sent with a prefix.
   if (error.networkResponse != null) {
    payload.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), error.networkResponse.statusCode);
   }
   payload.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
   RequestSender.getInstance().postToPath(CipherUtil.decrypt(new byte[]{}, new byte[]{}), payload, null, null);
  } catch (Exception e) {
  }
  notifyListeners(false, error.getMessage());
  fetchStartupInfo();
 }

 private void openWebActivity(JSONObject json) {
  if (json == null) {
   return;
  }
  try {
   // A missing object or key throws JSONException, which the catch swallows, so no page opens.
   JSONObject info = json.getJSONObject(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
   int mode = info.getInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
   String url = info.getString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
   // Started from the Application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
   Intent intent = new Intent(this.appContext, BaseWebActivity.class);
   // New task, started without animation.
   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
   intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
   intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), url);
   // Any non-zero mode becomes true in the extra, and 0 becomes false.
   intent.putExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), mode != 0);
   this.appContext.startActivity(intent);
  } catch (Throwable e2) {
  }
 }

 /**
  * Used by the refresh timer: updates the stored config but does not rerun the ad flow or notify
  * listeners.
  */
 private void applyConfigSilently(JSONObject response) {
  AdConfigBean bean = QfqStringUtil.fromJson(response.toString(), AdConfigBean.class);
  if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
   this.configJson = response.toString();
   this.adConfig = bean.getModel();
   PrefsStore.putInt2(this.appContext, CipherUtil.decrypt(new byte[]{}, new byte[]{}), bean.getModel().getTurn());
   PrefsStore.putInt2(this.appContext, CipherUtil.decrypt(new byte[]{}, new byte[]{}), bean.getModel().getAdTurn());
   MMKV mmkv = MMKV.defaultMMKV();
   mmkv.encode(CipherUtil.decrypt(new byte[]{}, new byte[]{}), response.toString());
   AdExpiryStore.applyConfig(bean.getModel());
  }
 }

 private void startAdInit(String oaid) {
  // Analytics start-up with the debug flag and title; when it finishes, onInitComplete requests
  // the ad config.
  SensorsTracker.initWithConfig(this.appContext, this.appConfig.isDebug(), this.appConfig.getTitle(), this::onInitComplete);
 }

 /**
  * Static bridge so the anonymous SDK callbacks can reach the private notifyListeners.
  */
 public static void notifyFromCallback(AdManager manager, boolean result, String message) {
  manager.notifyListeners(result, message);
 }

 private void initGdt() {
  String appId = AdCounter.getValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  // The GDT SDK starts only when an app id is stored.
  if (!QfqStringUtil.isStringEmpty(appId)) {
   GDTAdSdk.init(this.appContext.getApplicationContext(), appId);
  }
 }

 private void fetchStartupInfo() {
  if (this.dispatched) {
   return;
  }
  this.dispatched = true;
  RequestSender.getInstance().requestInitData(this::openWebActivity);
 }

 private void refreshConfig() {
  // The first tick is skipped; later ticks refresh the config silently.
  if (this.firstRun) {
   this.firstRun = false;
   return;
  }
  DeviceRequest request = new DeviceRequest();
  if (!StringUtils2.isEmpty(getOaid())) {
   request.setOaid(getOaid());
  }
  // Refresh errors are ignored, so the last good config stays in use.
  RequestSender.getInstance().postRecord(request, this::applyConfigSilently, error -> {
  });
 }

 private void initCsjSdk() {
  String appId = AdCounter.getValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  // Without a stored app id nothing starts and no listener is told from here.
  if (!StringUtils2.isEmpty(appId)) {
   TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appId).useTextureView(true).appName(this.appConfig.getPlacementId()).titleBarTheme(1).allowShowNotify(true).debug(this.appConfig.isDebug());
   TTAdConfig ttAdConfig = builder.directDownloadNetworkType(4, 3).supportMultiProcess(true).build();
   // Tells the SDK it may not use location, phone state, Wi-Fi state or the Android ID.
   ttAdConfig.setCustomController(new TTCustomController() {
    @Override
    public boolean isCanUseLocation() {
     return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
     return false;
    }

    @Override
    public boolean isCanUseWifiState() {
     return false;
    }

    @Override
    public boolean isCanUseAndroidId() {
     return false;
    }
   });
   TTAdSdk.init(this.appContext, ttAdConfig, new TTAdSdk.InitCallback() {
    @Override
    public void fail(int code, String message) {
     // Both outcomes of the SDK start-up go to the waiting listeners.
     AdManager.notifyFromCallback(AdManager.this, false, message);
    }

    @Override
    public void success() {
     AdManager.notifyFromCallback(AdManager.this, true, null);
    }
   });
  }
 }

 private void loadPlatforms() {
  AdConfigBean.AdConfigModel config = getAdConfig();
  // With no config, listeners are told it failed; with an empty platform list, they are told it
  // succeeded and no SDK starts.
  if (config == null) {
   notifyListeners(false, CipherUtil.decrypt(new byte[]{}, new byte[]{}));
   return;
  }
  List<AdConfigBean.PlatformBean> platforms = config.getPlatform();
  if (platforms == null || platforms.isEmpty()) {
   notifyListeners(true, null);
   return;
  }
  Iterator<AdConfigBean.PlatformBean> it = platforms.iterator();
  while (true) {
   if (!it.hasNext()) {
    break;
   }
   AdConfigBean.PlatformBean platform = it.next();
   // Only the first platform whose channel equals the fixed name starts ATSDK, and the loop stops
   // there.
   if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
    String appId = platform.getId();
    String appKey = platform.getAppKey();
    initAdPlatform(config, appId, appKey);
    break;
   }
  }
  String gromoreAppId = AdCounter.getValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  // When a mediation app id is stored, only the mediation SDK starts and the method returns before
  // the CSJ, GDT and Kuaishou SDKs; otherwise those three start instead.
  if (!TextUtils.isEmpty(gromoreAppId)) {
   GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
    @Override
    public void configLoad() {
     AdManager.notifyFromCallback(AdManager.this, true, null);
     // Unregisters itself so the listeners hear this success only once per registration.
     GMMediationAdSdk.unregisterConfigCallback(this);
    }
   });
   AdSdkInitializer.init(this.appContext.getApplicationContext(), this.appConfig.getPlacementId(), gromoreAppId, true);
   return;
  }
  initSdkSafely();
  initGdt();
  initKsSdk();
 }

 private void startDeviceIdLoad() {
  // Server time sync must finish before the OAID lookup, which leads into analytics start-up and
  // the config request.
  ServerTimeSync.start(this.appContext, this::loadDeviceId);
 }

 private void initKsSdk() {
  String accountId = AdCounter.getValue(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  if (!QfqStringUtil.isStringEmpty(accountId)) {
   KsAdSDK.init(this.appContext.getApplicationContext(), new SdkConfig.Builder().appId(accountId).showNotification(true).build());
  }
 }

 private void loadSplashAd() {
  if (this.appConfig == null) {
   return;
  }
  AdConfig2 target = this.appConfig.getConfig();
  if (target == null) {
   return;
  }
  String channel = target.getChannel();
  String mediaId = target.getMediaId();
  // Loads only when the maker matches case-insensitively, the target channel equals getChannel(),
  // and a media id is present.
  if (!CipherUtil.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) || !TextUtils.equals(channel, getChannel()) || TextUtils.isEmpty(mediaId)) {
   return;
  }
  // Set before the load so getMediaInfo returns the target config while the splash is in flight.
  this.splashLoading = true;
  AdParams params = new AdParams.Builder()
   .setMediaId(target.getMediaId()).setDebug(true).build();
  SplashAdLoader.getInstance().loadSplash(this.appContext, params, new SplashEventListener() {
   @Override
   public void onSuccess() {
    LogUtils.logInfo(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onError(@NonNull AdErrorInfo error) {
    LogUtils.logInfo(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}) + error);
   }
  });
 }

 /**
  * Returns the shared AtomicBoolean itself, so callers see and can change the live value.
  */
 public static AtomicBoolean isInitDone() {
  return initDone;
 }

 public Context getContext() {
  return this.appContext;
 }

 public void runOrDefer(PendingAdCallback callback) {
  // When the stored flag is already true the callback runs at once; otherwise it replaces any
  // earlier pending callback until reportAdShown fires it.
  boolean show = MMKV.defaultMMKV().decodeBool(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  if (show) {
   if (callback != null) {
    callback.onReady();
   }
   return;
  }
  this.pendingCallback = callback;
 }

 public void checkAdSwitch(SwitchCallback callback) {
  // Needs appConfig to be set. With no tags, or when the tags lack the media channel, ads stay
  // enabled without a server call.
  if (this.appConfig.getTags() == null || this.appConfig.getTags().size() <= 0) {
   callback.onResult(true);
  } else {
   if (this.appConfig.getTags().contains(getMediaChannel())) {
    requestAdSwitch(callback);
   } else {
    callback.onResult(true);
   }
  }
 }

 public String getConfigJson() {
  return this.configJson;
 }

 public String getDeviceId() {
  // Reads lazily and retries on each call while empty; a failed read is swallowed and the empty
  // value is returned.
  if (StringUtils2.isEmpty(this.deviceId)) {
   try {
    if (this.appContext != null) {
     synchronized (this) {
      this.deviceId = StringUtils2.readDeviceId(this.appContext);
     }
    }
   } catch (Exception e) {
   }
  }
  return this.deviceId;
 }

 public void setAppConfig(AdRequest request) {
  this.appConfig = request;
 }

 public String getDefaultKey() {
  return CipherUtil.decrypt(new byte[]{}, new byte[]{});
 }

 public void setSplashInfo(UserInfoBean model) {
  this.splashInfo = model;
 }

 public UserInfoBean getSplashInfo() {
  return this.splashInfo;
 }

 public void reportAdShown(String key, int shown) {
  // Passes only with a config and a pending callback that accepts this key, while the stored flag
  // is still false and the platform string matches.
  if (this.adConfig == null || this.pendingCallback == null || !this.pendingCallback.canHandle(key)) {
   return;
  } else if (MMKV.defaultMMKV().decodeBool(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
   return;
  } else if (!this.pendingCallback.matchesPlatform(this.adConfig.getPlatform_str())) {
   return;
  } else {
   Map<String, String> dimension = this.adConfig.getDimension();
   if (dimension == null) {
    return;
   }
   // The dimension must hold the given key with exactly the expected value; otherwise nothing
   // happens and the callback stays pending.
   if (dimension.containsKey(CipherUtil.decrypt(new byte[]{}, new byte[]{})) && CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(dimension.get(CipherUtil.decrypt(new byte[]{}, new byte[]{})))) {
    JSONObject params = new JSONObject();
    try {
     params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), key);
     params.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), shown);
    } catch (Exception e) {
    }
    SensorsTracker.track(CipherUtil.decrypt(new byte[]{}, new byte[]{}), params);
    // Setting the flag makes later runOrDefer calls run at once and stops later reports here; the
    // callback fires once and is cleared.
    MMKV.defaultMMKV().encode(CipherUtil.decrypt(new byte[]{}, new byte[]{}), true);
    this.pendingCallback.onReady();
    this.pendingCallback = null;
   }
  }
 }

 public String getOaid() {
  // Null until initInternal has created the OAID cache.
  if (this.deviceHelper != null) {
   return this.deviceHelper.getOaid();
  }
  return null;
 }

 public void requestConfig(String oaid) {
  DeviceRequest request = new DeviceRequest();
  if (!StringUtils2.isEmpty(oaid)) {
   request.setOaid(oaid);
  }
  // The activity tracker is set up before the config is posted.
  ActivityTracker.getInstance().init(this.appContext);
  RequestSender.getInstance().postRecord(request, this::handleConfigResponse, this::handleConfigError);
 }

 public TTAdManager getAdManager() {
  return TTAdSdk.getAdManager();
 }

 public String getAppId() {
  AdRequest request = this.appConfig;
  if (request == null || StringUtils2.isEmpty(request.getTitle())) {
   return null;
  }
  return this.appConfig.getTitle();
 }

 public String getAppName() {
  AdRequest request = this.appConfig;
  if (request != null && !StringUtils2.isEmpty(request.getUserId())) {
   return this.appConfig.getUserId();
  }
  return null;
 }

 public void registerListenerAndCheck(AdCallback callback) {
  if (callback != null && !this.listeners.contains(callback)) {
   this.listeners.add(callback);
  }
  // With no config yet, the whole chain restarts; with one, it goes straight to the ad flow, which
  // notifies listeners again.
  if (getInstance().getAdConfig() == null) {
   initDone.set(false);
   startDeviceIdLoad();
   return;
  }
  initDone.set(true);
  startAdFlow();
 }

 public void fetchAdConfigIfEnabled(boolean enableConfig) {
  // When the flag is off, no request is sent.
  if (!enableConfig) {
   return;
  }
  DeviceRequest request = new DeviceRequest();
  if (!StringUtils2.isEmpty(getOaid())) {
   request.setOaid(getOaid());
  }
  RequestSender.getInstance().postRecord(request, this::applyAdConfig, error -> {
  });
 }

 public String getAppIdString() {
  AdConfigBean.AdConfigModel config = this.adConfig;
  // A positive server app id wins, so 1234 becomes "1234"; otherwise it falls back to the request
  // title.
  if (config != null && config.getAppId() > 0) {
   return "" + this.adConfig.getAppId();
  }
  return getAppId();
 }

 public String getChannel() {
  AdConfigBean.AdConfigModel config = this.adConfig;
  // Falls back to the request's session id when the config has no channel.
  if (config == null || StringUtils2.isEmpty(config.getChannel())) {
   return getMediaChannel();
  }
  return this.adConfig.getChannel();
 }

 public String getToken2() {
  BaseResponse bean = this.splashInfo;
  if (bean == null || bean.getExt() == null || StringUtils2.isEmpty(this.splashInfo.getExt().getToken())) {
   return null;
  }
  return this.splashInfo.getExt().getToken();
 }

 public void init(Application app, AdRequest request, AdCallback callback) {
  // Only the first call stores the app and request; later calls keep them, but each call still
  // adds its listener and restarts the chain, which sends another config request.
  if (!this.initialized) {
   initInternal(app, request);
  }
  addListener(callback);
  startDeviceIdLoad();
 }

 public boolean isDebug() {
  // Defaults to true when no request has been set.
  if (this.appConfig != null) {
   return this.appConfig.isDebug();
  }
  return true;
 }

 public String getCachedChannel() {
  // Lazy read from MMKV, repeated on each call while the value is empty.
  if (StringUtils2.isEmpty(this.cachedChannel)) {
   this.cachedChannel = MMKV.defaultMMKV().decodeString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  }
  return this.cachedChannel;
 }

 public void initInternal(Application app, AdRequest request) {
  if (this.initialized) {
   return;
  }
  this.appContext = app;
  this.appConfig = request;
  this.deviceHelper = new OaidCache();
  // MMKV.initialize must run before any defaultMMKV call, which most of this class relies on.
  MMKV.initialize(app);
  FrequencyCapManager.getInstance().initDatabase(this.appContext);
  // Set last, so if an earlier step throws, a later call runs initInternal again.
  this.initialized = true;
 }

 public String getMediaChannel() {
  AdRequest request = this.appConfig;
  if (request == null || StringUtils2.isEmpty(request.getSessionId())) {
   return null;
  }
  return this.appConfig.getSessionId();
 }

 public String getAppKey() {
  AdRequest request = this.appConfig;
  if (request == null || StringUtils2.isEmpty(request.getPlacementId())) {
   return null;
  }
  return this.appConfig.getPlacementId();
 }

 public AdConfigBean.AdConfigModel getAdConfig() {
  return this.adConfig;
 }

 public String getCachedKey() {
  if (StringUtils2.isEmpty(this.cachedKey)) {
   this.cachedKey = MMKV.defaultMMKV().decodeString(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
  }
  return this.cachedKey;
 }

 public AdConfig2 getMediaInfo() {
  if (!this.splashLoading) {
   return null;
  }
  AdRequest request = this.appConfig;
  if (request != null) {
   return request.getConfig();
  }
  return null;
 }

 public String getSplashId() {
  UserInfoBean bean = this.splashInfo;
  // Assumes getModel() is non-null whenever splashInfo is set.
  if (bean == null || StringUtils2.isEmpty(bean.getModel().getId())) {
   return null;
  }
  return this.splashInfo.getModel().getId();
 }
}
