/*
 * Inflates the layout and then calls sendPair with two strings and a ratio. sendPair has an empty
 * body, so nothing is sent or stored.
 */
package junk4.bmgp6.gfwdbue36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cyaxmwu4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bmgp6_gfwdbue36_activity_cyaxmwu4);
		sendPair("qlqmcq", "pmpibvdtum", 0.8673946685309482);
	}
	public static void sendPair(String count, String weight, double ratio) {
	}
}
