/*
 * An activity that calls getSignature before setting its layout and drops the string; getPrefix
 * likewise returns a fixed string.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kmvkhypx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSignature();

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_kmvkhypx3);

	}

	public static String getSignature() {
		return "kauhlvso";
	}

	public static String getPrefix() {
		return "sex";
	}

}
