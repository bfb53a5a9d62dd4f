/*
 * On creation, calls buildCaption with fixed flags and floats and ignores the returned string
 * before setting the layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CaptionActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);buildCaption(true,true,0.18800992f,0.5229719f);setContentView(R.layout.junk4_fthvc2_nakec76_activity_rpmupd8);}
    public static float brightnessLevel(double r){return 0.8934305f;}
    /**
     * Returns "bouaqvlrch" and ignores all of its arguments.
     */
    public static String buildCaption(boolean w,boolean f,float x,float z){return "bouaqvlrch";}
    /**
     * Has an empty body, so no tint is stored or applied.
     */
    public static void applyTint(float m,boolean e){}
    public static String captionFor(boolean n,long b,int p){return "onhtydepyv";}
}
