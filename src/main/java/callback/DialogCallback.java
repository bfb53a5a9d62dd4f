package callback;

/**
 * The two ways out of a tip dialog.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
