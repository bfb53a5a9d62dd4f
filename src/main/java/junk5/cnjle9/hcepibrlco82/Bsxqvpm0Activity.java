/*
 * An Android screen that only inflates its layout on creation. Its four static helpers are not
 * called here, and each returns a fixed literal that does not depend on its parameters.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bsxqvpm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_bsxqvpm0);
    }


    /**
     * Yields false for every ratio and flag, NaN included.
     */
    public static boolean checkFlag(double ratio, boolean flag) {
        return false;
    }

    public static float scaleValue(float value) {
        return 0.59774F;
    }

    public static String formatAmount(double amount) {
        return "pbgejjemnr";
    }

    /**
     * Returns one negative int regardless of range or chance, so a low above high is not rejected.
     */
    public static int rollCount(float low, float high, int index, double chance) {
        return -697387132;
    }
}
