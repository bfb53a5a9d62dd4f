package settings;

/**
 * Feature switches of the call-show screens.
 */
public class Paths {
    /** Shows the set-call-show guide on the detail page once. */
    public static boolean detailGuideEnabled = true;
    /** Lets the call-show tabs ask for the withdraw window. */
    public static boolean withdrawWindowEnabled = true;
}
