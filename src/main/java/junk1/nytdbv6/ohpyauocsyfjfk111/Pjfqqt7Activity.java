/*
 * Displays one layout on creation after a no-argument check whose result is thrown away. Each
 * helper returns a fixed value.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pjfqqt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pjfqqt7Activity.isHidden();
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_pjfqqt7);
	}

	/**
	 * Always false, so the call before the layout changes nothing.
	 */
	public static boolean isHidden() {
		return false;
	}

	public static float getScale() {
		return 0.92880464f;
	}

	public static boolean isVisible() {
		return true;
	}

	public static String getTitleText() {
		return "upx";
	}

}
