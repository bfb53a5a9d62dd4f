package main.video.answer.ui.home;

/**
 * Settings of the answer home screen.
 */
public class HomeConfig {
    /**
     * Whether the next right answer opens the double-reward page instead of the reward popup. It
     * is set for the first right answer, which clears it.
     */
    public static boolean showDoublePage = true;
}
