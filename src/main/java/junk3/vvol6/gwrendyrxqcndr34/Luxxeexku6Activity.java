/*
 * Activity that calls accentLevel before inflating its layout; its three helpers ignore their
 * parameters and return constants, so isDarkMode is false for every flag and label.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Luxxeexku6Activity extends Activity {
    public static double contrastRatio(long first, long second) { return 0.2015051237937311; }
    public static double accentLevel(long first, boolean flag, double value, long second) { return 0.9846949768364487; }
    public static boolean isDarkMode(boolean flag, String label) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored, so these four arguments do not affect theming.
        accentLevel(-5523964376255056308L, false, 0.49327071433787373, 6184528151584865827L);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_luxxeexku6);
    }
}
