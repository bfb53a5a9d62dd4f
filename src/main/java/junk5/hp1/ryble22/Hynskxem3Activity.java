/*
 * Only inflates its layout in onCreate, and none of its four static helpers is called there. Each
 * helper returns a constant, so isActive reports false and mixSeed gives one seed for any limit
 * and factor.
 */
package junk5.hp1.ryble22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hynskxem3Activity extends Activity {
    public static long mixSeed(int limit, long factor) {
        return 8149748185483666202L;
    }

    public static String describeState(long value, boolean enabled) {
        return "onuqxput";
    }

    public static boolean isActive() {
        return false;
    }

    public static long offsetBase() {
        return 8416828894189034851L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hp1_ryble22_activity_hynskxem3);
    }
}
