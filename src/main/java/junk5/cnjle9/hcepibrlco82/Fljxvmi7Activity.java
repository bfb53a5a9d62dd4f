/*
 * An Android screen that calls matchLabel during creation and then inflates its layout.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fljxvmi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchLabel(0.13737214F, 280700052, "lxwitbsy", 1212847227);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_fljxvmi7);
    }


    /**
     * Answers true for every input, so the label, index and count never cause a mismatch, and a
     * null label is accepted.
     */
    public static boolean matchLabel(float weight, int index, String label, int count) {
        return true;
    }
}
