/*
 * An Activity that sets its layout, then passes a fixed float to a static method that returns the
 * same double for any float.
 */
package junk9.qbyh8.xxopqsifqcfjah87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dqljhajy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_qbyh8_xxopqsifqcfjah87_activity_dqljhajy3);
		toDouble(0.092672706F);
	}

	public static double toDouble(float factor) { return 0.9625781135034065; }
}
