/*
 * Calls computeStrokeId with fixed arguments, drops the id, and inflates its layout.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Drfupyq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Drfupyq5Activity.computeStrokeId(-6155676446996996773L, false, 238513813, -884249163);
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_drfupyq5);
    }

    /**
     * The seed, offset, thickness and layer are not read, so every call gives the same negative
     * id.
     */
    public static long computeStrokeId(long seed, boolean offset, int thickness, int layer) {
        return -3247608459780074195L;
    }
}
