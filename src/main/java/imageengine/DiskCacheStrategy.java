package imageengine;

/**
 * What the image loader may keep on disk.
 */
public enum DiskCacheStrategy {
    ALL
}
