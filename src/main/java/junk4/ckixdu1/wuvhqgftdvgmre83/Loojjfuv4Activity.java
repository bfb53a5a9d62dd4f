/*
 * Shows its layout on creation, then calls combineTicks. Both static helpers return a constant and
 * never read their arguments.
 */
package junk4.ckixdu1.wuvhqgftdvgmre83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Loojjfuv4Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ckixdu1_wuvhqgftdvgmre83_activity_loojjfuv4);
        // This runs after the layout is set; the returned -6984335418462283695L is discarded, so
        // the order of the two calls does not matter.
        combineTicks(8277423875770789403L,-7106005906746595360L);
    }

    public static boolean isInRange(int smpleIn,double smpleIn2,double smpleIn3,int smpleIn4){
        return false;
    }

    public static long combineTicks(long smpleIn,long smpleIn2){
        return -6984335418462283695L;
    }



}
