/*
 * An Activity that sets its layout and then calls an empty static reset method. The other static
 * methods either do nothing or return fixed numbers whatever arguments they receive.
 */
package junk9.mavvra1.gtoduligxqovnu103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uscieuk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_mavvra1_gtoduligxqovnu103_activity_uscieuk5);
		reset();
	}

	public static void logEvent(String text, long value, String otherText) {  }

	public static float weight(int code) { return 0.94499946F; }

	public static int countValue() { return -1905419508; }

	public static void recordRange(long value, long otherValue) {  }

	public static void reset() {  }
}
