/*
 * Shows a layout-driven screen. onCreate first calls logEntry, whose body is empty, then sets the
 * content view, while isReady reports true and pickSeed returns a fixed long whatever their
 * arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenThirteenActivity extends Activity {
		public static boolean isReady(int count, long seed, float value) {
			return true;
		}
		public static long pickSeed(boolean flag, int a, int b) {
			return -1364005650953880926L;
		}
		/**
		 * Has no effect for any input, so the text may be null.
		 */
		public static void logEntry(long seed, String text, boolean flag, boolean flag2) {
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// Runs before setContentView, but because the method does nothing, moving it would
			// change nothing on screen.
			logEntry(-3595430192304388191L, "pdvf", true, false);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_gnhklcbqx13);
	}
}
