package app.popup2;

/**
 * Marks the holder of a popup's listeners and callbacks.
 */
public interface PopupCallbacks {
}
