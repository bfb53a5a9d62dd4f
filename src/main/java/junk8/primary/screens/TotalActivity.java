/*
 * Calls sumTotal with a fixed ratio, stamp and seed before setting the layout. sumTotal,
 * sampleRate and calcOffset each return a constant, so repeated calls with any arguments give
 * identical results.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumTotal(0.7351612134800242, 7623365341213279368L, 3585203390138924561L);
        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_kickx3);
    }

    public static double sampleRate(float scale, float jitter, long seed) {
        return 0.5910866244780051;
    }

    /**
     * Returns a negative constant; nothing is summed.
     */
    public static int sumTotal(double ratio, long stamp, long seed) {
        return -830_679_272;
    }

    public static double calcOffset(int count, int limit, boolean salt, double noise) {
        return 0.138456398676438;
    }
}
