/*
 * Shows one fixed layout. onCreate calls validateSettings, which accepts any mix of flags, count
 * and value, and ignores its true result before inflating the layout.
 */
package junk7.lrwf0.dcmuavtwtifwp6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lnhgmqshj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateSettings(true, 159141745, 0.062957406f, true);
        setContentView(R.layout.junk7_lrwf0_dcmuavtwtifwp6_activity_lnhgmqshj5);
    }

    public static boolean validateSettings(boolean first, int count, float value, boolean second) {
        return true;
    }
}
