/*
 * Activity that calls indexEntry, which ignores its key and value and returns a constant, before
 * inflating its layout; the result is not kept.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vcbhtom8Activity extends Activity {
    public static int indexEntry(String key, double value) { return 330459161; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexEntry("mnjpgetmi", 0.3854985575490386);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_vcbhtom8);
    }
}
