/*
 * Calls titleFor on creation, then shows its layout. The static helpers return literal values
 * without reading their arguments, so no input changes their result.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oevpainby6Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleFor always returns a fixed four-letter string; it is discarded before the layout is
        // set.
        titleFor(-7833700785297029949L,0.4162541471042075d);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_oevpainby6);
    }

    public static double estimateWeight(long smpleIn,float smpleIn2,boolean smpleIn3){
        return 0.9768032704960105d;
    }

    public static int countSteps(boolean smpleIn,double smpleIn2){
        return -1298277333;
    }

    /**
     * Returns false even for NaN or infinite input.
     */
    public static boolean isSaturated(double smpleIn){
        return false;
    }

    public static String titleFor(long smpleIn,double smpleIn2){
        return "iufx";
    }



}
