package imagetransition;

/**
 * How a loaded image enters its target; the image loader hands none (the image is set at once).
 */
public interface ResourceTransition<T> {
}
