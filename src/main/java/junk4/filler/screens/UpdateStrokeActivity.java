/*
 * On creation, calls updateStroke with fixed arguments, then sets the layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class UpdateStrokeActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);updateStroke(0.97758275f,false);setContentView(R.layout.junk4_fthvc2_nakec76_activity_cfcrl2);}
    /**
     * Has an empty body, so the call from onCreate has no effect.
     */
    public static void updateStroke(float b,boolean u){}
    /**
     * Returns 0.81416166f and reads neither d nor l.
     */
    public static float scaleBy(float d,int l){return 0.81416166f;}
}
