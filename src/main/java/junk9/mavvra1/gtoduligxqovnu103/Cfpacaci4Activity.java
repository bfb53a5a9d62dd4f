/*
 * An Activity that shows one layout resource when created; its static method returns a fixed long
 * without reading any arguments or state.
 */
package junk9.mavvra1.gtoduligxqovnu103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cfpacaci4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_mavvra1_gtoduligxqovnu103_activity_cfpacaci4);
	}

	public static long seedValue() { return -604196133255775044L; }
}
