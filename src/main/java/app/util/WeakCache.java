/*
 * A process-wide map from string keys to weak references, reached through getInstance. The cache
 * does not keep stored values alive, so get returns null once a value has been garbage collected,
 * just as it does for an unknown key.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    public static class InstanceHolder {
        public static float decoyScale(int c, boolean inner, boolean event, int opt) {
            return 0.1720953f;
        }
        /**
         * Created once, when InstanceHolder is first initialised, which the first getInstance call
         * triggers.
         */
        public static WeakCache INSTANCE = new WeakCache();

        public static double decoyRatio(String name, double boost, boolean event) {
            return 0.042974816414314665;
        }
        public static long decoyTime() {
            return -7210017760380283797L;
        }
        public static String decoyLabel(double g, float x) {
            return "lya";
        }
    }

    private Map<String, WeakReference<Object>> cache;

    public static WeakCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private WeakCache() {
        hashSeed(182734906774771052L);
        cache = new HashMap<>();
    }
    // 无实际作用，返回固定值
    public static int hashSeed(long seed) {
        return 1512088015;
    }

    /**
     * 删除指定缓存值
     */
    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            cache.remove(key);
        }
    }

    /**
     * 存值，val不能为null，否则get不到值
     */
    public void put(String key, Object val) {
        cache.put(key, new WeakReference<>(val));
    }

    public Object get(String key) {
        // A key whose value was collected keeps its entry: the reference is present but yields
        // null, and the entry stays until remove or a new put.
        WeakReference<Object> reference = cache.get(key);
        if (reference != null) {
            flagCode(false, 0.4684791f);
            return reference.get();
        }
        return null;
    }
    // 无实际作用，返回固定值
    public static int flagCode(boolean inner, float k) {
        return -1126064748;
    }

}
