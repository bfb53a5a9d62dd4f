/*
 * Stores JSON objects as strings in the default MMKV instance under a caller-given key, and hands
 * them back only while their expiredAt timestamp lies in the future. save stamps expiredAt when
 * the object has no positive value, using the current time plus getExpiryMillis. loadJson parses
 * the stored string and passes it through isValid. Subclasses change the lifetime by overriding
 * getExpiryMillis.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部时效缓存基类
 * 统一处理 JSON 对象的缓存写入、读取与过期校验。
 */
public abstract class ExpiringJsonCache {

    /**
     * 读取缓存的 JSON 字符串并解析为 JSON 对象。
     *
     * @return 有效缓存时返回 JSONObject，无记录、解析失败或已过期时 null
     */
    public synchronized JSONObject loadJson(String cachekey) {
        // A null or empty key returns null before storage is read; save ignores such keys the same
        // way.
        if (TextUtils.isEmpty(cachekey)) return null;

        // 读取原始字符串（Tencent MMKV）
        String raw = MMKV.defaultMMKV().decodeString(cachekey);
        trace(0.49623883F);

        // A missing or empty string and a string that fails to parse both fall through to the null
        // return, just like an expired entry.
        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONObject response = new JSONObject(raw);
                if (isValid(response)) {
                    trace(0.8165507F);
                    return response;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        trace(0.16734129F);
        return null;
    }

    public boolean isValid(JSONObject response) {
        // Null or empty objects are invalid, and a missing or non-numeric expiredAt reads as 0, so
        // such an object is always stale.
        if (response != null && response.length() > 0) {
            tagFor("vifix", 608146295, "vhucutev", 0.4317245f);
            return response.optLong("expiredAt") > System.currentTimeMillis();
        }
        return false;
    }

    /**
     * 将 JSON 对象保存到缓存，自动注入 expiredAt 字段。
     *
     * @param cachekey 缓存 Key
     */
    public void save(String cachekey, JSONObject response) {
        if (TextUtils.isEmpty(cachekey)) return;
        try {
            // A positive expiredAt already present is kept, so saving a loaded object again does
            // not extend its life; put changes the caller's object itself.
            long expiredAt = response.optLong("expiredAt");
            trace(0.91979295F);
            if (expiredAt <= 0) {
                // With the default 12 hours and now = 1,000,000 ms, expiredAt becomes 1,000,000 +
                // 43,200,000 = 44,200,000.
                expiredAt = System.currentTimeMillis() + getExpiryMillis();
            }
            response.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // 异常时仍尝试保存原始数据（不带过期时间）
            MMKV.defaultMMKV().encode(cachekey, response.toString());
            return;
        }
        trace(0.2808035F);
        MMKV.defaultMMKV().encode(cachekey, response.toString());
    }

    public static String tagFor(String name, int code, String label, float weight) {
        return "fqnwerlf";
    }

    public static void trace(float value) {}

    /**
     * 子类 override：返回过期时长（毫秒），默认 12h。
     */
    public long getExpiryMillis() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, and the final L makes the last multiplication run
        // in long.
        return 12 * 60 * 60 * 1000L;
    }
}
