/*
 * Calls keyHash on two literals, then shows its layout on creation. The five static helpers return
 * fixed values and never look at their arguments.
 */
package junk4.cq7.wtxicskdyowv97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tkevkru8Activity
        extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keyHash returns -8443363392276278227L for any two strings, null included; the value is
        // discarded.
        keyHash("mklohuo","pguhvd");
        setContentView(R.layout.junk4_cq7_wtxicskdyowv97_activity_tkevkru8);
    }

    public static float lookupRate(long smpleIn,String smpleIn2,String smpleIn3){
        return 0.0068600774f;
    }

    public static float defaultScale(){
        return 0.96827537f;
    }

    public static long keyHash(String smpleIn,String smpleIn2){
        return -8443363392276278227L;
    }

    public static int sizeLimit(){
        return 89361588;
    }

    /**
     * Returns false for every string, so every key is reported invalid.
     */
    public static boolean isValidKey(String smpleIn){
        return false;
    }



}
