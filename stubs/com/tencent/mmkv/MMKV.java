/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv), whose native library does not load on the JVM.
 * The members the app calls, kept in one SharedPreferences file ("mmkv.default") of the
 * application. initialize(Context) names the context; without it the current application is used.
 */
package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/* A value stored under a key as another type reads as the default, as MMKV gives; as in MMKV, an
 * empty key stores nothing (encode answers false) and reads as the default. */
public class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;
    private static Context defaultContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        // Unlike MMKV, which throws when initialize has not been called, this stub falls back to
        // the running application found through ActivityThread and throws only when that lookup
        // fails.
        Context context = appContext != null ? appContext : currentApplication();
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // A new instance is made whenever the context differs from the one last used, so switching
        // contexts never keeps preferences bound to the old one.
        if (defaultInstance == null || context != defaultContext) {
            defaultContext = context;
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static boolean isEmpty(String key) {
        return key == null || key.isEmpty();
    }

    private Object value(String key) {
        return isEmpty(key) ? null : prefs.getAll().get(key);
    }

    public boolean encode(String key, String value) {
        return !isEmpty(key) && prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return !isEmpty(key) && prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return !isEmpty(key) && prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return !isEmpty(key) && prefs.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = value(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = value(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = value(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public void removeValueForKey(String key) {
        if (!isEmpty(key)) {
            prefs.edit().remove(key).commit();
        }
    }
}
