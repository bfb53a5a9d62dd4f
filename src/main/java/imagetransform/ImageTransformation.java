package imagetransform;

import imageengine.BitmapTransform;

/**
 * A bitmap transform that can be given to the image loader in a chain with others.
 */
public abstract class ImageTransformation extends BitmapTransform {
}
