package imagetransform;

import imagecrop.RoundedCornersTransform;

/**
 * Rounds the corners of a bitmap with the given radius in pixels: the same work as
 * RoundedCornersTransform, under the name the call-show lists use.
 */
public class CircleTransform extends RoundedCornersTransform {

    public CircleTransform(int radius) {
        super(radius);
    }
}
