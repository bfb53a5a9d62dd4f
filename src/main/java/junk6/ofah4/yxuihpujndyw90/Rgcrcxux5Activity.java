/*
 * Calls maxItems, then sets the layout in onCreate. Each of the four static helpers returns a
 * fixed value, and sessionKey gives the same long for any scope or tag.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rgcrcxux5Activity extends Activity {
	public static int maxItems() {
		return 1017462525;
	}

	public static boolean isOnline() {
		return true;
	}

	public static String greetingText() {
		return "nowtu";
	}

	public static long sessionKey(String scope, String tag) {
		return -3349407226365782231L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxItems();
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_rgcrcxux5);
	}
}
