/*
 * Shows its layout on creation after one call to isReady. The static helpers ignore their
 * parameters and each returns a literal or nothing.
 */
package junk4.ckixdu1.wuvhqgftdvgmre83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ittxrnvvv0Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns true for every input; the answer is discarded, so nothing waits on it
        // before the content view is set.
        isReady(0.016172707f,-8117077981654804918L,0.89717746f,false);
        setContentView(R.layout.junk4_ckixdu1_wuvhqgftdvgmre83_activity_ittxrnvvv0);
    }

    public static void adjustGain(float smpleIn,int smpleIn2,boolean smpleIn3){
        return ;
    }

    /**
     * Returns true even for NaN or extreme floats, since no parameter is read.
     */
    public static boolean isReady(float smpleIn,long smpleIn2,float smpleIn3,boolean smpleIn4){
        return true;
    }

    public static int computeIndex(double smpleIn,int smpleIn2,int smpleIn3,int smpleIn4){
        return -649266488;
    }



}
