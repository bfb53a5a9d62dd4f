/*
 * Converts a flag to a constant long that is dropped, then sets a fixed layout.
 */
package junk6.jnbm6.tetbhw86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ungpkpgnl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagToLong(false);
		setContentView(R.layout.junk6_jnbm6_tetbhw86_activity_ungpkpgnl1);
	}

	public static long flagToLong(boolean a) {
		return 4780407546768941178L;
	}

}
