package vch.qqf.common.utils;

import android.animation.ValueAnimator;

/**
 * Animations keep their length when the system animator scale is set to 0 or changed.
 */
public class AnimationUtil {

    public static void fixDurationScale() {
        try {
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // not available on this platform: animations keep the system scale
        }
    }
}
