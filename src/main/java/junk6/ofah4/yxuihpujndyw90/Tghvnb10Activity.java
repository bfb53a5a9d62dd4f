/*
 * Calls lastQueryTime, which returns a fixed long without reading any clock, then sets the
 * activity's layout.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tghvnb10Activity extends Activity {
	public static long lastQueryTime() {
		return 6678924571735356716L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lastQueryTime();
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_tghvnb10);
	}
}
