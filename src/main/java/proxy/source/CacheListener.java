/*
 * Callback that receives a cache file, its URL and the percentage available.
 */
package proxy.source;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
