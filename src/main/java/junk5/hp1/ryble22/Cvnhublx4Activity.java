/*
 * Passes a count to adjustCount, which ignores it and returns a fixed int, then inflates the
 * screen's layout.
 */
package junk5.hp1.ryble22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cvnhublx4Activity extends Activity {
    /**
     * The result does not follow count: any input, zero or a negative included, maps to the same
     * value.
     */
    public static int adjustCount(int count) {
        return -571486746;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Cvnhublx4Activity.adjustCount(-162073438);

        setContentView(R.layout.junk5_hp1_ryble22_activity_cvnhublx4);
    }
}
