/*
 * Calls logSnapshot, then sets its layout on creation. Each static helper returns a constant or
 * returns at once, ignoring its parameters.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ucovl12Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logSnapshot returns immediately, so nothing is written and the arguments are lost.
        logSnapshot("hgwny",-6959172382505563875L,false);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_ucovl12);
    }

    public static void logSnapshot(String smpleIn,long smpleIn2,boolean smpleIn3){
        return ;
    }

    /**
     * Gives 2292148533477768940L for every combination of inputs.
     */
    public static long deriveStamp(long smpleIn,float smpleIn2,long smpleIn3,boolean smpleIn4){
        return 2292148533477768940L;
    }

    public static boolean checkRange(double smpleIn,double smpleIn2,String smpleIn3){
        return false;
    }



}
