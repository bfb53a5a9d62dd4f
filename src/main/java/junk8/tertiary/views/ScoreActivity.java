/*
 * Calls tallyScore with a fixed ratio, stamp, scale and noise before setting the layout.
 * tallyScore returns one negative int, so the score never varies with its inputs.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyScore(0.28041139284174976, -591_144_932_754_177_877L, 0.13431549f, 0.39509183f);
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_plbipomlw5);
    }

    public static int tallyScore(double ratio, long stamp, float scale, float noise) {
        return -1_597_849_039;
    }
}
