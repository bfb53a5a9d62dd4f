/*
 * Gathers static helpers for the ad code: string emptiness tests, device and network facts read
 * from Android services, an MMKV-backed string store, status-bar styling, and mappings from
 * network ids and ad type codes to names. Many methods only hand on to another one here under a
 * second name; for example, getAndroidId, readDeviceId and getPublisherDid all return getDeviceId.
 * Network checks go through activeNetwork, which answers null when there is no context or
 * connectivity service, and callers turn that null into "none" or false. Nothing is cached, so
 * each call reads the system afresh.
 */
package ads.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import sdk.ads.core.data.bean.AdInfo;

/**
 * Text, device and ad-network name helpers of the ad code (also imported as StringUtils and
 * NetworkNames). Network names: GroMore reports a custom network as "custom" plus the custom name.
 */
public class StringUtils2 {
    /**
     * GroMore's adn value for a custom network; resolveNetworkName swaps in the custom name only
     * when adn equals this exactly.
     */
    private static final String CUSTOM = "custom";
    /**
     * Returned by resolveNetworkName for an empty adn, and treated by isUnknown the same as an
     * empty name.
     */
    private static final String UNKNOWN = "unknown";

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyString(String s) {
        return isEmpty(s);
    }

    /**
     * Unlike isEmpty, whitespace alone counts here: "  " is blank but not empty.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Ads may be built: the app is running. */
    public static boolean isReady() {
        return Utils.getApp() != null;
    }

    /** An ad source that names its channel and its ad id. */
    public static boolean isEligible(AdInfo adInfo) {
        return adInfo != null && !isEmpty(adInfo.getChannel()) && !isEmpty(adInfo.getAdId());
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isDeviceSupported() {
        // True on any device that reports at least one ABI.
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0;
    }

    public static String readDeviceId(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        // ANDROID_ID can be null; it becomes "" so callers never get null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOaid(Context context) {
        // A new OaidCache is made on each call, and a null OAID from it becomes "".
        String oaid = new OaidCache().getOaid();
        return oaid == null ? "" : oaid;
    }

    public static String getPublisherDid(Context context) {
        return getDeviceId(context);
    }

    public static String deviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    public static String networkInfo(Context context) {
        return getNetworkType(context);
    }

    public static boolean isNetworkAvailable() {
        // Uses the application from Utils.getApp rather than a caller's context; with no app or no
        // active network this is false.
        NetworkInfo info = activeNetwork(Utils.getApp());
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** "wifi", "mobile" or "none". */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than TYPE_WIFI, such as ethernet, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or a null operator name both yield "".
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static int sdkInt() {
        return getApiLevel();
    }

    public static boolean isLegacyDevice() {
        return isDeviceSupported();
    }

    public static String getAndroidId(Context context) {
        return getDeviceId(context);
    }

    /** No IMEI is readable without the phone permission, which the app does not hold. */
    public static String getImei(Context context) {
        return "";
    }

    public static String readSerial(Context context) {
        // The platform's Build.UNKNOWN marker, not a real serial.
        return Build.UNKNOWN;
    }

    public static String getContextInfo(Context context) {
        return deviceInfo(context);
    }

    public static String getContextDetail(Context context) {
        return getNetworkType(context);
    }

    public static String generateId() {
        // A random UUID with its dashes stripped, so 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A small key-value store for the web pages (MMKV). */
    public static String readString(String key) {
        // A missing key reads as "" rather than null.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void writeString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void deleteString(String key) {
        MMKV.defaultMMKV().encode(key, (String) null);
    }

    public static void setStatusBarDark(Activity activity, boolean translucent, String color, boolean dark) {
        setStatusBar(activity, translucent, color, dark);
    }

    /** TopOn network firm id to the network name. */
    public static String normalize(int firmId) {
        // Only four TopOn ids map to names; any other id comes back as its decimal text, so 6
        // gives "6".
        switch (firmId) {
            case 8:
                return "gdt";
            case 15:
                return "pangle";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return String.valueOf(firmId);
        }
    }

    /** The network that filled a GroMore ad: the custom network's name for a custom network. */
    public static String resolveNetworkName(String adn, String customAdn) {
        // For example, ("custom", "mynet") gives "mynet", ("custom", "") gives "custom", (null,
        // anything) gives "unknown", and ("gdt", "mynet") gives "gdt".
        if (CUSTOM.equals(adn) && !isEmpty(customAdn)) {
            return customAdn;
        }
        return isEmpty(adn) ? UNKNOWN : adn;
    }

    public static String getAdNetworkPlatformId(String adn, String customAdn) {
        return resolveNetworkName(adn, customAdn);
    }

    public static String resolvePlatform(String adn, String customAdn) {
        return resolveNetworkName(adn, customAdn);
    }

    public static String resolveNetwork(String adn, String customAdn) {
        return resolveNetworkName(adn, customAdn);
    }

    public static boolean isUnknown(String network) {
        // Both a null or empty name and the literal "unknown" count, which matches what
        // resolveNetworkName returns for a missing adn.
        return isEmpty(network) || UNKNOWN.equals(network);
    }

    public static boolean isEmptyNetwork(String network) {
        return isUnknown(network);
    }

    public static boolean isKnownNetwork(String network) {
        return !isUnknown(network);
    }

    /** The ad type code's name, as the ad config names the kinds. */
    public static String typeName(int type) {
        // Code 6 has no name here and falls to the default, so it becomes "6", like any other
        // unlisted code.
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(type);
        }
    }

    /** Colours the status bar (a #colour string, ignored when empty) and sets dark icons when dark. */
    public static void setStatusBar(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // translucent takes precedence: the bar goes transparent and the colour string is ignored.
        if (translucent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "#12".
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the bar keeps its colour
            }
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light-status-bar flag gives dark icons; it is set when dark is true and cleared
        // otherwise, and every other visibility flag is kept.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
