/*
 * On creation, calls windowDelay and discards its value, then sets the layout.
 */
package junk4.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class WindowDelayActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);windowDelay();setContentView(R.layout.junk4_flbw6_souxpgirbvt35_activity_ysxcvpfag4);}
    /**
     * Returns a fixed negative long, so a caller that treats it as a delay would get a value below
     * zero.
     */
    public static long windowDelay(){return -7138317002050754670L;}
    /**
     * Has an empty body, so calling it leaves every field and view unchanged.
     */
    public static void resetState(int a,float h,int s,boolean u){}
}
