/*
 * An Activity that calls a static method returning a fixed int before setting its layout; the
 * other static method returns the same float for any ratio.
 */
package junk9.nsba8.lfddqferg46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qvcrxlojq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bucketIndex();

		setContentView(R.layout.junk9_nsba8_lfddqferg46_activity_qvcrxlojq1);
	}

	public static int bucketIndex() { return 1294557094; }

	public static float convertScale(double ratio) { return 0.07174891F; }
}
