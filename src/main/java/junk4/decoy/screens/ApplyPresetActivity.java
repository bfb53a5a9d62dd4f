/*
 * Inflates this screen's layout on creation and then calls applyPreset with fixed arguments. Every
 * static helper here ignores its parameters, and those that return a value return a constant.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ApplyPresetActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk4_flbw6_souxpgirbvt35_activity_jihgxlcl3);applyPreset(0.9668597f,0.49068039490718574,"yftlbe",-4550656623711453145L);}
    /**
     * Has an empty body, so the call from onCreate changes no state and has no effect beyond the
     * call itself.
     */
    public static void applyPreset(float f,double k,String r,long u){}

    public static void logEvent(float f,String n){}
    public static String formatTitle(String g,double x,float p){return "npbyjtvd";}
    public static int bucketIndex(long o){return 1540395688;}
}
