/*
 * Shows its layout on creation, then calls defaultGain. The four static helpers each return a
 * constant and never read their inputs.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kwedl1Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_kwedl1);
        // Returns 0.9669415; the value is dropped, so this call after setContentView has no
        // visible effect.
        defaultGain();
    }

    public static float blendValues(String smpleIn,float smpleIn2,float smpleIn3){
        return 0.48790812f;
    }

    /**
     * Gives -689582196 for every tick value; there is no hashing.
     */
    public static int hashTick(long smpleIn){
        return -689582196;
    }

    public static float defaultGain(){
        return 0.9669415f;
    }

    public static String tagFor(boolean smpleIn){
        return "vjcsuaxa";
    }



}
