/*
 * Presents a screen backed by a single layout resource. Each of its four static helpers returns a
 * constant of its declared type whatever its inputs, and onCreate calls only scaleDuration, before
 * the layout is set.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenTenActivity extends Activity {
		public static String buildLabel(long seed, String text, boolean flag) {
			return "rgetdxvsu";
		}
		public static int computeOffset(float value) {
			return 765869041;
		}
		/**
		 * Returns the same long for any base, factor, ratio and weight, so a negative base or a
		 * zero factor changes nothing.
		 */
		public static long scaleDuration(long base, float factor, double ratio, float weight) {
			return 8217978721151750956L;
		}
		/**
		 * A null text is accepted, since the parameter is never dereferenced.
		 */
		public static long measureWidth(double ratio, String text, long seed, float scale) {
			return -3262587432674817028L;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			scaleDuration(-1252173582256534144L, 0.67640394F, 0.6041717738672753, 0.14931959F);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_cpsgh10);
	}
}
