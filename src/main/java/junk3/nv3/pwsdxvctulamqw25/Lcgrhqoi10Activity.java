/*
 * Calls countSteps, discards its constant result, and then inflates this activity's layout.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lcgrhqoi10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lcgrhqoi10Activity.countSteps();
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_lcgrhqoi10);
    }

    public static long countSteps() {
        return 2937588751196325011L;
    }

    /**
     * Neither argument is read, so null text or any intensity is accepted.
     */
    public static void flashHint(String text, float intensity) {
    }
}
