/*
 * An Activity that calls an empty static pulse method with a fixed float, then sets its layout
 * resource.
 */
package junk9.qbyh8.xxopqsifqcfjah87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ytfdbgxod4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pulse(0.69429016F);

		setContentView(R.layout.junk9_qbyh8_xxopqsifqcfjah87_activity_ytfdbgxod4);
	}

	public static void pulse(float factor) {  }
}
