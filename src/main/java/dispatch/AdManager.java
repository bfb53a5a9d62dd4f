package dispatch;

import java.util.HashMap;
import java.util.Map;

import app.ad.AdShowParams;

/**
 * Keeps the result callback of a popup under the tag it was launched with, so the popup screen
 * can hand its result back to the caller that opened it.
 */
public class AdManager {
    private static final Map<String, AdShowParams> params = new HashMap<>();

    public static void registerParams(String from, AdShowParams callback) {
        if (from != null) {
            params.put(from, callback);
        }
    }

    /**
     * Each registration answers once.
     */
    public static void notifyResult(String from, String data) {
        AdShowParams callback = params.remove(from);
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
