/*
 * On creation, calls sampleLevel with fixed arguments and discards the double, then sets the
 * layout. The remaining static helpers either return constants or have empty bodies.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SampleLevelActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);sampleLevel(-1025961220,true,0.9447281f);setContentView(R.layout.junk4_fthvc2_nakec76_activity_dyqoyumi5);}
    public static float thresholdValue(){return 0.6241854f;}
    public static String describeState(double g,float t,long n){return "tmlpuj";}
    /**
     * Has an empty body, so a null v causes no error and no change is recorded.
     */
    public static void notifyChange(long y,double l,String v,boolean r){}
    /**
     * Ignores a, p and x and returns 0.2527785058791522 on every call.
     */
    public static double sampleLevel(int a,boolean p,float x){return 0.2527785058791522;}
    public static String tagFor(long q){return "vrxu";}
}
