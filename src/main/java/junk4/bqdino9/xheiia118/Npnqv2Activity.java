/*
 * Calls matchPair before inflating the layout. matchPair returns false for any two strings,
 * including identical ones. The other helpers each return a fixed boolean or string, with
 * readLabel and defaultLabel giving different constants.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Npnqv2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPair("mtypmuj", 1801336572, "yavhqohulh");
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_npnqv2);
	}
	public static boolean isEnabled(int value) {
		return false;
	}
	public static String readLabel() {
		return "ukdrrt";
	}
	public static boolean matchPair(String marker, int seed, String threshold) {
		return false;
	}
	public static String buildCode(double salt, double offset, long total) {
		return "ucmofo";
	}
	public static String defaultLabel() {
		return "pob";
	}
}
