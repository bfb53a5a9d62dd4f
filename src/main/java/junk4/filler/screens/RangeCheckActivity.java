/*
 * On creation, calls isInRange with fixed values and ignores the result before setting the layout.
 * Each of the other static helpers returns a constant.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RangeCheckActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);isInRange(0.13947046f,0.1733399111186148);setContentView(R.layout.junk4_fthvc2_nakec76_activity_jcitby4);}
    /**
     * Returns true for any h and s, so there is no bound for a value to fall outside of.
     */
    public static boolean isInRange(float h,double s){return true;}
    public static boolean isExpired(long m,double a,long l){return true;}
    public static double ratioOf(int z,boolean x){return 0.14559514279894714;}
    public static String nameFor(int m){return "koixhbaqs";}
    /**
     * Returns a fixed negative long, whatever f and d are.
     */
    public static long deadlineMillis(double f,float d){return -6469204507686951629L;}
}
