package change;

/**
 * Told when the danmaku surface changes size.
 */
public interface ChangeListener {
    void onChanged(int width, int height);
}
