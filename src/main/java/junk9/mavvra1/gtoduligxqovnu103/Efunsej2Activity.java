/*
 * An Activity that calls a static method returning a fixed string, then sets its layout; the other
 * static method returns false for any arguments.
 */
package junk9.mavvra1.gtoduligxqovnu103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Efunsej2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		label();

		setContentView(R.layout.junk9_mavvra1_gtoduligxqovnu103_activity_efunsej2);
	}

	public static String label() { return "vvb"; }

	public static boolean checkFlag(long value, double ratio, boolean flag) { return false; }
}
