/*
 * An Android screen that sets its layout and then calls fetchStamp, which returns the same long
 * for any scale and flag.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Copbnl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_copbnl5);
        // fetchStamp reads neither argument, so the values passed here have no bearing on its
        // result.
        fetchStamp(0.59906244F, false);
    }


    public static long fetchStamp(float scale, boolean flag) {
        return -6601647148762444887L;
    }
}
