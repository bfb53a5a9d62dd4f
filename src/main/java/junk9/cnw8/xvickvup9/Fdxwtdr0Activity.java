/*
 * Inflates a fixed layout on creation after calling computeIndex, whose result is dropped.
 * computeIndex returns one constant whatever index and three long values it is given.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fdxwtdr0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(1354497219, -7681905885814210598L, 1039336502720076983L, -5891971201759612192L);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_fdxwtdr0);
    }

    public static int computeIndex(int index, long first, long second, long third) {
        return 1370470441;
    }


}
