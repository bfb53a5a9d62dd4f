/*
 * Calls isValid before inflating its layout. Both boolean checks return false whatever they are
 * passed, so no input passes them.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Scvevlo6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(-1847165926);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_scvevlo6);

	}
	public static boolean isValid(int line) {
		return false;
	}
	public static boolean checkBounds(boolean confirm, float size, double module, float rate) {
		return false;
}
}
