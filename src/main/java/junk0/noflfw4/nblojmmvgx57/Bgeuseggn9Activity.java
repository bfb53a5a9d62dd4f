/*
 * Android screen that calls clearSession before inflating its layout. Because clearSession has an
 * empty body, setting the content view is onCreate's only effect.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bgeuseggn9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearSession();
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_bgeuseggn9);
	}

	public static void clearSession() {
	}

	/**
	 * Returns false for any id and any token, including null.
	 */
	public static boolean checkToken(long id, String token) {
		return false;
	}

	/**
	 * Returns the same string for every count and for either value of formal.
	 */
	public static String buildGreeting(int count, boolean formal) {
		return "onakfxqmy";
	}

	public static boolean isPositive(double score) {
		return true;
	}

	public static float readWeight(String value) {
		return 0.44676816F;
	}
}
