/*
 * An Android screen that calls combineIds with two fixed ints, discards the long it returns, then
 * sets its layout. combineIds and getIndex return constants regardless of input, and adjustPair
 * has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class IdCombineActivity extends Activity
{
    public static void adjustPair(double delta, double factor) {
    }

    public static int getIndex(boolean strict) {
        return 233141228;
    }

    public static long combineIds(int id, int level) {
        return 8953926923988663267L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineIds(-1182058958, -63990371);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_utkfiyxf1);
    }
}
