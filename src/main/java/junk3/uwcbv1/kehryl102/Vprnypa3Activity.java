/*
 * Activity that calls buildNumber before inflating its layout; all three helpers return constants,
 * so isOutdated is false for any version.
 */
package junk3.uwcbv1.kehryl102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vprnypa3Activity extends Activity {
    public static String formatVersion(boolean flag, String label, long version) { return "hqo"; }
    public static boolean isOutdated(long version) { return false; }
    public static int buildNumber(long version) { return -1473012231; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long passed in is never read, and the fixed int returned is not kept.
        buildNumber(8155651428337553834L);
        setContentView(R.layout.junk3_uwcbv1_kehryl102_activity_vprnypa3);
    }
}
