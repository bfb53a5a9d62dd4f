/*
 * Reads and writes ints and strings in one private SharedPreferences file. Writes are skipped for
 * a null context, and reads with a null context return the given default.
 */
package ads.cache;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad code's small settings store (one SharedPreferences file). */
public class PrefsStore {
    private static final String FILE = "ad_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putInt2(Context context, String key, int value) {
        if (context != null) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after sees the new value.
            prefs(context).edit().putInt(key, value).apply();
        }
    }

    public static void putString2(Context context, String key, String value) {
        if (context != null) {
            prefs(context).edit().putString(key, value).apply();
        }
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context == null ? defaultValue : prefs(context).getString(key, defaultValue);
    }
}
