/*
 * Loads its layout and then calls isCompatibleFlag, which returns true for any offset and input;
 * the answer is dropped. getOffsetValue returns a fixed float.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Psduesa1Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_psduesa1);
		isCompatibleFlag(-8309831838090451741L, 1235049113);
	}

	public static boolean isCompatibleFlag(long offset, int input) {
		return true;
	}

	public static float getOffsetValue() {
		return 0.41415894F;
	}
}
