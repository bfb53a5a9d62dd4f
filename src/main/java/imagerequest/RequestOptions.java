package imagerequest;

import imageengine.DiskCacheStrategy;
import imageoption.ImageOptions;

/**
 * Image options that take one frame of a video, at frameMillis, as the image.
 */
public class RequestOptions extends ImageOptions {
    public long frameMillis = -1;
    public DiskCacheStrategy cacheStrategy;

    public static RequestOptions withFrame(long millis) {
        RequestOptions options = new RequestOptions();
        options.frameMillis = millis;
        return options;
    }

    public RequestOptions setCacheStrategy(DiskCacheStrategy strategy, int priority) {
        cacheStrategy = strategy;
        return this;
    }
}
