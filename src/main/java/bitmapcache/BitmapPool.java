package bitmapcache;

/**
 * Pool of reusable bitmaps handed to a BitmapTransform; the app's image loader keeps none and
 * passes null.
 */
public interface BitmapPool {
}
