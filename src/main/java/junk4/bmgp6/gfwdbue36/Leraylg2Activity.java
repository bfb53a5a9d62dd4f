/*
 * Inflates the layout and then calls refreshView. Because refreshView has an empty body, the
 * inflated views are left exactly as setContentView produced them. The other helpers either return
 * constants or do nothing.
 */
package junk4.bmgp6.gfwdbue36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Leraylg2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bmgp6_gfwdbue36_activity_leraylg2);
		refreshView();
	}
	public static int mixValue(int size, double marker, String tag, double mode) {
		return -1712169329;
	}
	public static void setFlags(float flag, boolean threshold, boolean factor) {
	}
	public static float blendRatio(double flag, long limit, boolean value, int level) {
		return 0.96260476f;
	}
	public static void refreshView() {
	}
	public static String titleFor(int limit, double flag, String slot) {
		return "ngc";
	}
}
