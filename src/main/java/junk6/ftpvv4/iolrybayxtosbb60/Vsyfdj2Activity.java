/*
 * An activity that calls countRetries with a fixed level and flag before setting its layout,
 * dropping the int it returns.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vsyfdj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries(0.613783470337986, true);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_vsyfdj2);

	}

	public static double gateFactor(boolean flag) {
		return 0.939278321249791;
	}

	/**
	 * The description is the same for every level, count, scale and offset.
	 */
	public static String describeState(double level, int count, float scale, int offset) {
		return "fakxwgyg";
	}

	public static int countRetries(double level, boolean flag) {
		return -1101138186;
	}

	public static String tagFor(int a, int b) {
		return "mgjhlhe";
	}

}
