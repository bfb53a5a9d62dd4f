package listener;

/**
 * Told when a popup is closed by its close button.
 */
public interface CloseCallback {
    void onClose();
}
