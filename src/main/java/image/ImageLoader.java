/*
 * Builds a one-shot request per call and loads its image into an ImageView or a sized target.
 * Resource ids are shown at once on the calling thread. Strings are decoded on a three-thread pool
 * as a video frame, an http(s) download or a local file, optionally transformed, and posted back
 * to the main thread. A memory cache keyed by source and options skips repeat decodes, and a
 * per-view pending map lets a view show only its latest request's result.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import imageoption.ImageOptions;
import imagerequest.RequestOptions;
import imagetarget.SizedBitmapTarget;

/**
 * The app's image loader: with(context).load(url or resource).apply(options).into(view). Remote
 * images, files and video frames are decoded off the main thread and shown if the view still asks
 * for them.
 */
public final class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * LruCache counts each entry as one by default, so this holds at most 16 bitmaps and evicts
     * the least recently used.
     */
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<>(16);
    /**
     * Maps each view to the request it last started; weak keys let a discarded view be collected
     * along with its entry.
     */
    private static final Map<ImageView, Object> PENDING = new WeakHashMap<>();

    private ImageLoader() {
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    public static final class Request {
        private final Context context;
        private Object source;
        private ImageOptions options = new ImageOptions();

        Request(Context context) {
            this.context = context;
        }

        public Request load(String url) {
            source = url;
            return this;
        }

        public Request load(int resId) {
            source = resId;
            return this;
        }

        public Request loadDrawable(int resId) {
            return load(resId);
        }

        public Request apply(ImageOptions options) {
            this.options = options;
            return this;
        }

        /** The image is wanted as a bitmap (the only kind this loader decodes). */
        public Request asBitmap() {
            return this;
        }

        /** Loads the image at the target's size and hands it to the target on the main thread. */
        public void into(SizedBitmapTarget<Bitmap> target) {
            // Only URL or path sources are loaded here; a resource id returns without calling the
            // target, and a failed decode is not reported to it either.
            if (!(source instanceof String)) return;
            String url = (String) source;
            EXECUTOR.execute(() -> {
                Bitmap bitmap = decode(url);
                if (bitmap != null && options.transform != null) {
                    // The transform gets the target's own size, not options.width and height.
                    bitmap = options.transform.transform(null, bitmap, target.getWidth(), target.getHeight());
                }
                Bitmap result = bitmap;
                if (result != null) MAIN.post(() -> target.onResourceReady(result, null));
            });
        }

        public void into(ImageView view) {
            if (view == null) return;
            // Registering before any async work lets a later into() on the same view replace this
            // request, so this request's stale result is dropped at the check below.
            PENDING.put(view, this);
            if (options.placeholderId != 0) view.setImageResource(options.placeholderId);
            if (source instanceof Integer) {
                int resId = (Integer) source;
                // Raw resources are decoded synchronously into a bitmap; a read error leaves it
                // null, which shows the error image if one is set.
                if ("raw".equals(context.getResources().getResourceTypeName(resId))) {
                    Bitmap raw = null;
                    try (InputStream in = context.getResources().openRawResource(resId)) {
                        raw = BitmapFactory.decodeStream(in);
                    } catch (IOException ignored) {
                    }
                    show(view, raw);
                } else {
                    view.setImageResource(resId);
                }
                return;
            }
            String url = (String) source;
            // Frame time and transform with size go into the key so different renderings of one
            // URL get separate entries; for example, URL u with a frame at 0 ms and no transform
            // gives "u#0", while plain options give "u".
            String key = url + (options instanceof RequestOptions ? "#" + ((RequestOptions) options).frameMillis : "")
                    + (options.transform != null ? "#" + options.transform + "#" + options.width + "x" + options.height : "");
            Bitmap cached = options.skipMemoryCache ? null : MEMORY.get(key);
            if (cached != null) {
                show(view, cached);
                return;
            }
            EXECUTOR.execute(() -> {
                Bitmap bitmap = decode(url);
                if (bitmap != null && options.transform != null) {
                    bitmap = options.transform.transform(null, bitmap, options.width, options.height);
                }
                if (bitmap != null && !options.skipMemoryCache) MEMORY.put(key, bitmap);
                Bitmap result = bitmap;
                MAIN.post(() -> {
                    // Shows the result only if this request is still the view's latest; a null
                    // result falls back to the error image.
                    if (PENDING.get(view) == this) show(view, result);
                });
            });
        }

        private void show(ImageView view, Bitmap bitmap) {
            PENDING.remove(view);
            if (bitmap != null) view.setImageBitmap(bitmap);
            else if (options.errorId != 0) view.setImageResource(options.errorId);
        }

        private Bitmap decode(String url) {
            if (url == null || url.isEmpty()) return null;
            try {
                if (options instanceof RequestOptions && ((RequestOptions) options).frameMillis >= 0) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        if (url.startsWith("http")) retriever.setDataSource(url, new HashMap<>());
                        else retriever.setDataSource(url);
                        // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000.
                        return retriever.getFrameAtTime(((RequestOptions) options).frameMillis * 1000);
                    } finally {
                        retriever.release();
                    }
                }
                // The prefix also matches https; 10-second connect and read timeouts bound the
                // wait.
                if (url.startsWith("http")) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                }
                return BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring(7) : url);
            } catch (Exception e) {
                // Any failure, including a network or retriever error, yields null, which callers
                // treat as no image.
                return null;
            }
        }
    }
}
