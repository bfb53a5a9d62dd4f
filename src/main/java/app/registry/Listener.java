package app.registry;

/**
 * Receives the battery state that ListenerRegistry reads from each ACTION_BATTERY_CHANGED
 * broadcast.
 */
public interface Listener {
    void onAdInfo(AdInfo info);
}
