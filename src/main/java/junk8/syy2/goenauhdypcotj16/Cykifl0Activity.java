/*
 * Activity that calls a static helper, discards the fixed string it returns, then inflates its
 * layout.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cykifl0Activity extends Activity {
    public static String getTitle(boolean flagVal, long seedVal, String textVal, int num) {
        String s = "rhjrygv";
        return s;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped and getTitle reads none of its arguments, so nothing here changes
        // what follows.
        Cykifl0Activity.getTitle(true, 8745951394638155728L, "qhqbdax", -356306676);
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_cykifl0);
    }
}
