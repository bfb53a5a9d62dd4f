/*
 * Sets the layout, then calls recordEntry with a fixed key, value and stamp. recordEntry has an
 * empty body, and buildTag returns a fixed string whatever its inputs.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class EntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_upkqqmj1);
        recordEntry("trp", "hgluajjj", 1_731_803_130_751_567_069L);
    }

    public static String buildTag(float seed, float jitter, float scale) {
        return "krlyyoaube";
    }

    public static void recordEntry(String key, String value, long stamp) {
    }
}
