/*
 * Calls calcPrice before inflating the layout. calcPrice returns 0.365499577220204 for any seed,
 * rate and tag, and stores nothing.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kdfwpgwy8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcPrice(0.60441965f, 0.18478316f, "nrp");
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_kdfwpgwy8);
	}
	public static double calcPrice(float seed, float rate, String tag) {
		return 0.365499577220204;
	}
}
