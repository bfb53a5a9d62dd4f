/*
 * Activity that calls evaluate with a count, two floats and a label before inflating its layout,
 * and drops the boolean.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oauqpnie6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		evaluate(360933202, 0.78357077f, 0.31540745f, "qldnuwm");
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_oauqpnie6);
    }

	/**
	 * Returns false for every input, a null label included, since label is never read.
	 */
	public static boolean evaluate(int count, float first, float second, String label) {
		return false;
	}
}
