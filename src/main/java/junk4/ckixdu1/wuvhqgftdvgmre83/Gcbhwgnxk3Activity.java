/*
 * Sets the screen to its own layout on creation. Before that it calls calculateStep, one of three
 * static helpers that return a constant or nothing.
 */
package junk4.ckixdu1.wuvhqgftdvgmre83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gcbhwgnxk3Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always yields -1483511800, whatever the four arguments, and the value is not kept, so
        // this line has no effect on the activity.
        calculateStep(1206160270,false,0.81181747f,0.037981153f);
        setContentView(R.layout.junk4_ckixdu1_wuvhqgftdvgmre83_activity_gcbhwgnxk3);
    }

    public static void applyOffset(int smpleIn,int smpleIn2){
        return ;
    }

    public static void updateLevel(long smpleIn,float smpleIn2){
        return ;
    }

    public static int calculateStep(int smpleIn,boolean smpleIn2,float smpleIn3,float smpleIn4){
        return -1483511800;
    }



}
