package imagetarget;

import imagetransition.ResourceTransition;

/**
 * A target of the image loader that is not a view: it asks for the image at a fixed size and
 * receives it once loaded.
 */
public abstract class SizedBitmapTarget<T> {
    private final int width;
    private final int height;

    public SizedBitmapTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public abstract void onResourceReady(T resource, ResourceTransition<? super T> transition);
}
