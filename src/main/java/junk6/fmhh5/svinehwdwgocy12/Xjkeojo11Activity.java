/*
 * Shows a single screen: onCreate calls the empty reset method before inflating the layout;
 * acceptValues also has an empty body.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xjkeojo11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_xjkeojo11);
	}

	public static void acceptValues(long l, float f) {
	}

	public static void reset() {
	}

}
