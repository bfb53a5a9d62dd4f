/*
 * Wraps the Sensors Data analytics SDK for the app. initWithConfig starts the SDK on the main
 * thread. It then identifies the user with a login id built from the Android id and AdManager's
 * device id, registers channel and token super properties, and notifies an IdentifyCallback.
 * profileSetDeviceInfo writes device details to the user profile. track and trackEvent2 either
 * send events through RequestSender or cache them in EventUploader, depending on whether a
 * Context, a distinct id and the uploader's ready flag are present. All state is static: a
 * main-thread Handler, a lazily built date format and a last-upload time kept in MMKV.
 */
package app.analytics.sensors;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import app.net.api.bean.common.request.EventRequest;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import ads.cache.BrowserUtils;
import vch.qqf.common.utils.QfqStringUtil;
import ads.cache.PermissionUtils2;
import app.util4.ScreenUtils2;
import ads.cache.StringUtils2;
import ads.gromore.AdManager;
import app.ads.EventUploader;
import app.api2.RequestSender;
import app.codec2.CipherUtil;

/**
 * 数据埋点工具类
 */
public class SensorsTracker {
    public static final String sdkKeyName = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    public static final String sdkKeyTime = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    // 上次上传时间在 MMKV 中的键
    private static final String lastUploadTimeKey = CipherUtil.decrypt(new byte[]{}, new byte[]{});
    // 主线程 Handler
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    // 日期格式化对象
    private static SimpleDateFormat dateFormat;

