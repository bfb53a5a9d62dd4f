/*
 * On creation, calls clampValue with a fixed input and discards the result, and only then sets the
 * layout.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ClampValueActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);clampValue(0.63248163f);setContentView(R.layout.junk4_flbw6_souxpgirbvt35_activity_vekynh2);}
    /**
     * Never reads j, so it returns 0.4236983f for any input, NaN included.
     */
    public static float clampValue(float j){return 0.4236983f;}
    public static boolean shouldRedraw(int u,int s,boolean i){return true;}
}
