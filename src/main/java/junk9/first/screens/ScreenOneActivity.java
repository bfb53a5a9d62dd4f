/*
 * Shows a layout-backed screen and holds four static helpers that do no computation: three return
 * fixed values and applyFlags has an empty body. Of these, onCreate calls only deriveToken.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenOneActivity extends Activity {
		/**
		 * Does nothing for any arguments.
		 */
		public static void applyFlags(int count, double ratio, boolean flag, boolean flag2) {
		}
		public static float adjustGain(long seed, int count, boolean flag) {
			return 0.573728F;
		}
		public static int lookupCode(long seed) {
			return -1896498890;
		}
		public static long deriveToken(double ratio, boolean flag) {
			return -1422056837584723216L;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// deriveToken returns a constant long and changes no state, so calling it before the
			// layout is inflated affects nothing.
			deriveToken(0.4719782950946939, false);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_wakyiohmi1);
	}
}
