/*
 * Callback that ConfigCache invokes, with key 0, once its configuration is first stored.
 */
package app.config3;

public interface CacheListener {
    void onChanged(final int key);
}
