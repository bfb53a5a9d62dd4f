/*
 * Draws the source through a clamped bitmap shader into a rounded rectangle of the source's own
 * size, leaving the cut corners transparent.
 */
package imagecrop;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import bitmapcache.BitmapPool;
import imagetransform.ImageTransformation;

/**
 * Rounds the image's corners with the given radius in pixels.
 */
public class RoundedCornersTransform extends ImageTransformation {
    private final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The radius is part of the digest, so transforms with different radii give different
        // cache keys.
        messageDigest.update(("rounded-corners-" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The output keeps the source size; outWidth and outHeight do not resize it.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved edges; a radius of 0 gives square corners.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }
}
