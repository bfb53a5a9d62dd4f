// Stand-in for the video cache proxy (danikula videocache's HttpProxyCacheServer, named
// proxy.source.VideoCacheProxy by the project), which no registry serves. It runs no local proxy:
// remote URLs are handed to the player as they are, and a URL counts as cached when a file for it
// lies in the cache folder.
package proxy.source;

import android.content.Context;

import java.io.File;

public class VideoCacheProxy {
    private final File cacheDir;

    public VideoCacheProxy(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        return cached.exists() ? cached.getAbsolutePath() : url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    private File cacheFile(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + ".mp4");
    }
}
