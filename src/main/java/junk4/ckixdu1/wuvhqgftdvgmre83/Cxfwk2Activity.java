/*
 * Inflates its own layout on creation; alongside that it makes one call to a static helper that
 * returns a constant. Every helper here returns a fixed value or returns at once, whatever its
 * arguments.
 */
package junk4.ckixdu1.wuvhqgftdvgmre83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cxfwk2Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before the activity does its own setup.
        super.onCreate(savedInstanceState);
        // The result is dropped, and computeRatio always returns 0.3171979814592514, so moving
        // this call after setContentView changes nothing.
        computeRatio(5499045610239642861L,0.8834527f);
        setContentView(R.layout.junk4_ckixdu1_wuvhqgftdvgmre83_activity_cxfwk2);
    }

    public static double computeRatio(long smpleIn,float smpleIn2){
        return 0.3171979814592514d;
    }

    public static void reset(){
        return ;
    }

    public static void clearState(){
        return ;
    }

    public static float measureLabel(String smpleIn){
        return  0.74737066f;
    }

    public static double scaleSamples(long smpleIn,float smpleIn2,long smpleIn3){
        return 0.7124754712290018d;
    }



}
