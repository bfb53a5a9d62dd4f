/*
 * An Activity that sets its layout, then calls a static method with fixed arguments; that method's
 * body is empty and changes no state.
 */
package junk9.nsba8.lfddqferg46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Knhonmtud0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_nsba8_lfddqferg46_activity_knhonmtud0);
		applyConfig(0.19810516F,"oymxw",-1323502489025971894L);
	}

	public static void applyConfig(float factor, String text, long value) {  }
}
