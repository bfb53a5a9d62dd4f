/*
 * Shows a single screen: onCreate calls defaultCode for a fixed int before inflating the layout.
 * computeCode returns another constant, while record and reset have empty bodies and keep no
 * state.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gbpgjqns2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultCode();
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_gbpgjqns2);
	}

	public static int defaultCode() {
		return -407705693;
	}

	public static int computeCode(float f, long l, long m) {
		return 1821056191;
	}

	public static void record(String s, long l) {
	}

	public static void reset() {
	}

}
