/*
 * Sets the layout first, then calls measureWidth with a fixed value and drops the returned float.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class MeasureWidthActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk4_flbw6_souxpgirbvt35_activity_mdslcdfk5);measureWidth(0.06258045850307659);}
    /**
     * Returns 0.9512317f whatever g holds, so the result does not depend on the argument.
     */
    public static float measureWidth(double g){return 0.9512317f;}

}
