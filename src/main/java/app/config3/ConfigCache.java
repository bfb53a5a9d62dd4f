/*
 * Keeps one process-wide JSON configuration that is set once and then read many times. initialize
 * stores a private copy on its first successful call and then notifies every registered
 * CacheListener. getConfig hands out a fresh copy on each call, so callers cannot alter the cached
 * one. A listener only hears about an initialization that happens after it was added.
 */
package app.config3;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存配置
 */
public class ConfigCache {
    /**
     * Written only inside the synchronized initialize but read without a lock by getConfig;
     * volatile makes the stored copy visible to those readers.
     */
    private volatile JSONObject cachedConfig;

    public static class SingletonHolder {
        private static final ConfigCache instance = new ConfigCache();

        private SingletonHolder() {
        }

        public static ConfigCache getInstance() {
            return SingletonHolder.instance;
        }
    }

    public static ConfigCache getInstance() {
        return ConfigCache.SingletonHolder.getInstance();
    }

    /**
     * Copy-on-write lets addListener run while notifyListeners iterates; the loop walks a snapshot
     * and skips listeners added mid-loop.
     */
    private CopyOnWriteArrayList<CacheListener> listeners;

    private void notifyListeners() {
        for (CacheListener listener : listeners) {
            // Every notification passes key 0.
            listener.onChanged(0);
        }
    }

    /**
     * config 缓存对象
     *
     * @return 缓存的配置信息
     */
    public JSONObject getConfig() {
        if (cachedConfig != null) {
            try {
                // A copy is made by re-parsing the serialized text, so changes to the returned
                // object never reach the cache.
                return new JSONObject(cachedConfig.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * 初始化配置缓存，只有第一次初始化有效
     */
    public synchronized boolean initialize(JSONObject config) {
        // Once a config is stored, later calls change nothing, notify no one and still return
        // true.
        if (cachedConfig == null) {
            try {
                // A null config throws NullPointerException here; only JSONException is caught,
                // which leaves the cache null and returns false.
                cachedConfig = new JSONObject(config.toString());
                notifyListeners();
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    /**
     * 添加监听，配置初始化时通知
     *
     * @param listener 监听接口
     */
    public void addListener(CacheListener listener) {
        listeners.add(listener);
    }

    private ConfigCache() {
        listeners = new CopyOnWriteArrayList<>();
    }
}
