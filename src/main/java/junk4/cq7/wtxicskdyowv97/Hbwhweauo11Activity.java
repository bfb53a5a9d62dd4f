/*
 * Calls nameForCode, then shows its layout on creation. Every static helper returns a fixed string
 * or int, or returns at once, without reading its parameters.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hbwhweauo11Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nameForCode returns one fixed string for any code, negative ones included. The result is
        // discarded.
        nameForCode(-1579394063);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_hbwhweauo11);
    }

    /**
     * Returns 1730570102 whatever the flag, double or int.
     */
    public static int rankOf(boolean smpleIn,double smpleIn2,int smpleIn3){
        return 1730570102;
    }

    public static String describeMode(boolean smpleIn,double smpleIn2,float smpleIn3){
        return "gvtfbom";
    }

    public static String nameForCode(int smpleIn){
        return "fyjimjecj";
    }

    public static void logEvent(long smpleIn,int smpleIn2,String smpleIn3){
        return ;
    }



}
