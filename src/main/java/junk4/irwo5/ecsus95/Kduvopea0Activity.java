/*
 * Activity that calls rank with a weight and a scale before setting its content view. rank, count
 * and ratio each return a single constant.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kduvopea0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		rank(0.49909466106978173, 0.23614383f);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_kduvopea0);
    }

	public static int count() {
		return 822625869;
	}

	public static float ratio() {
		return 0.64270777f;
	}

	/**
	 * The result is the same negative int for every input.
	 */
	public static int rank(double weight, float scale) {
		return -1972935018;
	}
}
