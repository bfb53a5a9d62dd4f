/*
 * An Android activity that, when created, calls one helper whose fixed string result is dropped,
 * and then shows its layout resource.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ruyppl1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper reads none of the three arguments, so these constants change nothing.
        Ruyppl1Activity.moodText(0.84979620000f, 0.16874212000f, -1992296646);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_ruyppl1);
    }

    public static String moodText(float intensity, float frequency, int slot) {
        return "qjwksut";
    }
}
