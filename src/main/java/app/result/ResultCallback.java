package app.result;

/**
 * Result hub set up when the SDK starts. Nothing in the app registers with it yet, so there is
 * nothing to prepare.
 */
public class ResultCallback {

    public static void init() {
    }
}
