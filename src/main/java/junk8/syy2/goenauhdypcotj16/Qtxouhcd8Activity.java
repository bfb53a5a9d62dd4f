/*
 * Activity that calls countItems, discards the constant count, then inflates its layout.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qtxouhcd8Activity extends Activity {
    /**
     * Returns the same negative int for any ratio, seed or text, including null text, since none
     * is read.
     */
    public static int countItems(double ratio, long seedVal, String textVal) {
        int num = -1203800202;
        return num;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qtxouhcd8Activity.countItems(0.3205888847755266, -865082036980113366L, "jti");
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_qtxouhcd8);
    }
}
