package listener;

/**
 * A picked category: its position in the list and its label id.
 */
public interface ResultCallback {
    void onResult(int position, int labelId);
}
