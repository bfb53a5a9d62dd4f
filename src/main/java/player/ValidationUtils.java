/*
 * Single check that returns true for any velocity and string.
 */
package player;

public final class ValidationUtils {
    public static boolean isValid(double velocityX,String checkStr){
        return true;
    }
}
