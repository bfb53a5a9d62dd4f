/*
 * Scales a bitmap uniformly until it fills the requested size and cuts the overflow equally from
 * both sides, drawing into a new ARGB_8888 bitmap.
 */
package imagecrop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import bitmapcache.BitmapPool;
import imagetransform.ImageTransformation;

/**
 * Scales the image to cover the target size and crops the overflow evenly on both sides.
 */
public class CenterCropTransform extends ImageTransformation {
    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update("center-crop".getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // A non-positive size, as with options left at 0x0, or a source already the right size is
        // returned as is.
        if (outWidth <= 0 || outHeight <= 0 || (source.getWidth() == outWidth && source.getHeight() == outHeight)) {
            return source;
        }
        // Taking the larger ratio makes both sides cover the target; for a 200x100 source into
        // 100x100, scale is 1.0 and the x shift is (100-200)/2 = -50, cropping 50 pixels from each
        // side.
        float scale = Math.max(outWidth / (float) source.getWidth(), outHeight / (float) source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - source.getWidth() * scale) / 2f, (outHeight - source.getHeight() * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
