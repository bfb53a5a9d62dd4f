/*
 * An Activity that passes a fixed long to a static scoring method before setting its layout; both
 * static methods return constants and ignore every parameter.
 */
package junk9.mavvra1.gtoduligxqovnu103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yilgaqnjr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreFromLong(-8484944131673630709L);

		setContentView(R.layout.junk9_mavvra1_gtoduligxqovnu103_activity_yilgaqnjr0);
	}

	public static double scoreFromLong(long value) { return 0.571079956721122; }

	public static String formatText(String text, double ratio, long value) { return "vkwsh"; }
}
