/*
 * Sets the layout first, then calls isCancelled with fixed arguments and ignores the boolean it
 * returns.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CancelCheckActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk4_fthvc2_nakec76_activity_yaaag0);isCancelled(8547601402203204822L,1884489062,0.8781420561625337);}
    public static double slopeAt(long b,float k){return 0.033399756891301036;}
    public static float offsetAt(long e,boolean w,boolean y,boolean d){return 0.65289116f;}
    /**
     * Returns true whatever its four arguments are.
     */
    public static boolean isVisibleNow(long r,int u,boolean c,int s){return true;}
    /**
     * Returns false for any f, k and n, so a check built on it would never see a cancellation.
     */
    public static boolean isCancelled(long f,int k,double n){return false;}
}
