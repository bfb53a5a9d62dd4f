/*
 * Mutable option holder filled by chained setters that each return the same object, so build()
 * just ends the chain. The image loader reads the fields directly: a zero resource id means no
 * placeholder or error image, and a zero width and height make center crop keep the source.
 */
package imageoption;

import imageengine.BitmapTransform;

/**
 * How the image loader decodes and shows one image: target size, transform, placeholder and error
 * images, memory caching.
 */
public class ImageOptions {
    public int width;
    public int height;
    public BitmapTransform transform;
    public int placeholderId;
    public int errorId;
    public boolean skipMemoryCache;

    public ImageOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageOptions transform(BitmapTransform transform) {
        this.transform = transform;
        return this;
    }

    /** Applies the transforms one after the other, in the order given. */
    public ImageOptions transform(BitmapTransform[] transforms) {
        // Wraps the array in a single transform because the options hold only one; setting a
        // transform again replaces the whole chain.
        this.transform = new BitmapTransform() {
            @Override
            public void updateDigest(java.security.MessageDigest messageDigest) {
                for (BitmapTransform t : transforms) {
                    t.updateDigest(messageDigest);
                }
            }

            @Override
            public android.graphics.Bitmap transform(bitmapcache.BitmapPool pool, android.graphics.Bitmap source, int outWidth, int outHeight) {
                android.graphics.Bitmap result = source;
                for (BitmapTransform t : transforms) {
                    // Each transform receives the previous one's output, so {center crop, rounded
                    // corners} crops first and then rounds the cropped image; digests are fed in
                    // the same order.
                    result = t.transform(pool, result, outWidth, outHeight);
                }
                return result;
            }
        };
        return this;
    }

    public ImageOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public ImageOptions error(int resId) {
        errorId = resId;
        return this;
    }

    public ImageOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public ImageOptions build() {
        return this;
    }
}
