/*
 * Calls sampleRate, then shows its layout on creation. Both static helpers return a fixed double
 * whatever they are given.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xcgvdy10Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always 0.3652451204535436; the result is discarded.
        sampleRate();
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_xcgvdy10);
    }

    public static double sampleRate(){
        return 0.3652451204535436d;
    }

    public static double gaugeLevel(String smpleIn,float smpleIn2,float smpleIn3,boolean smpleIn4){
        return 0.9504895651977832d;
    }



}
