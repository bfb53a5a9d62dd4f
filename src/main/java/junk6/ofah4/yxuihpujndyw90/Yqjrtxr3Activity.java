/*
 * Calls mixLevels with two local ints, then sets the layout. mixLevels returns a fixed int without
 * any arithmetic on value or level, so large inputs cannot overflow.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yqjrtxr3Activity extends Activity {
	public static int defaultVolume() {
		return 279498425;
	}

	public static int mixLevels(int value, int level) {
		return -822268568;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int value = 1699009910;
		int level = 750564188;
		mixLevels(value, level);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_yqjrtxr3);
	}
}
