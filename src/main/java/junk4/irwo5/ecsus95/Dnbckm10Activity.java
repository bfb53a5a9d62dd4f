/*
 * Activity that calls blend with two long literals and a ratio before setting its layout. blend
 * and measure return fixed doubles, and apply has an empty body.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dnbckm10Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		blend(-1013441404921750912L, 0.7433290768294718, 2694932287237667483L);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_dnbckm10);
    }

	/**
	 * Neither long nor the ratio affects the result, so any arguments give the same value.
	 */
	public static double blend(long first, double ratio, long second) {
		return 0.6849454739680656;
	}

	public static void apply(float scale, long seed, String label, boolean flag) {
	}

	public static double measure() {
		return 0.37909666540770814;
	}
}
