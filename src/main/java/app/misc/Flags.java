/*
 * Two bit-flag constants, two static methods with fixed results, and an annotation kept only in
 * source.
 */
package app.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Flags {

    public static final int MODE_FIRST = 1;
    /**
     * Distinct bits, so both combined give 1 | 2 = 3.
     */
    public static final int MODE_SECOND = 1 << 1;

    public static float scaleFlag(double a, boolean b) {
        return 0.4585696F;
    }

    public static boolean isEnabledFor(boolean s, double h, double rF) {
        return false;
    }

    /**
     * Source retention means reflection cannot see this annotation at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }
}
