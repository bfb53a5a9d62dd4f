/*
 * Calls showNotice, then sets its layout on creation. All four static helpers return a fixed value
 * or return at once, independent of arguments.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Phjoplma4Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showNotice returns at once, so neither the string nor the flag has any effect and
        // nothing is displayed by it.
        showNotice("ydehtfjj",true);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_phjoplma4);
    }

    public static String formatSpan(double smpleIn,int smpleIn2,boolean smpleIn3,double smpleIn4){
        return "kymcpdweyg";
    }

    /**
     * Always false; nothing in this activity changes that.
     */
    public static boolean isEnabled(){
        return false;
    }

    public static String selectText(boolean smpleIn,String smpleIn2,String smpleIn3){
        return "ygnxafq";
    }

    public static void showNotice(String smpleIn,boolean smpleIn2){
        return ;
    }



}
