/*
 * Saves JSON objects through the expiring cache and reads them back: a fresh save comes back with
 * an expiredAt stamp in the future, while an entry whose expiredAt has already passed and a key
 * never saved both load as null.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's expiring JSON cache keeps its entries in the key-value store (MMKV). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreMmkvCacheTest {

    @Test
    public void savedEntryIsReadBackUntilItExpires() throws Exception {
        // An empty anonymous subclass gives an instance whose saving and loading are the cache's
        // own.
        ExpiringJsonCache cache = new ExpiringJsonCache() {
        };
        cache.save("nav", new JSONObject().put("tab", "QFQ_WEB"));
        JSONObject read = cache.loadJson("nav");
        assertEquals("QFQ_WEB", read.getString("tab"));
        assertEquals(true, read.getLong("expiredAt") > System.currentTimeMillis());

        // Saving with an expiredAt one millisecond in the past must make the next load return
        // null, just as for a key never saved.
        cache.save("old", new JSONObject().put("tab", "x").put("expiredAt", System.currentTimeMillis() - 1));
        assertNull(cache.loadJson("old"));
        assertNull(cache.loadJson("missing"));
    }
}
