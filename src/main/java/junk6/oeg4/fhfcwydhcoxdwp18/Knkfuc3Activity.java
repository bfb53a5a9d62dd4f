/*
 * Screen that calls buildTitle once with a literal id before inflating its layout.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Knkfuc3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTitle(7345082542125827474L);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_knkfuc3);
    }

    /**
     * Returns one literal for every id, so the title never varies.
     */
    public static String buildTitle(long id) {
        return "kugtattsr";
    }
}
