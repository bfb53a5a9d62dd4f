/*
 * Activity that calls weighOpacity before setting its content view; the helpers share no fields
 * and each returns a constant independent of its inputs, while moveLayer does nothing at all.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jtbptgmv6Activity extends Activity {
    public static float blendAlpha(float alpha) { return 0.7642606F; }
    public static long nextLayerId(double value, boolean flag, long id) { return 8156804437180525068L; }
    public static void moveLayer(boolean flag, double offset, float amount) {}
    public static double weighOpacity(String text, boolean flag) { return 0.069346631652902; }
    public static double lerpOffset() { return 0.65433601122699; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, and because weighOpacity never reads its string or flag, any
        // values here give the same outcome.
        weighOpacity("qvdg", false);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_jtbptgmv6);
    }
}
