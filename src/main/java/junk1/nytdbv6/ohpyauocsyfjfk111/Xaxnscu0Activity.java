/*
 * Sets a fixed layout on creation after building a string it never keeps. Each static helper
 * returns one literal and reads neither its arguments nor any field.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xaxnscu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xaxnscu0Activity.buildKey(true, 0.44052726f);
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_xaxnscu0);
	}

	public static boolean isMatch(String a, double b) {
		return false;
	}

	/**
	 * Returns the same literal for every flag and float.
	 */
	public static String buildKey(boolean a, float b) {
		return "wxhsxdia";
	}

	public static long getBaseValue() {
		return 6241926887931179478L;
	}

	public static long getFlagValue(boolean a) {
		return 5505292039140260516L;
	}

}
