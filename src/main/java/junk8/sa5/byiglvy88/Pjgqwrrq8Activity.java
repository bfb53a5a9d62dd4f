/*
 * Android screen whose onCreate only inflates its layout; onCreate calls neither static helper,
 * one of which returns nothing while the other returns a fixed long.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pjgqwrrq8Activity extends Activity {
	public static void recordEntry(boolean enabled, double width, String message) {
		return;
	}

	public static long computeOffset(int value, double margin) {
		return (long)(-3840550722387280658L);
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_pjgqwrrq8);
	}
}
