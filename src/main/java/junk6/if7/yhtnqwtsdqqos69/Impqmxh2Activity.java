/*
 * Passes an int to an empty method, then inflates a fixed layout. The remaining static helpers
 * each return one literal and ignore every input, including null strings.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Impqmxh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyIntSetting(-1232229948);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_impqmxh2);
	}

	/**
	 * The setting is discarded; nothing is stored, so later calls cannot see it.
	 */
	public static void applyIntSetting(int n) {
	}

	public static String wrapLabel(String s) {
		return "pbwcn";
	}

	public static int measureToInt(double d, float f, String s) {
		return -1407147225;
	}

	public static int flagFloatToInt(boolean f, float f1) {
		return 1935879876;
	}

}
