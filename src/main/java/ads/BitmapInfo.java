/*
 * Pairs a Bitmap with a SplashCallback; both start null.
 */
package ads;

import android.graphics.Bitmap;

public class BitmapInfo {
    public Bitmap bitmap;
    public SplashCallback extraInfo;
}
