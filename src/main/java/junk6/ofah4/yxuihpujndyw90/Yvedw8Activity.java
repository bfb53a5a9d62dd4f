/*
 * Calls versionLabel with a local version and level, then sets the layout. versionLabel returns
 * the same short string whatever numbers it gets.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yvedw8Activity extends Activity {
	public static String versionLabel(double version, float level) {
		return "fbbg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double version = 0.8933193478492031;
		float level = 0.04755968f;
		versionLabel(version, level);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_yvedw8);
	}
}
