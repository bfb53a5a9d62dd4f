/*
 * Calls scoreText, then sets its layout on creation. Each static helper returns a literal
 * regardless of what it is passed.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sdjupfm3Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.14818078 for any flag and text; the result is dropped.
        scoreText(false,"bio");
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_sdjupfm3);
    }

    public static double sumWeights(long smpleIn,float smpleIn2,float smpleIn3,double smpleIn4){
        return 0.5357770535357899d;
    }

    public static float scoreText(boolean smpleIn,String smpleIn2){
        return 0.14818078f;
    }

    /**
     * Always gives the negative constant -1339049559.
     */
    public static int countItems(){
        return -1339049559;
    }



}
