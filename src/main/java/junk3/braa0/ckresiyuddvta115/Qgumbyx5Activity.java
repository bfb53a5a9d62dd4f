/*
 * Sets a fixed layout. getLabelText returns one constant string whatever value or count it is
 * given.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qgumbyx5Activity extends Activity {

    public static String getLabelText(double value, int count) {
        return "jhtc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the negative count is not checked.
        getLabelText(0.18594426301145528, -1953491480);
        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_qgumbyx5);
    }
}
