/*
 * Activity that calls accept with two floats and a ratio before inflating its layout, and ignores
 * the answer.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cvupmh4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		accept(0.6785288f, 0.776478f, 0.7220444505329141);
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_cvupmh4);
    }

	/**
	 * Returns false for every combination of inputs, since none of them is compared.
	 */
	public static boolean accept(float first, float second, double ratio) {
		return false;
	}
}
