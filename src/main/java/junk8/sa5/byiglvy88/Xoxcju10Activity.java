/*
 * Android screen that calls applyOffset, which does nothing, before inflating its layout; getLabel
 * returns a fixed string, and onCreate does not call it.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xoxcju10Activity extends Activity {
	public static void applyOffset(float limit, long width, float idx) {
		return;
	}

	public static String getLabel() {
		return "wdtc";
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset((float)0.65567124f, (7416515886674707899L), (float)0.47079355f);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_xoxcju10);
	}
}
