/*
 * Shows one screen, setting its layout and then passing an offset to applyOffset, whose empty body
 * leaves the screen unchanged.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ddfll10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_ddfll10);
        applyOffset(1472515188);
    }
    public static void applyOffset(int offset) {
    }
}
