/*
 * Calls formatLabel, which returns one literal for any factor, then inflates the activity's
 * layout; the label is neither shown nor kept.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vmbqplul6Activity extends Activity {
    public static String formatLabel(double factor) {
        return "qhalpyygq";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vmbqplul6Activity.formatLabel(0.41100638094917785);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_vmbqplul6);
    }
}
