/*
 * Loads its layout first and only then calls buildLabelText, whose fixed string result is
 * discarded, so the call has no effect on the screen.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hrlxh3Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_hrlxh3);
		buildLabelText(-4989615396942407806L, "fkfxhq", false);
	}

	public static String buildLabelText(long token, String first, boolean check) {
		return "xggujwsi";
	}
}
