/*
 * Sets the layout, then calls scoreValue. The three helpers return constants, so scoreValue yields
 * the same float for any count, and starCount returns the same negative int on each call.
 */
package junk6.qbgxhi8.wqggyiqhtowem67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tvbmo6Activity extends Activity {
	public static long reviewStamp(float score, int limit) {
		return -8481358730018344539L;
	}

	public static int starCount() {
		return -901856987;
	}

	public static float scoreValue(int count) {
		return 0.90240055f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qbgxhi8_wqggyiqhtowem67_activity_tvbmo6);

		int count = 1231242608;
		scoreValue(count);
	}
}
