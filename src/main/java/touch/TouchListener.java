package touch;

/**
 * Listener that the danmaku layer keeps for touches on its surface.
 */
public interface TouchListener {
}
