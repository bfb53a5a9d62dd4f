/*
 * Shows one layout with no other work in onCreate. The three boolean checks return false for every
 * input and clearBuffer has an empty body, so none of them holds or changes state.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lbwleigxg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_lbwleigxg3);
    }

    public static void clearBuffer() {
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isValid(int value) {
        return false;
    }

    public static boolean checkLimit(int val, double ratio, int limit, String text) {
        return false;
    }
}
