/*
 * Calls pressureCurve on a fixed intensity, ignores the result, and inflates its layout; each
 * helper returns a constant and reads none of its parameters.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ixrasune3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ixrasune3Activity.pressureCurve(0.30724335f);
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_ixrasune3);
    }

    public static float smudgeStrength(long smear, String softness, float dampening) {
        return 0.8865047f;
    }

    public static float sampleSpread(int density, String jitter, float range) {
        return 0.3291607f;
    }

    public static double pressureCurve(float intensity) {
        return 0.4014908582060386;
    }

    /**
     * Reports true for any zone, delay and remember flag, even a null zone.
     */
    public static boolean isSmudgeActive(String zone, long delay, boolean remember) {
        return true;
    }
}
