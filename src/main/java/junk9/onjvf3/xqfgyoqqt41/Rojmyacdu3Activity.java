/*
 * An Activity that sets its layout, then calls a static threshold check with a fixed ratio and
 * flag. That check and the readiness check always return false, and the tag method returns a fixed
 * string.
 */
package junk9.onjvf3.xqfgyoqqt41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rojmyacdu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_onjvf3_xqfgyoqqt41_activity_rojmyacdu3);
		checkThreshold(0.5108708296491614,true);
	}

	public static String tagName(boolean flag, String text) { return "eef"; }

	public static boolean isReady() { return false; }

	public static boolean checkThreshold(double ratio, boolean flag) { return false; }
}
