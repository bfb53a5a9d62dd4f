/*
 * Inflates its layout and then calls saveSnapshot, which writes nothing; the other two helpers
 * return constants without reading their arguments.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wuugys4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_wuugys4);
        Wuugys4Activity.saveSnapshot(0.8099772827399427, -2260286831205108876L);
    }

    public static double compressionRatio(long size, String codec, int threads, boolean lossless) {
        return 0.3531875901118722;
    }

    public static String buildSaveName(int frames, String extension, String suffix) {
        return "uaon";
    }

    /**
     * Empty body: no file is written for any quality or timestamp, so the call in onCreate has no
     * effect.
     */
    public static void saveSnapshot(double quality, long timestamp) {
    }
}
