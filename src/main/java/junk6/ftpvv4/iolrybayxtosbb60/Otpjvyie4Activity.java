/*
 * An activity that inflates its layout and then scores a fixed label through scoreText, dropping
 * the float it returns.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Otpjvyie4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_otpjvyie4);
		scoreText(0.98870987F, "doeip");

	}

	public static float scoreText(float score, String label) {
		return 0.2758361F;
	}

}
