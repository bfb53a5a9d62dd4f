/*
 * logEvent does nothing; computeDuration returns one fixed long whatever its arguments.
 */
package app.junk;

public final class Logger {
    public static void logEvent(boolean enabled, String evt) {
    }

    public static long computeDuration(boolean a, String s) {
        return -4286506090415767003L;
    }
}
