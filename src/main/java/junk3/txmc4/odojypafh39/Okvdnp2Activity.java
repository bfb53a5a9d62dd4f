/*
 * Activity that calls computeShareCode, whose body returns one fixed int whatever id and value it
 * gets, and then sets its layout from resources.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Okvdnp2Activity extends Activity {
    public static int computeShareCode(long id, float value) { return -406544150; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareCode(8631138954096502701L, 0.5034181F);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_okvdnp2);
    }
}
