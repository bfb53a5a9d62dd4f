/*
 * Sets the placeholder at once, then downloads and decodes the image on one background thread. It
 * posts the result back to the main thread and applies it only if the view still belongs to the
 * same URL.
 */
package vch.qqf.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a URL into an ImageView. The placeholder shows first and stays when the
 * image cannot be had; a width or height above 0 scales the image to it.
 */
public class QfqImageUtil {
    /**
     * One daemon thread, so loads run in order and never keep the process alive.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qfq-image");
        t.setDaemon(true);
        return t;
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void load(ImageView view, String url, int width, int height, int errorRes, int placeholderRes) {
        if (view == null) {
            return;
        }
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        // The view's tag records the latest URL requested for it.
        view.setTag(url);
        // An empty URL leaves the placeholder and never applies errorRes.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                // Scales only when both sizes are above 0, and ignores the aspect ratio: 400x200
                // asked as 100x100 comes out squashed.
                if (bitmap != null && width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
            } catch (Exception ignored) {
                // the placeholder stays
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> {
                // A recycled view drops stale results: if A then B was asked and A finishes last,
                // the tag is B and A is discarded.
                if (!url.equals(view.getTag())) {
                    return;
                }
                if (result != null) {
                    view.setImageBitmap(result);
                } else if (errorRes != 0) {
                    view.setImageResource(errorRes);
                }
            });
        });
    }
}
