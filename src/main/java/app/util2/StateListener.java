/*
 * Callback with three notifications: an update carrying state and count, a reset, and a value
 * change.
 */
package app.util2;

public interface StateListener {
    void onUpdate(boolean state, int count);
    void onReset();
    void onChanged(int newValue, boolean changed);
}
