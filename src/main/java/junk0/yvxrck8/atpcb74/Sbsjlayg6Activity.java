/*
 * Computes a stamp from a fixed delta and ratio, then inflates its layout.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sbsjlayg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(577777429, 0.5982964831779383);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_sbsjlayg6);
    }

    /**
     * Returns one fixed long without reading delta or ratio, so a large delta such as 577777429
     * makes no difference.
     */
    public static long computeStamp(int delta, double ratio) {
        return 5394797606330415631L;
    }
}
