/*
 * Gathers device-environment signals, resolves a persistent device id and exchanges both with a
 * server through RequestSender, so that ad display can be limited and risk prompts shown through
 * AdUtils. show starts the chain: it initialises SecurityDevice, waits two seconds, then loadAsync
 * collects a DeviceRiskInfo on a new thread, sends it and may follow with fetchDeviceToken, ending
 * in a StatusListener code of 0, 1 or 2. dismiss and notifyStatus drive a second path that posts
 * identifier parameters, stores counters and per-day flags in the default MMKV store, and shows a
 * dialog, tip or panel. The query methods shouldCancel, isLoading, isInitDone and isDestroyed read
 * those stored flags and FrequencyCapManager counts, so their answers depend on earlier server
 * replies. The main-thread handler, the requesting guard and feedCount are the only instance state
 * shared across these calls.
 */
package app.helper;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AppConfig;
import sdk.ads.core.data.bean.AdConfigBean;
import sdk.ads.core.data.bean.DeviceRiskInfo;
import app.core.sdk.base.support.error.BaseError;
import sdk.ads.core.common.util.AdUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ads.cache.ReceiverCompat;
import ads.cache.SignatureUtils;
import ads.cache.StringUtils2;
import ads.cache.HashUtil;

import ads.gromore.AdManager;

import app.analytics.sensors.SensorsTracker;

import ad.frequency.FrequencyCapManager;

import app.api2.RequestSender;

import app.codec2.CipherUtil;

import app.net.RequestCallbacks.ErrorCallback;
import app.net.RequestCallbacks.ResponseCallback;

public class RiskManager implements ViewLoader {

    /**
     * MMKV key for the cached int status that show reads; a stored value of 1 makes show report 1
     * at once and skip SecurityDevice.
     */
    private static final String cacheKey = CipherUtil.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Bound to the main looper, so every delayed UI call (panel, tip, settings, loadAsync start)
     * is queued there whatever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by dismiss and cleared only in its callbacks or when no indicator is configured, so at
     * most one dismiss request is in flight at a time.
     */
    private boolean requesting = false;
    /**
     * Last count read from a server reply; checkRiskDialog and reportWithLimit both overwrite it
     * and also persist it to MMKV.
     */
    private int feedCount = 0;

