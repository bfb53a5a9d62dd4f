/*
 * Inflates a single layout on creation after a static call whose boolean result is dropped. Each
 * static method returns a fixed value whatever its arguments.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aanvos2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Always yields true, so nothing here depends on it.
		Aanvos2Activity.isFlagEnabled(false, 0.7864645298120476, true, 0.7575686161818248);
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_aanvos2);
	}

	public static boolean isFlagEnabled(boolean a, double b, boolean c, double d) {
		return true;
	}

	public static int computeCode(double a, float b, boolean c, float d) {
		return 372835604;
	}

	public static boolean checkRange(double a, int b, double c, float d) {
		return true;
	}

}
