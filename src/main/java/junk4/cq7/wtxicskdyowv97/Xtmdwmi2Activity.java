/*
 * Shows its layout on creation, then calls tallyCount. The static helpers return a literal or
 * return at once, and never read their arguments or any shared state.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xtmdwmi2Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_xtmdwmi2);
        // Runs after the content view is set; tallyCount returns -8520621558864453473L for any
        // inputs, and the value is dropped.
        tallyCount(-1417532065,0.44293755f,"tlik",-1790806209944528494L);
    }

    /**
     * Returns at once, so the timestamp is not recorded.
     */
    public static void touchTimestamp(long smpleIn){
        return ;
    }

    public static double ratioFor(String smpleIn,int smpleIn2,double smpleIn3){
        return 0.7679287845690081d;
    }

    public static long tallyCount(int smpleIn,float smpleIn2,String smpleIn3,long smpleIn4){
        return -8520621558864453473L;
    }

    public static void resetGauge(float smpleIn){
        return ;
    }



}
