/*
 * Calls pickCode, then shows its layout on creation. Each static helper returns a literal value
 * and ignores its parameters.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gtdsoxha7Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always gives -326339802; the result is dropped before setContentView.
        pickCode(true,2033879851,0.7407194f);
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_gtdsoxha7);
    }

    /**
     * Returns the same string for every int and long pair.
     */
    public static String buildLabel(int smpleIn,long smpleIn2){
        return "ftofjm";
    }

    public static int pickCode(boolean smpleIn,int smpleIn2,float smpleIn3){
        return -326339802;
    }



}