    private boolean isUsbDebugEnabled(Context context) {
        try {
            // Reads an integer secure setting whose name is decoded at runtime, defaulting to 0;
            // any positive value counts as enabled, and a read failure counts as disabled.
            return Settings.Secure.getInt(
                    context.getContentResolver(),
                    CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                    0
            ) > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    // Looks for hook framework frames in the current call stack.
    private static boolean isHookDetected() {
        try {
            // The exception is thrown only to capture the current call stack; its message is never
            // read.
            throw new Exception(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            // A frame of the first decoded class must appear twice before it counts, while each of
            // the three class-and-method pairs below triggers on a single match.
            int hookCount = 0;
            for (StackTraceElement t : elements) {
                if (t.getClassName().equals(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) {
                    hookCount++;
                    if (hookCount == 2) return true;
                }
                if (t.getClassName().equals(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) && t.getMethodName().equals(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) return true;
                if (t.getClassName().equals(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) && t.getMethodName().equals(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) return true;
                if (t.getClassName().equals(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) && t.getMethodName().equals(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) return true;
            }
            return false;
        }
    }

    private boolean isCharging(Context context) {
        try {
            // Registering a null receiver returns the current sticky intent for the decoded action
            // without keeping a registration.
            Intent intent = ReceiverCompat.registerReceiver(
                    context,
                    null,
                    new IntentFilter(CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )),
                    false
            );
            if (intent != null) {
                // The extra defaults to -1, so an intent that lacks it still counts as charging;
                // only an explicit 0 yields false.
                return intent.getIntExtra(
                        CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ), -1
                ) != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // Returns null when the package can't be looked up; getAccessibilityServices stores
            // that null as the app name.
            return pm.getPackageInfo(packageName, 0).applicationInfo.loadLabel(pm).toString();
        } catch (Throwable ignored) {
        }
        return null;
    }

    private boolean isAccessibilityEnabled(Context context) {
        try {
            // Reports only whether accessibility as a whole is on, not which services are running;
            // getAccessibilityServices supplies that detail.
            return context.getSystemService(AccessibilityManager.class).isEnabled();
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            int flags = pm.getPackageInfo(packageName, 0).applicationInfo.flags;
            // Any lookup failure yields false, so a package that can't be resolved is treated as
            // non-system and kept in the accessibility list.
            return (flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            // Enabled services are requested for generic feedback only, and the enabled flag below
            // is set only when a service id appears in that list.
            List<AccessibilityServiceInfo> enabledApps = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installedApps = am.getInstalledAccessibilityServiceList();
            List<DeviceRiskInfo.AccessibilityInfo> infoList = new ArrayList<>();
            for (AccessibilityServiceInfo info : installedApps) {
                String serviceId = info.getId();
                // A service id is split at the first occurrence of a decoded separator: the text
                // before it is the package, the text after it the service name.
                int index = serviceId.indexOf(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
                // If the separator is missing, indexOf gives -1 and substring throws, which
                // abandons the whole list and returns null instead of a partial result.
                String pkgName = serviceId.substring(0, index);
                // Packages flagged as system are skipped, so only third-party services are
                // reported.
                if (isSystemApp(context, pkgName)) continue;
                DeviceRiskInfo.AccessibilityInfo accessibilityInfo = new DeviceRiskInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(pkgName);
                accessibilityInfo.setServiceName(info.getId().substring(index + 1));
                accessibilityInfo.setDesc(info.getDescription());
                accessibilityInfo.setAppName(getAppName(context, pkgName));
                boolean enabled = false;
                // Linear match by id; with n installed and m enabled services this is n times m
                // comparisons, fine for the handful a device usually has.
                for (AccessibilityServiceInfo ei : enabledApps) {
                    if (TextUtils.equals(ei.getId(), info.getId())) {
                        enabled = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(enabled);
                infoList.add(accessibilityInfo);
            }
            return infoList;
        } catch (Throwable ignored) {
        }
        // Null, not an empty list, signals failure; a device with no third-party services gives an
        // empty list instead.
        return null;
    }

    private void openSettings(Context context, String type) {
        // Maps a decoded type value to one of four settings screens; an empty or unmatched type
        // does nothing.
        if (TextUtils.isEmpty(type)) return;
        if (type.equals(CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}))) {
            AdUtils.openSecuritySetting(context);
        } else if (type.equals(CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}))) {
            AdUtils.openDevSetting(context);
        } else if (type.equals(CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}))) {
            AdUtils.openAccessibilitySetting(context);
        } else if (type.equals(CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}))) {
            AdUtils.openUsbSetting(context);
        }
    }

    // Cached id, else derived from the OAID or from IMEI, fingerprint and Android id.
    private String getDeviceId(String imei, String androidId, String oaId, String fingerprint) {
        // The stored id always wins, so once written it stays fixed even if the OAID or IMEI later
        // changes.
        String deviceId = MMKV.defaultMMKV().decodeString(
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        );
        if (!TextUtils.isEmpty(deviceId)) return deviceId;
        // An OAID is used only when it is non-empty and differs from a decoded value; otherwise
        // the hash falls back to the concatenated identifiers.
        if (!TextUtils.isEmpty(oaId) && !CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}
        ).equals(oaId)) {
            deviceId = HashUtil.hash(oaId);
            MMKV.defaultMMKV().encode(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), deviceId);
            return deviceId;
        }
        // Null parts become the text "null" in this concatenation; notifyStatus and dismiss pass
        // empty strings for absent IMEI and Android id to keep the input stable.
        deviceId = HashUtil.hash(imei + fingerprint + androidId);
        MMKV.defaultMMKV().encode(
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                deviceId
        );
        return deviceId;
    }

    private void reportEvent(String resType, String adPosition, String res) {
        // A failed put is ignored and the remaining fields are still sent, so the event may arrive
        // with some fields missing.
        JSONObject params = new JSONObject();
        try {
            params.put(
                    CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    resType
            );
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), adPosition);
            params.put(
                    CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    res
            );
        } catch (Exception ignored) {
        }
        // Both callbacks are null, so the outcome of this post is never observed and a failure is
        // silent.
        RequestSender.getInstance().postToPath(
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                params,
                null,
                null
        );
    }

    /**
     * Walks ad config, then template, then indicator; a missing level at any step gives null,
     * which every caller treats as the feature being off.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigBean.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                AppConfig.RiskIndicator indicator = template.getRiskIndicator();
                if (indicator != null) {
                    return indicator;
                }
            }
        }
        return null;
    }

    private void checkRiskDialog(JSONObject params) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // A limit of 0 turns the check off without a request.
        if (indicator == null || indicator.getLimit() == 0) return;
        RequestSender.getInstance().requestGet(
                null,
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                params,
                new ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            JSONObject msgData = response.optJSONObject(CipherUtil.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                            if (msgData != null) {
                                // optInt gives 0 when the field is absent, so a reply without a
                                // count resets the stored count to 0.
                                feedCount = msgData.optInt(CipherUtil.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                                MMKV.defaultMMKV().encode(
                                        CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ),
                                        feedCount
                                );
                                // optLong gives 0 when absent, and 0 is never today, so a reply
                                // without a timestamp only updates the count and shows nothing.
                                long serverTs = msgData.optLong(
                                        CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        )
                                );
                                // DateUtils.isToday compares in the device's local time zone; the
                                // per-day flag written next is what isDestroyed later reads under
                                // the same key construction.
                                if (DateUtils.isToday(serverTs) && indicator.isShowExitNow()) {
                                    MMKV.defaultMMKV().encode(
                                            CipherUtil.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            ) + new SimpleDateFormat(CipherUtil.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            ), Locale.US).format(System.currentTimeMillis()),
                                            true
                                    );
                                    // With a limit of 3 and a count of 3 or more the status is
                                    // reported and the dialog shown; with a count of 2 only the
                                    // tip appears.
                                    if (feedCount >= indicator.getLimit()) {
                                        // The third argument is text formatted from the stored
                                        // count and the limit, passed where notifyStatus expects
                                        // its limit type.
                                        notifyStatus(
                                                true,
                                                CipherUtil.decrypt(
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                                String.format(
                                                        Locale.getDefault(),
                                                        CipherUtil.decrypt(
                                                                new byte[]{},
                                                                new byte[]{}
                                                        ),
                                                        MMKV.defaultMMKV().decodeInt(CipherUtil.decrypt(
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )),
                                                        indicator.getLimit()
                                                )
                                        );
                                        AdUtils.showRiskDialog(AdManager.getInstance().getContext());
                                    } else {
                                        AdUtils.showRiskTip(AdManager.getInstance().getContext());
                                    }
                                }
                            }
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(BaseError apiError) {
                        // Only the error message is reported; no dialog or tip follows a failed
                        // check.
                        reportEvent(
                                CipherUtil.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ) + apiError.getMessage(),
                                null,
                                null
                        );
                    }
                }
        );
    }

    private boolean isRooted() {
        try {
            // Each entry is joined directly with a decoded file name, so entries need their own
            // trailing separator; the device counts as rooted only if the file exists and is
            // executable.
            final String[] PATH = new String[]{};
            for (String path : PATH) {
                File file = new File(path + CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static void collectXposedField(Object xposedHelpers, String fieldName, List<String> infos) {
        try {
            // getDeclaredField searches only the runtime class, not its superclasses, so a field
            // inherited from a parent is not found and nothing is collected.
            Field field = xposedHelpers.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object objects = field.get(xposedHelpers);
            Set<String> keys = null;
            // Only a HashMap value is read; any other map type or null leaves keys null and
            // returns without adding anything.
            if (objects instanceof HashMap) {
                keys = ((HashMap<String, Object>) objects).keySet();
            }
            if (keys == null || keys.isEmpty()) return;
            for (String key : keys) {
                if (key == null || key.length() <= 0) continue;
                // Prefixes are compared against the lowercased key, so a decoded prefix with
                // uppercase letters could never match and would filter nothing.
                if (key.toLowerCase().startsWith(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) continue;
                if (key.toLowerCase().startsWith(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) continue;
                if (key.toLowerCase().startsWith(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) continue;
                if (key.toLowerCase().startsWith(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) continue;
                if (key.toLowerCase().startsWith(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) continue;
                if (key.toLowerCase().startsWith(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) continue;
                // Keys that pass all six prefix filters are appended, so the caller's list
                // accumulates across fields and may hold duplicates.
                infos.add(key);
            }
        } catch (Throwable ignored) {
        }
    }

    // Loading the Xposed bridge through the system class loader only succeeds when Xposed is active.
    private static void collectXposedInfo(DeviceRiskInfo riskInfo) {
        // Any throw, including a missing class, leaves runInXposed at its default and the info
        // list unset.
        if (riskInfo == null) return;
        try {
            ClassLoader loader = ClassLoader.getSystemClassLoader();
            Object xposedHelpers = loader.loadClass(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            )).newInstance();
            // Set before the fields are read, so it stays true even if every field read fails.
            riskInfo.setRunInXposed(true);
            List<String> xposedInfos = new ArrayList<>();
            collectXposedField(
                    xposedHelpers,
                    CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    xposedInfos
            );
            collectXposedField(
                    xposedHelpers,
                    CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    xposedInfos
            );
            collectXposedField(
                    xposedHelpers,
                    CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    xposedInfos
            );
            // The info list is set only when non-empty, so an empty result keeps the field's
            // default instead of an empty list.
            if (!xposedInfos.isEmpty()) {
                riskInfo.setXposedInfo(xposedInfos);
            }
        } catch (Throwable ignored) {
        }
    }

    private void reportRisk(JSONObject params, boolean closeSoon, String limitType, String resType) {
        // Passes report as true; reportWithLimit passes false for the same params, so the two
        // tracked events differ in that flag.
        fillDeviceInfo(params, closeSoon, true);
        RequestSender.getInstance().sendPostRequest(
                null,
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                params,
                new ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws when the code field is missing, and the catch below
                            // reports that as an event.
                            int code = response.getInt(CipherUtil.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                            if (code == 0) {
                                // Code 0 persists a boolean flag as true, which then stays set
                                // because nothing here clears it.
                                MMKV.defaultMMKV().encode(
                                        CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ), true
                                );
                                // Only when closeSoon is set is the user sent to the settings
                                // screen chosen by limitType through openSettings.
                                if (closeSoon) {
                                    openSettings(AdManager.getInstance().getContext(), limitType);
                                }
                            } else {
                                // Any non-zero code is reported with the whole response appended
                                // to a decoded prefix.
                                reportEvent(
                                        CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ) + response,
                                        limitType,
                                        resType
                                );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportEvent(
                                    CipherUtil.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    ) + e.getMessage(),
                                    limitType,
                                    resType
                            );
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(BaseError apiError) {
                        reportEvent(
                                CipherUtil.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ) + apiError.getMessage(),
                                limitType,
                                resType
                        );
                    }
                }
        );
    }

    private JSONObject copyJson(JSONObject from) {
        // Copies only the top-level entries; nested objects and arrays are the same instances as
        // in the source.
        JSONObject json = new JSONObject();
        if (from != null) {
            Iterator<String> it = from.keys();
            while (it.hasNext()) {
                String next = it.next();
                try {
                    // An entry whose value put rejects is dropped silently and the rest are still
                    // copied.
                    json.put(next, from.get(next));
                } catch (Exception ignored) {
                }
            }
        }
        return json;
    }

    private String[] getTodayRange() {
        // Returns the first and last millisecond of today in the default zone as epoch-ms strings,
        // for example 00:00:00.000 and 23:59:59.999 of the current date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        // Setting wall-clock fields rather than adding 24 hours keeps the end within the same
        // calendar day even on a daylight-saving day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }

    private void reportWithLimit(JSONObject params, boolean closeSoon, String limitType, String resType, int limit) {
        // Tracks the event once before the request; if the count reaches the limit, reportRisk
        // tracks it a second time with report set to true.
        fillDeviceInfo(params, closeSoon, false);
        RequestSender.getInstance().sendPostRequest(
                null,
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                params,
                new ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            JSONObject msgData = response.optJSONObject(CipherUtil.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                            if (msgData != null) {
                                // The server count replaces feedCount and is persisted, and the
                                // per-day flag below is written whatever the count.
                                feedCount = msgData.optInt(CipherUtil.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                                MMKV.defaultMMKV().encode(
                                        CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ),
                                        feedCount
                                );
                                MMKV.defaultMMKV().encode(
                                        CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ) + new SimpleDateFormat(
                                                CipherUtil.decrypt(
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                                Locale.US
                                        ).format(System.currentTimeMillis()),
                                        true
                                );
                                // With a limit of 3, a count of 3 escalates to reportRisk with the
                                // same params, while a count of 2 shows the tip only when
                                // closeSoon is set.
                                if (feedCount >= limit) {
                                    reportRisk(params, closeSoon, limitType, resType);
                                } else if (closeSoon) {
                                    AdUtils.showRiskTip(AdManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(BaseError apiError) {
                        reportEvent(
                                CipherUtil.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ) + apiError.getMessage(),
                                limitType,
                                resType
                        );
                    }
                }
        );
    }

    private void fillDeviceInfo(JSONObject params, boolean closeSoon, boolean report) {
        // Works on a copy so the added flags and uid never enter the caller's params, which
        // reportWithLimit later passes on to reportRisk.
        JSONObject safeParams = copyJson(params);
        try {
            safeParams.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), closeSoon);
            safeParams.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), report);

            // A random UUID is created once and persisted, so every tracked event after the first
            // carries the same value.
            String uid = MMKV.defaultMMKV().decodeString(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            if (TextUtils.isEmpty(uid)) {
                uid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), uid);
            }
            safeParams.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), uid);
        } catch (Exception ignored) {
        }
        // Sent even when a put above failed, since the catch only stops adding further fields.
        SensorsTracker.track(
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                safeParams
        );
    }

    @Override
    public boolean shouldCancel(boolean slot) {
        // A stored boolean defaulting to false decides the answer; when it is true and slot is
        // set, the panel is also shown two seconds later.
        boolean status = MMKV.defaultMMKV().decodeBool(CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}
        ), false);
        if (status && slot) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdUtils.showRiskPanel(AdManager.getInstance().getContext());
                }
            }, 2000);
        }
        return status;
    }

    @Override
    public boolean isLoading() {
        // A feed limit of 0 disables the cap; otherwise today's count reaching it blocks, for
        // example a limit of 5 with 5 recorded returns true.
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) return false;
        String[] interval = getTodayRange();
        // Counts come from FrequencyCapManager over today's millisecond range from getTodayRange.
        long count = FrequencyCapManager.getInstance().queryCountForAdUnit(interval[0], interval[1]);
        return count >= indicator.getFeedLimit();
    }

    @Override
    public boolean isInitDone() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // Same rule as isLoading but with the splash limit and the per-day count query.
        if (indicator == null || indicator.getSplashLimit() == 0) return false;
        String[] interval = getTodayRange();
        long count = FrequencyCapManager.getInstance().queryCountForDay(interval[0], interval[1]);
        return count >= indicator.getSplashLimit();
    }

    @Override
    public boolean isDestroyed() {
        // The key is a decoded prefix plus today's date in a decoded pattern with Locale.US, so
        // the flag lapses at the next date; the same construction is used when checkRiskDialog and
        // reportWithLimit write it.
        String dateStr = new SimpleDateFormat(
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                Locale.US
        ).format(System.currentTimeMillis());
        boolean status = MMKV.defaultMMKV().decodeBool(
                CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ) + dateStr
        );
        // The return value comes at once, while the tip appears two seconds later on the main
        // thread.
        if (status) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdUtils.showRiskTip(AdManager.getInstance().getContext());
                }
            }, 2000);
        }
        return status;
    }

    @Override
    public void notifyStatus(boolean closeSoon, String resType, String limitType) {
        // When this stored flag is set, no request is made; the panel is shown only if closeSoon
        // is true.
        boolean issuer = MMKV.defaultMMKV().decodeBool(CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}
        ), false);
        if (issuer) {
            if (closeSoon) {
                AdUtils.showRiskPanel(AdManager.getInstance().getContext());
            }
            return;
        }
        Context context = AdManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            String imei = StringUtils2.getImei(context);
            // Null identifiers become empty strings so the params and the getDeviceId input never
            // hold null.
            if (imei == null) imei = "";
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), imei);

            String oa = AdManager.getInstance().getOaid();
            if (oa == null) oa = "";
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), oa);

            String android = StringUtils2.getAndroidId(context);
            if (android == null) android = "";
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), android);
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), Build.MODEL);
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), Build.MANUFACTURER);

            // The fingerprint is sent as empty when null, but getDeviceId still receives the raw
            // value, where null turns into the text "null".
            String fingerprint = Build.FINGERPRINT;
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), fingerprint != null ? fingerprint : "");
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), getDeviceId(imei, android, oa, fingerprint));
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), resType);
            params.put(CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), limitType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // Three decoded resType values take the counted path through reportWithLimit when a
        // positive limit exists; any other value, a missing indicator or a limit of 0 or less goes
        // straight to reportRisk.
        if (indicator != null && indicator.getLimit() > 0) {
            if (CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ).equals(resType)) {
                reportWithLimit(params, closeSoon, resType, limitType, indicator.getLimit());
                return;
            }
            if (CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ).equals(resType) || CipherUtil.decrypt(
                    new byte[]{},
                    new byte[]{}
            ).equals(resType)) {
                reportWithLimit(params, closeSoon, resType, limitType, indicator.getLimit());
                return;
            }
        }
        reportRisk(params, closeSoon, resType, limitType);
    }

    @Override
    public void dismiss() {
        // In debug mode, or while a request is already pending, the call does nothing.
        if (requesting || AdManager.getInstance().isDebug()) return;
        requesting = true;
        // The three-second delay gives the ad config time to load before the indicator is read.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator indicator = getRiskIndicator();
                if (indicator == null) {
                    // the config isn't in yet: a later dismiss checks again
                    requesting = false;
                    return;
                }
                Context context = AdManager.getInstance().getContext();

                String imei = StringUtils2.getImei(context);
                if (imei == null) imei = "";
                String android = StringUtils2.getAndroidId(context);
                if (android == null) android = "";
                String oa = AdManager.getInstance().getOaid();
                if (oa == null) oa = "";
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) fingerprint = "";
                // May compute and persist the device id on this first call, and later calls reuse
                // the stored value.
                String deviceId = getDeviceId(imei, android, oa, fingerprint);
                JSONObject params = new JSONObject();
                try {
                    params.put(CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ), deviceId);
                    params.put(CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ), indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestSender.getInstance().requestGet(
                        null,
                        CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        params,
                        new ResponseCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Cleared first so that a later dismiss can run again whatever the
                                // reply contains.
                                requesting = false;
                                if (response != null) {
                                    JSONObject msgData = response.optJSONObject(CipherUtil.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    ));
                                    if (msgData != null) {
                                        // A true flag persists true, shows the dialog and returns
                                        // early, skipping checkRiskDialog; a false flag persists
                                        // false and falls through.
                                        if (msgData.optBoolean(CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ))) {
                                            MMKV.defaultMMKV().encode(CipherUtil.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            ), true);
                                            AdUtils.showRiskDialog(AdManager.getInstance().getContext());
                                            return;
                                        } else {
                                            MMKV.defaultMMKV().encode(CipherUtil.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            ), false);
                                        }
                                    }
                                }
                                // Reached with a null reply, a missing data object or a false
                                // flag, so the count-based check still runs in those cases.
                                checkRiskDialog(params);
                            }
                        },
                        new ErrorCallback() {
                            @Override
                            public void onError(BaseError apiError) {
                                requesting = false;
                                // The count check still runs after a failed request, using the
                                // same params.
                                checkRiskDialog(params);
                                reportEvent(
                                        CipherUtil.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ) + apiError.getMessage(),
                                        null,
                                        null
                                );
                            }
                        }
                );
            }
        }, 3000);
    }

    private void loadAsync(Context context, final StatusListener listener) {
        // Runs on a fresh thread because collectDeviceInfo touches the package manager and other
        // system services.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceRiskInfo riskInfo = collectDeviceInfo(context);
                RequestSender.getInstance().sendPayload(riskInfo, new ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The data object is read without a null check on the reply itself.
                        JSONObject msgData = response.optJSONObject(CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ));
                        if (msgData != null && msgData.optBoolean(CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ))) {
                            // A missing or negative gap fetches the token uncounted; otherwise the
                            // token is fetched only while the stored count is below the gap.
                            int startGap = msgData.optInt(CipherUtil.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ), -1);
                            if (startGap <= -1) {
                                fetchDeviceToken(listener, -1);
                                return;
                            }
                            int count = MMKV.defaultMMKV().decodeInt(CipherUtil.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ), 0);
                            // Example: with a gap of 3 and a stored count of 2 the token is
                            // fetched and the count becomes 3; on the next run 3 < 3 fails and the
                            // listener is never called.
                            if (count < startGap) {
                                fetchDeviceToken(listener, count);
                            }
                            return;
                        }
                        // A false or missing flag, or missing data, reports status 0.
                        if (listener != null) {
                            listener.onStatusChanged(0);
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(BaseError apiError) {
                        if (listener != null) {
                            listener.onStatusChanged(0);
                        }
                    }
                });
            }
        }).start();
    }

    private void fetchDeviceToken(final StatusListener listener, final int count) {
        // Uses the SDK instance that show initialised; this is reached only after its init
        // callback returned 10000.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        RequestSender.getInstance().sendToken(token, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (0 == response.optInt(CipherUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) {
                    JSONObject msgData = response.optJSONObject(CipherUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));
                    if (msgData != null) {
                        // Only counted runs, those with a count of 0 or more, advance the stored
                        // counter; -1 from loadAsync leaves it untouched.
                        if (count > -1) {
                            MMKV.defaultMMKV().encode(CipherUtil.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ), count + 1);
                        }
                        // Status 1 is reported before the boolean flag is persisted, and status 2
                        // is reported without persisting anything.
                        if (msgData.optBoolean(CipherUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ))) {
                            if (listener != null) {
                                listener.onStatusChanged(1);
                            }
                            MMKV.defaultMMKV().encode(CipherUtil.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ), true);
                        } else if (listener != null) {
                            listener.onStatusChanged(2);
                        }
                        return;
                    }
                }
                // A non-zero code or missing data reports status 0.
                if (listener != null) {
                    listener.onStatusChanged(0);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(BaseError apiError) {
                if (listener != null) {
                    listener.onStatusChanged(0);
                }
            }
        });
    }

    @Override
    public void prepare(Context context, String deviceId) {
        if (AdManager.getInstance().isDebug()) return;
        show(context, deviceId, new StatusListener() {
            @Override
            public void onStatusChanged(int status) {
                // Only status 1 opens the app settings screen; statuses 0 and 2 are ignored.
                if (status == 1) {
                    AdUtils.openAppSettings(context);
                }
            }
        });
    }

    @Override
    public void show(final Context context, String deviceId, final StatusListener listener) {
        // A null context or debug mode returns without calling the listener, unlike the empty-id
        // case below, which reports 0.
        if (context == null || AdManager.getInstance().isDebug()) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            if (listener != null) {
                listener.onStatusChanged(0);
            }
            return;
        }
        final Context applicationContext = context.getApplicationContext();
        // decodeInt yields 0 for a missing key, so only a stored 1 short-circuits.
        final int status = MMKV.defaultMMKV().decodeInt(cacheKey);
        if (status == 1) {
            if (listener != null) {
                listener.onStatusChanged(status);
            }
            return;
        }
        SecurityDevice.getInstance().init(applicationContext, deviceId, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                // Only init code 10000 continues, after a two-second delay on the main handler;
                // any other code reports status 0.
                if (code == 10000) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAsync(context, listener);
                        }
                    }, 2000);
                } else {
                    if (listener != null) {
                        listener.onStatusChanged(0);
                    }
                }
            }
        });
    }

    public DeviceRiskInfo collectDeviceInfo(Context context) {
        DeviceRiskInfo info = new DeviceRiskInfo();
        // Each check catches its own failure and falls back to false or null, so one failing probe
        // doesn't stop the rest from being recorded.
        info.setMd5(SignatureUtils.getSignature(context, CipherUtil.decrypt(
                new byte[]{},
                new byte[]{}
        )));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHookDetected());
        info.setRoot(isRooted());
        info.setCharging(isCharging(context));
        info.setUsbDebug(isUsbDebugEnabled(context));
        info.setWifi(isOnWifi(context));
        info.setSimulator(isEmulator(context));
        info.setAccessibility(isAccessibilityEnabled(context));
        info.setAccessibilityServices(getAccessibilityServices(context));
        collectXposedInfo(info);
        return info;
    }

    private boolean isOnWifi(Context context) {
        try {
            // With no active network, getActiveNetworkInfo returns null and the resulting
            // exception yields false.
            NetworkInfo ni = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            return ni.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static boolean isEmulator(Context context) {
        try {
            // Any error from the native detector is treated as not an emulator.
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable ignored) {
        }
        return false;
    }
}
