/*
 * Sets its layout on creation, then calls matchScore on two string literals. Each static helper
 * returns a fixed number or returns at once.
 */
package junk4.ckixdu1.wuvhqgftdvgmre83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Thabdtt1Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ckixdu1_wuvhqgftdvgmre83_activity_thabdtt1);
        // matchScore gives 0.03250685547358512 for any pair of strings, including null. The result
        // is discarded.
        matchScore("piebmctaim","whchnw");
    }

    /**
     * The same constant comes back for every flag, string or number passed in.
     */
    public static double weightOf(boolean smpleIn,String smpleIn2,double smpleIn3){
        return 0.6199507189239043d;
    }

    public static double matchScore(String smpleIn,String smpleIn2){
        return 0.03250685547358512d;
    }

    public static void setThreshold(double smpleIn,int smpleIn2){
        return ;
    }



}
