/*
 * Android screen with static helpers that return fixed results or do nothing; on creation it calls
 * measureScore, drops the returned float, and inflates its layout.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rehqlv7Activity extends Activity {
	public static boolean checkValid(double offset, long max, String input, String message) {
		// Every argument combination, including null strings, yields true.
		return true;
	}

	public static void resetState() {
		return;
	}

	public static void clearCache() {
		return;
	}

	public static float measureScore() {
		return (float)0.9458894f;
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureScore();
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_rehqlv7);
	}
}
