/*
 * An Android activity that, when created, calls a constant-returning helper, drops its result, and
 * shows its layout resource. Its other helpers return fixed values or do nothing.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pqyrvo0Activity extends Activity {

    public static String detailText(long timeMarker) {
        return "scyebcokvy";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The string this returns is not kept, so the call has no effect on the screen.
        Pqyrvo0Activity.summaryText();
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_pqyrvo0);
    }

    /**
     * Returns false whatever the time, frequency or token is.
     */
    public static boolean isCompatible(long timeMarker, double frequency, String token) {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Empty body; both arguments are discarded.
     */
    public static void applyOffset(boolean isActive, double frequency) {
    }

    public static String summaryText() {
        return "onhtqfyudh";
    }
}
