package imageengine;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import bitmapcache.BitmapPool;

/**
 * A change applied to a decoded bitmap before it is shown; updateDigest names it for the cache key.
 */
public abstract class BitmapTransform {
    public abstract void updateDigest(MessageDigest messageDigest);

    public abstract Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight);
}
