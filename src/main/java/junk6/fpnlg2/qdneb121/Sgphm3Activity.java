/*
 * An activity whose onCreate calls scaleOffset before setting its layout; the other static helpers
 * return fixed values and hold no shared state, so the order in which they are called does not
 * matter.
 */
package junk6.fpnlg2.qdneb121;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sgphm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleOffset(-1517628252, 0.97206795F, 1200143863);

		setContentView(R.layout.junk6_fpnlg2_qdneb121_activity_sgphm3);

	}

	public static float readBaseline() {
		return 0.23550433F;
	}

	/**
	 * The result is the same constant for any index, scale and offset.
	 */
	public static float scaleOffset(int index, float scale, int offset) {
		return 0.38005757F;
	}

	public static double ratioOf(float a, float b) {
		return 0.9218506914241914;
	}

	public static void logSample(int index, float weight, long start, long end) {

	}

	public static boolean isEnabled(long stamp, float weight, long window, int mode) {
		return true;
	}

}
