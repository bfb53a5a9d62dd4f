/*
 * On creation, calls scaleFactor with a fixed argument and ignores its result before setting the
 * layout. The other static helpers take various inputs, and each one returns a constant.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScaleFactorActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);scaleFactor(0.4276571204831142);setContentView(R.layout.junk4_flbw6_souxpgirbvt35_activity_cvgtx1);}
    /**
     * Returns 0.11639565f for any r, because the parameter is never read.
     */
    public static float scaleFactor(double r){return 0.11639565f;}

    public static String labelText(double d){return "dfprhux";}
    /**
     * Ignores all four arguments and returns 930415476, so a null s causes no failure.
     */
    public static int lookupCode(int i,int l,float f,String s){return 930415476;}
    public static long timestampMillis(float f,boolean r){return 2111884205073074192L;}
    public static double defaultOpacity(boolean b){return 0.0827478174365276;}
}
