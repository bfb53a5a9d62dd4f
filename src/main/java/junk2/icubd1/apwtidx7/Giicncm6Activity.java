/*
 * Calls convertRate before inflating its layout and ignores the float it returns. clearBuffer and
 * flushQueue have empty bodies and the class holds no fields, so there is no buffer or queue for
 * them to act on.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Giicncm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertRate(0.103686035f);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_giicncm6);

	}
	public static String buildCaption(float active, long size, boolean flag, boolean low) {
		return "tvwl";
	}
	public static float convertRate(float tag) {
		return 0.14239371f;
	}
	public static void clearBuffer(long volume) {
		
	}
	public static void flushQueue(float score) {
		
}
}
