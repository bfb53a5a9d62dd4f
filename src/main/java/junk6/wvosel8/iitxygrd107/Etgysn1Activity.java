/*
 * Displays one screen from its layout resource and only then calls buildToken; buildToken and
 * checkThreshold return constants, so strict mode and the tag have no effect on the token.
 */
package junk6.wvosel8.iitxygrd107;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Etgysn1Activity extends Activity {

    public static long buildToken(float quantity, boolean strict, String tag) {
        return -30720403062882452L;
    }

    public static boolean checkThreshold(float target) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wvosel8_iitxygrd107_activity_etgysn1);
        buildToken(0.09206855F, false, "wapnpogd");
    }
}
