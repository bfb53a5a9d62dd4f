package listener;

/**
 * Handed to the call-show result popup by its caller.
 */
public interface RingSetCallback {
}
