/*
 * Runs computeKey and then inflates this screen's layout. computeKey's result is not kept, so the
 * call has no effect on what is shown.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aprecnw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey("rqf","hmvq");
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_aprecnw4);

	}
	/**
	 * Returns one fixed long for every input, null strings included, because neither argument is
	 * read.
	 */
	public static long computeKey(String subject, String filter) {
		return 8963563812474932973L;
	}
	public static float scaleValue(double weight, int age, int shift) {
		return 0.43670452f;
}
}
