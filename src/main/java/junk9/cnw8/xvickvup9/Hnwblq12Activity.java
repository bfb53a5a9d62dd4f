/*
 * Inflates a fixed layout on creation after calling getCodeFlag, which returns the same int for
 * both true and false and whose result is discarded.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hnwblq12Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCodeFlag(true);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_hnwblq12);
    }

    public static int getCodeFlag(boolean flag) {
        return -896357847;
    }


}
