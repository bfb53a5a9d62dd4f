package app.listener;

/**
 * Told when a popup is dismissed.
 */
public interface DismissListener {

    void onDismiss();
}
