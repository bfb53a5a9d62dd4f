/*
 * Sets its layout on creation after calling mixLevel, a static helper that returns one fixed float
 * whatever it is given.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Egyiesxmv5Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.13659489 regardless of inputs; the value is not stored.
        mixLevel(0.71448416f,"gblnuu",-2799551621210238348L);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_egyiesxmv5);
    }

    public static float mixLevel(float smpleIn,String smpleIn2,long smpleIn3){
        return 0.13659489f;
    }



}
