/*
 * Activity that calls buildName with fixed numbers before setting its content view, and drops the
 * string it returns.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Btrysju11Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The large int and long literals are only passed through, since buildName reads none of
		// them.
		buildName(-547242524, 1883407568, 5072746452964508791L, false);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_btrysju11);
    }

	/**
	 * Returns one constant count whatever its four arguments are.
	 */
	public static int computeCount(double value, boolean flag, int count, int index) {
		return 814269459;
	}

	public static String buildName(int first, int second, long seed, boolean flag) {
		return "mue";
	}
}
