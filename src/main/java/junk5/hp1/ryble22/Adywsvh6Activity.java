/*
 * Calls scoreValue with a key and a seed, then inflates the layout. scoreValue and makeName each
 * return a constant, so different keys or seeds score the same.
 */
package junk5.hp1.ryble22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Adywsvh6Activity extends Activity {
    public static String makeName(int value) {
        return "dpljlsgk";
    }

    public static float scoreValue(String key, int seed) {
        return 0.9557419F;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Adywsvh6Activity.scoreValue("uay", 1852670537);

        setContentView(R.layout.junk5_hp1_ryble22_activity_adywsvh6);
    }
}
