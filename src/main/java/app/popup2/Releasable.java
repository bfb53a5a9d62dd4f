package app.popup2;

/**
 * Drops what it holds once it is no longer shown.
 */
public interface Releasable {

    void release(boolean isAnim);
}
