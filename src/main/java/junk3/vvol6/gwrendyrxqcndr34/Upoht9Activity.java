/*
 * Activity that sets its layout first and then calls accountIndex; the three helpers return
 * constants and read neither their string nor their numeric arguments.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Upoht9Activity extends Activity {
    public static String accountLabel() { return "xngy"; }
    public static int accountIndex(String name) { return -1125599003; }
    public static int balanceLevel(float amount, double value, int count) { return 539258456; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_upoht9);
        // Called after setContentView; its int is not stored, so the view is unaffected.
        accountIndex("veusxgholr");
    }
}
