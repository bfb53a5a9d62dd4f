package flags;

/**
 * Feature switches of the call-show detail page.
 */
public class Paths {
    /** Shows the set-call-show button and the WeChat-bell entry. */
    public static boolean videoEnabled = true;
    /** With the A/B meta value set, picks the full-screen ad (true) over the reward ad. */
    public static boolean videoTypeEnabled = true;
}
