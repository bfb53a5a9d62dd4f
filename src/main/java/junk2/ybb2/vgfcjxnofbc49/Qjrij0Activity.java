/*
 * Shows a fixed layout. computeLevel returns one constant whatever level or flag it is given.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qjrij0Activity extends Activity {

    public static double computeLevel(int level, boolean flag) {
        return 0.6391356074651867;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped, so the only lasting effect of onCreate is the content view.
        computeLevel(549254838, false);

        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_qjrij0);
    }
}
