package ads.api;

/**
 * Something drawn on screen that can be hit by a touch.
 */
public interface TouchGate {
    boolean isInside(float x, float y);
}
