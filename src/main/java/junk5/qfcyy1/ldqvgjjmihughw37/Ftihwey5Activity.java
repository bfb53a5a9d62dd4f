/*
 * onCreate calls titleText and inflates the layout, but the returned title is not applied to the
 * window or to any view. Each static helper returns a constant, so hints, scores and gauge levels
 * do not depend on the name, timestamp or visibility passed.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ftihwey5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        titleText();
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_ftihwey5);
    }
    public static String titleText() { return "pvgvoi"; }
    public static double sampleIntensity(long timestamp,boolean visible,float intensity) { return 0.5218490827415008; }
    /**
     * firstName is not read, so a null or empty name gives the same hint string as any other.
     */
    public static String buildHint(boolean visible,String firstName,long timestamp) { return "pyjlqckq"; }
    public static double scoreLabel(String firstName) { return 0.46801020517233094; }
    public static float gaugeLevel(int index,String firstName) { return 0.089747906f; }
}
