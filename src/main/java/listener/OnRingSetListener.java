package listener;

/**
 * The action button of a ringtone or permission popup was pressed.
 */
public interface OnRingSetListener {
    void onRingSet();
}
