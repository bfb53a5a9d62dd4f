/*
 * Activity that calls weigh with a float and a double before inflating its layout, and ignores the
 * result.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Itdxpyj4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		weigh(0.6876954f, 0.566867230652862);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_itdxpyj4);
    }

	/**
	 * Returns a fixed int for every ratio, seed and count.
	 */
	public static int derive(double ratio, long seed, int count) {
		return 1706214871;
	}

	public static String describe() {
		return "yrqjjju";
	}

	/**
	 * Returns one fixed double whatever scale and weight are.
	 */
	public static double weigh(float scale, double weight) {
		return 0.5743488337636068;
	}
}
