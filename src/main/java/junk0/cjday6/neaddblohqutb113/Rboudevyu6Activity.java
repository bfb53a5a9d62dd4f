/*
 * An Android activity that shows one layout resource when it is created. Each static helper
 * returns a fixed boolean or long and never reads its arguments.
 */
package junk0.cjday6.neaddblohqutb113;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rboudevyu6Activity extends Activity {

    public static boolean checkWindow(long timeMarker, float intensity, String token) {
        return true;
    }

    public static long elapsedTicks(String token, long timeMarker, boolean isActive, int slot) {
        return 1845664333691771944L;
    }

    /**
     * Returns false for any input, null included, because the name is never read.
     */
    public static boolean validateName(String name) {
        return false;
    }

    public static long startTicks() {
        return -5641456702106322268L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The false result is dropped, so this check does not gate the layout call below.
        Rboudevyu6Activity.validateName("tavvjj");
        setContentView(R.layout.junk0_cjday6_neaddblohqutb113_activity_rboudevyu6);
    }

    public static long endTicks(long timeMarker, String token) {
        return -8997304231807877990L;
    }
}
