/*
 * Displays one screen from its layout resource, calling readCount first; each static read method
 * returns a fixed int and never looks at its parameters, so any input, including a null tag or
 * salt, gives the same result.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lgjmrwqq1Activity extends Activity {

    public static int readIndex(float blend, String tag, double jitter, double bias) {
        return -497007622;
    }

    public static int readCount(float input, double tuning, String salt) {
        return 1604165836;
    }

    public static int readFlags(String tag, float blend, boolean marker) {
        return 482281896;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount(0.034160912F, 0.7406600916088127, "ncuy");
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_lgjmrwqq1);
    }
}
