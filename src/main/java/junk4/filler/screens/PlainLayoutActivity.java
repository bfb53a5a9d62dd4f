/*
 * Sets the layout on creation and does nothing else; its static helpers have empty bodies or
 * return true.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class PlainLayoutActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk4_fthvc2_nakec76_activity_cshveohta9);}
    public static void adjustZoom(float c,double g){}
    /**
     * Returns true unconditionally, because nothing is queried.
     */
    public static boolean hasPermission(){return true;}
    public static void refreshView(){}
}
