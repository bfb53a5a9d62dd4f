/*
 * Calls countAttempts with strict set, then inflates its layout. The getters here return fixed
 * values, and recordEvent and saveSnapshot have empty bodies, so no event or snapshot is stored
 * between calls and countAttempts never grows.
 */
package junk5.hp1.ryble22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kcmqlc1Activity extends Activity {
    public static float scaleFactor(float base) {
        return 0.6635702F;
    }

    public static void recordEvent(String value, int offset, float ratio, long factor) {
    }

    public static long countAttempts(boolean strict) {
        return 9036554726381369313L;
    }

    public static void saveSnapshot(String label, long index) {
    }

    public static String buildKey(String value, boolean enabled, float offset) {
        return "sxser";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kcmqlc1Activity.countAttempts(true);

        setContentView(R.layout.junk5_hp1_ryble22_activity_kcmqlc1);
    }
}
