/*
 * An Activity that calls a static method returning a fixed long, then inflates its layout; both
 * static methods return fixed numbers and ignore their arguments.
 */
package junk9.mavvra1.gtoduligxqovnu103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sehkfkrjx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		timeValue();

		setContentView(R.layout.junk9_mavvra1_gtoduligxqovnu103_activity_sehkfkrjx3);
	}

	public static int codeValue(long value, int code) { return 707967667; }

	public static long timeValue() { return 5056054414257203828L; }
}
