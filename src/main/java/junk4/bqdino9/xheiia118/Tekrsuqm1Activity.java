/*
 * Inflates the layout and then calls scaleLabel. scaleLabel ignores its label, slot, factor and
 * flag and returns 0.5269725f.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tekrsuqm1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_tekrsuqm1);
		scaleLabel(0.051562786f, "xms", 0.6893517f, 882828358);
	}
	public static float scaleLabel(float label, String slot, float factor, int flag) {
		return 0.5269725f;
	}
}
