/*
 * An Activity that calls a static gain method with a fixed flag and ratio before setting its
 * layout. Each static method returns a constant, and the zero test returns false for any ratio.
 */
package junk9.qbyh8.xxopqsifqcfjah87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uakiloxcw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tuneGain(false,0.9316601324564157);

		setContentView(R.layout.junk9_qbyh8_xxopqsifqcfjah87_activity_uakiloxcw0);
	}

	public static boolean isZero(double ratio) { return false; }

	public static int scoreCode(float factor, String text, int code, double ratio) { return -1384802978; }

	public static float tuneGain(boolean flag, double ratio) { return 0.008890986F; }
}
