/*
 * Calls applyFlags with three false values, then shows its layout. Neither static helper reads
 * state or arguments.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ghdjd0Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyFlags returns at once, so the three flags change nothing.
        applyFlags(false,false,false);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_ghdjd0);
    }

    public static void applyFlags(boolean smpleIn,boolean smpleIn2,boolean smpleIn3){
        return ;
    }

    /**
     * Always gives 0.8516254; no caller is shown here.
     */
    public static float readDefaultRate(){
        return 0.8516254f;
    }



}