    /**
     * 获取日期格式化对象
     */
    private static SimpleDateFormat getDateFormat() {
        // Built on the first call and kept in the static field, so the pattern and time zone are
        // decrypted only once; getCurrentTimeString is its only caller here.
        if (dateFormat == null) {
            // 创建日期格式化对象
            dateFormat = new SimpleDateFormat(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            // 设置时区
            dateFormat.setTimeZone(TimeZone.getTimeZone(CipherUtil.decrypt(new byte[]{}, new byte[]{})));
        }
        // 返回日期格式化对象
        return dateFormat;
    }

    /**
     * 检查距上次上传是否已超过 6 小时
     */
    private static boolean isUploadDue() {
        // 上次上传时间
        long lastUploadTime = MMKV.defaultMMKV().decodeLong(lastUploadTimeKey);
        // 当前时间
        long currentTime = System.currentTimeMillis();
        // 上次上传和当前时间的时间差，单位为小时
        long diff = Math.abs((currentTime - lastUploadTime) / 1000 / 60 / 60);
        // 返回时间差是否大于 6 小时
        return diff > 6;
    }

    /**
     * 保存上次上传的时间
     */
    private static void saveLastUploadTime() {
        // 检查是否需要更新上传时间
        if (isUploadDue()) {
            // 当前时间
            long currentTime = System.currentTimeMillis();
            // 保存当前时间
            MMKV.defaultMMKV().encode(lastUploadTimeKey, currentTime);
        }
    }

    /**
     * 初始化神策 SDK 并设置用户标识
     */
    public static void initWithConfig(Application application,
                                       boolean debug,
                                       final String androidId,
                                       final IdentifyCallback identifyCallback) {
        // Setup runs inline when the caller is already on the main thread; otherwise it is posted,
        // and this method returns before the SDK has started.
        runOnMainThread(() -> {
            // The debug flag only chooses between two decrypted server URLs; the rest of the setup
            // is the same in both modes.
            String serverUrl = debug ?
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}) :
                    CipherUtil.decrypt(new byte[]{}, new byte[]{});
            // The enableLog(debug) here is overridden by enableLog(true) a few lines below, so
            // logging ends up on in both modes.
            SAConfigOptions options = new SAConfigOptions(serverUrl)
                    .setAutoTrackEventType(15)
                    .enableLog(debug);
            // These options must be set before startWithConfigOptions receives the options object
            // below.
            options.enableJavaScriptBridge(true);
            options.enableTrackAppCrash();
            options.enableLog(true);

            SensorsDataAPI.startWithConfigOptions(application, options);
            // Read after start so that the instance used for identify and the listener is the one
            // just configured.
            SensorsDataAPI sa = SensorsDataAPI.sharedInstance();

            // The login id needs AdManager's device id. An empty id throws here: to the caller
            // when run inline, or on the main thread when posted.
            final String deviceId = AdManager.getInstance().getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                throw new IllegalArgumentException(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            } else {
                // The login id is the Android id, a decrypted separator and the device id joined
                // in that order. For example, "a1" and "d9" give "a1", then the separator, then
                // "d9".
                final String loginId = androidId + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + deviceId;

                // When the SDK's distinct id already equals this login id, the callback fires at
                // once and the listener, super properties and fragment view below are all skipped.
                if (TextUtils.equals(loginId, sa.getDistinctId())) {
                    identify(identifyCallback);
                } else {
                    // The listener is added before sa.identify so that the SDK's identify
                    // notification reaches the callback; every other hook is empty.
                    SAEventListener eventListener = new SAEventListener() {
                        @Override
                        public void login() {

                        }

                        @Override
                        public void trackEvent(JSONObject eventObject) {

                        }

                        @Override
                        public void identify() {
                            // 神策IdentifyID 变化后，回调 identify 方法
                            SensorsTracker.identify(identifyCallback);
                        }

                        @Override
                        public void resetAnonymousId() {

                        }

                        @Override
                        public void logout() {

                        }
                    };
                    sa.addEventListener(eventListener);
                    sa.identify(loginId);
                    // Super properties and the fragment page view are sent only on this branch,
                    // not when the distinct id already matched.
                    refreshSuperProperties();
                    trackFragmentAppView();
                }
            }
        });
    }

    /**
     * 判断当前进程是否为主进程
     */
    private static boolean isMainProcess(Application application) {
        // The current process is found among the running processes by pid. It counts as the main
        // process only if its name equals the package name.
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        // Reached when no running process entry has this pid.
        return false;
    }

    /**
     * 刷新事件公共属性
     */
    public static void refreshSuperProperties() {
        // Rebuilds the channel and token properties from their current values on each call.
        registerSuperProperties();
    }

    /**
     * 在主线程运行回调
     */
    private static void runOnMainThread(Runnable action) {
        // A null action is ignored, so callers may pass one without a check.
        if (action == null) {
            return;
        }
        // Comparing the main looper with the caller's looper decides between running inline, which
        // keeps order with the caller, and posting to the end of the main queue.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 如果是主线程，直接运行回调
            action.run();
        } else {
            // 如果不是主线程，将回调投递到主线程
            mainHandler.post(action);
        }
    }

    /**
     * 忽略指定的页面，不触发 $AppViewScreen 自动采集事件
     */
    public static void ignoreAutoTrackActivity(Class<?> activityClass) {
        // This and each ignore, resume and enable helper below forward their argument unchanged to
        // SensorsDataAPI.sharedInstance(), with no checks of their own.
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
    }

    /**
     * 忽略指定的页面列表中的 Activity，不触发 $AppViewScreen 自动采集事件
     */
    public static void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }

    /**
     * 忽略指定的页面，不触发 $AppViewScreen 自动采集事件
     */
    public static void ignoreAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    /**
     * 忽略某个具体的 View
     */
    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * 忽略某个具体的页面列表，不触发 $AppViewScreen 自动采集事件
     */
    public static void ignoreAutoTrackFragments(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentsList);
    }

    /**
     * 恢复对指定 Fragment 的 $AppViewScreen 自动采集
     */
    public static void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentsList);
    }

    /**
     * 忽略指定类型 View 的 $AppClick 事件采集
     */
    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    /**
     * 打开 $AppViewScreen 自动采集 Fragment 开关
     */
    public static void enableAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    /**
     * 采集 Fragment 页面浏览事件
     */
    public static void trackFragmentAppView() {
        // Also called by initWithConfig right after a new identify, so a page view is recorded for
        // the newly identified user.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * 恢复对指定 Fragment 的 $AppViewScreen 自动采集
     */
    public static void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * Invoked on the main thread, either directly when the distinct id already matched or from the
     * SDK listener's identify hook.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Even when triggered from the SDK listener, the callback is delivered on the main thread; a
     * null callback is silently skipped.
     */
    private static void identifyUser(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    public static void identify(IdentifyCallback identifyCallback) {
        identifyUser(identifyCallback);
    }

    /**
     * 注册事件公共属性
     */
    private static void registerSuperProperties() {
        // The SDK attaches super properties to every later event. If a put throws, the exception
        // is printed and nothing is registered.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), AppUtils2.getChannel());
            String version = AdManager.getInstance().appConfig.getToken();
            // A token that QfqStringUtil reports as empty is stored as "" because JSONObject.put
            // with a null value would remove the key instead.
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(version) ? "" : version);
            // 注册公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置用户属性
     */
    public static void profileSetDeviceInfo(boolean isProxy) {
        // The network type is read once and used both to compute the proxy flag and as its own
        // property.
        try {
            String networkType = StringUtils2.getNetworkType(AdManager.getInstance().getContext());
            // 标识是否使用代理
            boolean useProxy = !StringUtils2.isEmpty(networkType) && networkType.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            // The object is sent through profileSetOnce below, which keeps any value the SDK
            // already holds for a key, so repeat calls do not overwrite earlier device data.
            JSONObject jsonObject = new JSONObject();
            // 添加设备品牌属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            // 添加设备型号属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            // 添加系统版本代码属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            // 添加屏幕高度属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenHeight(AdManager.getInstance().getContext()) + "");
            // 添加屏幕宽度属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenWidth(AdManager.getInstance().getContext()) + "");
            // 添加使用代理属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), useProxy);
            // 添加序列号属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), getSafeContextValue(AdManager.getInstance().getContext()));
            // 添加网络类型属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), networkType);
            // 添加代理标识属性
            jsonObject.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), isProxy);
            // 设置用户属性
            SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
        } catch (JSONException e) {
            // On a JSONException the whole profile is skipped, because nothing is sent until every
            // put has succeeded.
            e.printStackTrace();
        }

    }

    /**
     * The serial is read only when PermissionUtils2 reports the permission as granted. A missing
     * permission or any exception while reading yields an empty string.
     */
    private static String getSafeContextValue(Context context) {
        String serial;
        if (PermissionUtils2.hasPrimaryPermission(context)) {
            try {
                serial = StringUtils2.readSerial(context);
            } catch (Exception e) {
                serial = "";
            }
        } else {
            serial = "";
        }
        return serial;
    }

    /**
     * 上传事件
     */
    public static void track(String eventName, JSONObject values) {
        // Always takes the non-immediate path: once AdManager has a Context, the event goes
        // straight to sendEvent regardless of SDK state.
        trackEvent2(eventName, values, false);
    }

    /**
     * 上传事件，sendImmediately 为 false 且 Context 可用时直接上传；
     * 否则在 SDK 就绪后上传，未就绪时先缓存
     */
    public static void trackEvent2(final String eventName, JSONObject eventData, boolean sendImmediately) {
        // Worked cases: immediate false with a Context sends now. No Context queues the event.
        // Immediate true with an empty distinct id also queues. Immediate true with a distinct id
        // and a Context sends if the uploader flag is set; otherwise it queues and starts a
        // device-info upload.
        if (!sendImmediately && AdManager.getInstance().getContext() != null) {
            sendEvent(eventName, eventData);
        } else {
            if (StringUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdManager.getInstance().getContext() == null) {
                EventUploader.queueEvent(eventName, eventData);
            } else {
                // EventUploader's shared flag decides the last case. While the flag is unset,
                // events wait in its queue instead of being sent.
                if (EventUploader.getInitializedFlag().get()) {
                    sendEvent(eventName, eventData);
                } else {
                    EventUploader.queueEvent(eventName, eventData);
                    EventUploader.uploadDeviceInfo();
                }
            }
        }
    }

    /**
     * 发送事件
     */
    private static void sendEvent(String eventName, JSONObject eventData) {
        // 创建请求模型
        EventRequest requestModel = new EventRequest();
        // 设置事件名称
        requestModel.setEventName(eventName);
        // 设置事件数据
        requestModel.setSensorData(eventData);
        // 发送请求
        RequestSender.getInstance().postModel(requestModel, null, null);
    }

    /**
     * 获取当前时间字符串
     */
    private static String getCurrentTimeString() {
        // Stays null when formatting throws, so callers get null rather than an exception.
        String currentTimeString = null;
        try {
            // 获取当前时间戳
            long currentTime = System.currentTimeMillis();
            // 格式化时间戳
            currentTimeString = getDateFormat().format(currentTime);
        } catch (Exception e) {
            // 忽略异常
        }
        return currentTimeString;
    }

    /**
     * 获取当前小时
     */
    private static int getCurrentHour() {
        // -1 is returned only if the computation below throws.
        int hour = -1;
        // Counts whole hours since the epoch, adds 8 and takes the result modulo 24. For example,
        // 1,000,000 hours gives 1,000,008 % 24 = 0.
        try {
            // 获取当前时间戳
            long currentTime = System.currentTimeMillis();
            // 按 UTC+8 计算当前小时
            hour = (int) ((currentTime / 3600000 + 8) % 24);
        } catch (Exception e) {
            // 忽略异常
        }
        return hour;
    }

    /**
     * 获取用户字段
     */
    private static String getUserField(String fieldName) {
        // Returns null when AdManager has no ad config, or when the name matches none of the three
        // decrypted field names.
        if (AdManager.getInstance().getAdConfig() == null) {
            return null;
        }

        // fieldName must not be null, because equals is called on it directly.
        if (fieldName.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getAdConfig().getAid();
        }

        if (fieldName.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getAdConfig().getAb_test_groups();
        }

        if (fieldName.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getAdConfig().getPlatform_str();
        }

        return null;
    }

    /**
     * 应用开始事件
     */
    public static void trackAppStart() {
        // Passes null data through track, so the start event follows the same direct-or-queued
        // path as any other event.
        track(CipherUtil.decrypt(new byte[]{}, new byte[]{}), null);
    }

    /**
     * 应用安装事件
     */
    public static void trackAppInstall2() {
        // Install tracking is skipped entirely for one decrypted manufacturer on API level 25 or
        // lower when BrowserUtils reports a browser is available. Every other device reports the
        // install with the token.
        if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER)
                && android.os.Build.VERSION.SDK_INT <= 25
                && BrowserUtils.isBrowserAvailable()
                ) {

        } else {
            try {
                JSONObject properties = new JSONObject();
                properties.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), AppUtils2.getToken());
                SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            } catch (Exception e) {
                // Any exception, not only JSON ones, is printed and swallowed so the caller
                // continues.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a fixed value whatever the arguments; getFactor, getScale and getWeight below behave
     * the same way.
     */
    public static int getMarker(float value, String tag) {
        return 1716987692;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void noOpLong(long value, double ratio, boolean flag) {}

    public static float getFactor() {
        return 0.3777669F;
    }

    public static float getScale(float value, int count, String tag) {
        return 0.9590718F;
    }

    public static float getWeight(long value) {
        return 0.78789675F;
    }

    /**
     * Has an empty body, so options passed here are not applied to the SDK.
     */
    public static void applyConfig(Application application, SAConfigOptions options) {}
}
