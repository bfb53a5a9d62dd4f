/*
 * Shows one screen, setting its layout before calling checkToken, whose result is dropped; both
 * static helpers return constants.
 */
package junk9.dpo6.vjkejh96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Haenlx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dpo6_vjkejh96_activity_haenlx0);
        checkToken("rvueklm");
    }
    /**
     * Any token, null included, yields true.
     */
    public static boolean checkToken(String token) {
        return true;
    }
    public static long computeDelay() {
        return 5709077968669684914L;
    }
}
