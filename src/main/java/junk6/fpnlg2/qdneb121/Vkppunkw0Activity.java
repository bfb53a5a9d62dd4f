/*
 * An activity that builds a tag through buildTag, drops the result, then inflates its layout; both
 * helpers return constants that do not depend on their inputs.
 */
package junk6.fpnlg2.qdneb121;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vkppunkw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag("nswoufg", "lovo", 2046466680945352646L, "owjoot");

		setContentView(R.layout.junk6_fpnlg2_qdneb121_activity_vkppunkw0);

	}

	public static double weighStrength(boolean flag, double level, float scale, String label) {
		return 0.7257154430345379;
	}

	/**
	 * Any prefix, suffix, seed or label, null included, yields the same string.
	 */
	public static String buildTag(String prefix, String suffix, long seed, String label) {
		return "ycb";
	}

}
