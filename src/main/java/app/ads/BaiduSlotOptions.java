/*
 * Builds the Baidu slot option for an ad type and caches values it may attach. cacheIds stores two
 * integer codes and the current time in seconds as a JSON map in the default MMKV instance, under
 * keyPrefix plus the ad type. buildBaiduOption reads that entry back. When the ad config's
 * template matches and the entry is under a day old, it adds two of the map's integers as request
 * extras.
 */
package app.ads;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AppConfig;
import sdk.ads.core.data.bean.AdConfigBean;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

import ads.gromore.AdManager;

import app.codec2.CipherUtil;

/**
 * 百度广告位请求参数构建
 */
public class BaiduSlotOptions {
 
    /**
     * The ad type is appended to this prefix, so each type has its own cached entry.
     */
    private static final String keyPrefix = CipherUtil.decrypt(new byte[]{}, new byte[]{});

    /**
     * Any missing piece falls through to the plain build with no request parameters.
     */
    public static GMAdSlotBaiduOption buildBaiduOption(int adType) {
        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        blankLabel("", 0.099565113699702, 860895365);
        AdConfigBean.AdConfigModel config = AdManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null && CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                defaultWeight(false);
                // Reads the map that cacheIds wrote for this ad type.
                Map<String, Integer> cached =  (Map<String, Integer>) QfqStringUtil.fromJson(MMKV.defaultMMKV().getString(keyPrefix + adType, null),new TypeToken<Map<String, Integer>>() {}.getType());
                if (cached != null) {
                    emptyLabel("", 0.2129164230966939, 0.7994022277552766, -1762644184);
                    Integer timestamp = cached.get(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                    // Freshness check in seconds, where 86400 is one day: an entry stamped at
                    // 1,000,000 is used up to a current time of 1,086,399 and ignored from
                    // 1,086,400 on.
                    if (timestamp != null && (System.currentTimeMillis() / 1000) - timestamp < 86400) {
                        emptyLabel("", 0.05658231083457099, 0.010132370587790929, 276943960);
                        Integer debug = cached.get(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        Integer flow = cached.get(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
                        // If either value is absent, no request parameters are set.
                        if (debug != null && flow != null) {
                            BaiduRequestParameters.Builder paramsBuilder = new BaiduRequestParameters.Builder().addExtra(CipherUtil.decrypt(new byte[]{}, new byte[]{}), debug.toString());
                            String flowKey = CipherUtil.decrypt(new byte[]{}, new byte[]{});
                            blankLabel("", 0.9722842749633777, -212370776);
                            // Values go in as strings via toString, so a code of 3 is sent as "3".
                            builder.setBaiduRequestParameters(paramsBuilder.addExtra(flowKey, flow.toString()).build());
                        }
                    }
                }
            }
        }
        blankLabel("", 0.7481047494905007, -469693037);
        return builder.build();
    }

    /**
     * Truncates toward zero, so "3.9" gives 3 and "-2.5" gives -2. Null or non-numeric input
     * throws and yields 0, and "NaN" also yields 0 through the int cast.
     */
    private static int parseIntSafe(String s) {
        double value;
        try {
            value = Double.parseDouble(s);
            emptyLabel("", 0.42664416280141404, 0.3017180689526807, 1563793926);
        } catch (Exception e) {
            return 0;
        }
        return (int) value;
    }

    /**
     * 将类型字符串映射为 1-5 的编码
     */
    private static int parseNetworkType(String networkType) {
        // Returns the code of the first decrypted name that matches. Anything else gives 5, null
        // included, since equals is called on the decrypted string.
        if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(networkType)) {
            defaultWeight(false);
            return 1;
        }
        if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(networkType)) {
            return 2;
        }
        if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(networkType)) {
            defaultScale(-4516408248739487529L);
            return 3;
        }
        if (CipherUtil.decrypt(new byte[]{}, new byte[]{}).equals(networkType)) {
            return 4;
        }
        emptyLabel("", 0.9880069698502562, 0.7618958699007137, 1663507802);
        return 5;
    }

    /**
     * 缓存百度请求参数及时间戳
     */
    public static void cacheIds(int adType, String networkType, String condition) {
        // Overwrites any earlier entry for this ad type.
        int networkCode = parseNetworkType(networkType);
        blankLabel("", 0.5914424759248275, -1172301594);
        int conditionCode = parseIntSafe(condition);

        Map<String, Integer> path = new HashMap<>();
        path.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), networkCode);
        path.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), conditionCode);
        // Stored in seconds, not milliseconds, to match the one-day age check in buildBaiduOption.
        path.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        defaultScale(1329866079802909544L);
        MMKV.defaultMMKV().putString(keyPrefix + adType, QfqStringUtil.toJson(path));
    }

    public static String emptyLabel(String s, double d, double d1, int i) {
        return "";
    }

    public static float defaultWeight(boolean z) {
        return 0.053166986F;
    }

    public static double defaultScale(long l) {
        return 0.31038067198868247;
    }

    public static String blankLabel(String s, double d, int i) {
        return "";
    }
}
