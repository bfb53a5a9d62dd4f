package functions;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.cache.ExpiringJsonCache;

/**
 * The function config kept on this device (the "qfq_function_config" cache that
 * abtest.ResultCallback fills from v1/functionconfig), for the debug-info screen: one entry
 * {name, value} per key; an empty list when nothing valid is kept.
 */
public class ResultCallback {

    public interface FunctionsListener {
        void onLoaded(List<Map<String, String>> functionInfoList);
    }

    private static final String CACHE_KEY = "qfq_function_config";

    public static void loadFunctions(FunctionsListener listener) {
        JSONObject json = new ExpiringJsonCache() {
        }.loadJson(CACHE_KEY);
        List<Map<String, String>> list = new ArrayList<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Map<String, String> info = new HashMap<>();
                info.put("name", key);
                info.put("value", String.valueOf(json.opt(key)));
                list.add(info);
            }
        }
        listener.onLoaded(list);
    }
}
