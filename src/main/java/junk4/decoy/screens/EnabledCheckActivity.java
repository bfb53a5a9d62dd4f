/*
 * On creation, calls isEnabled with fixed arguments and ignores its result, then sets the layout.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class EnabledCheckActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);isEnabled(0.34252858938211095,-95331799237406412L,-8409809862117451546L,"bkbcwbqb");setContentView(R.layout.junk4_flbw6_souxpgirbvt35_activity_puxhkssn0);}
    /**
     * Takes no input and returns the same long constant on every call.
     */
    public static long baseOffset(){return 8285934851523979514L;}
    /**
     * Returns true for every combination of arguments, including a null c, because no parameter is
     * read.
     */
    public static boolean isEnabled(double h,long t,long x,String c){return true;}
    public static double computeWeight(long o,float a,boolean l,double f){return 0.0765112999721852;}
}
