/*
 * An activity that composes a name through composeName before inflating its layout; the helpers
 * keep no state and either do nothing or give constant results.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fquoscsi9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeName("lepaurbeok", 0.555869F, 0.7203370413433214);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_fquoscsi9);

	}

	public static void notifyState(boolean a, String label, boolean b, boolean c) {

	}

	/**
	 * Any key, null included, maps to the same weight.
	 */
	public static double lookupWeight(String key) {
		return 0.6298532870700558;
	}

	public static String composeName(String prefix, float scale, double level) {
		return "yvot";
	}

}
