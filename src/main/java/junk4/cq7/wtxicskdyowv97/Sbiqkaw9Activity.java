/*
 * Calls recordSamples with four long literals, then shows its layout on creation. Neither static
 * helper stores or reads state.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sbiqkaw9Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordSamples returns at once, so the four values are neither kept nor checked.
        recordSamples(-845772343235803060L,2158413943938452672L,-8090176608130916123L,-3641253891249299642L);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_sbiqkaw9);
    }

    public static void recordSamples(long smpleIn,long smpleIn2,long smpleIn3,long smpleIn4){
        return ;
    }

    public static float averageRatio(float smpleIn,double smpleIn2,float smpleIn3){
        return 0.24634695f;
    }



}
