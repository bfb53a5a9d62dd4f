/*
 * Inflates its layout in onCreate after a call to nextSeed. None of the other static helpers runs
 * during creation, and each returns a fixed value or does nothing.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gsrqoye5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed(5595498422763127580L);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_gsrqoye5);
    }

    public static void reset() {
    }

    public static float defaultOpacity() {
        return 0.18647587F;
    }

    /**
     * Ignores seed and returns one fixed long, so any seed, including the one passed in onCreate,
     * gives the same result.
     */
    public static long nextSeed(long seed) {
        return -9068328355021582706L;
    }

    public static boolean isVisibleAt(int frame, float intensity, boolean enabled) {
        return false;
    }
}
