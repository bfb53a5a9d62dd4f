/*
 * Android screen that calls buildTitle, discards the fixed string it returns, and then inflates
 * its layout.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yciact11Activity extends Activity {
	public static String buildTitle(boolean offset) {
		return "gyyyumy";
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(true);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_yciact11);
	}
}
