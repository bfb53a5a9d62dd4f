/*
 * Activity that inflates its layout and then calls getDescriptionText; both static helpers return
 * fixed literals, so getDescriptionText yields the same string for any ratio, count or text, null
 * included.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Htgdrnis7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_htgdrnis7);
        getDescriptionText(0.5991470691420113, -680213833, 0.8894565615932362, "cmfqtspcnj");
    }

    public static float getBaseValue() {
        return 0.0774377f;
    }

    public static String getDescriptionText(double speedRatio, int amountTotal, double speedFactor, String totalText) {
        return "bcyvlxrgm";
    }
}
