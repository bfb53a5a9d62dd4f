package imagetransform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import bitmapcache.BitmapPool;
import imageengine.BitmapTransform;

/**
 * Rounds the corners of a bitmap with the given radius in pixels.
 */
public class CircleTransform extends BitmapTransform {
    private final int radius;

    public CircleTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(("CircleTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }
}
