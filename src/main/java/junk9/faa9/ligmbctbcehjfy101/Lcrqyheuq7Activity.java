/*
 * Shows one screen: onCreate calls isExpired, discarding its true result, then sets the layout;
 * the other static getters each return a fixed constant.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lcrqyheuq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(1766712976, 3655920538904895171L);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_lcrqyheuq7);
    }
    /**
     * Returns true for any seconds and epoch, so no time is compared.
     */
    public static boolean isExpired(int seconds, long epoch) {
        return true;
    }
    public static double getThreshold() {
        return 0.593830634088382;
    }
    public static boolean isVisible() {
        return false;
    }
    public static int getCount() {

        return -504098426;
    }
}
