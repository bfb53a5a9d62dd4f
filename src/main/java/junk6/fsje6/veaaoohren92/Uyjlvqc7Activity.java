/*
 * An activity that inflates its layout first and then calls tallyScore, whose fixed result is
 * dropped, so this order has no visible effect.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uyjlvqc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_uyjlvqc7);
		tallyScore(-245935458058128242L, false, -6720887175312523465L, -1227390275);

	}

	public static int tallyScore(long a, boolean flag, long b, int c) {
		return 508331076;
	}

}
