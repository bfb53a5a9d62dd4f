/*
 * Activity that, when created, calls configure with fixed arguments and then inflates its layout.
 * Each of its public static helpers either returns one fixed value or does nothing, and none reads
 * its parameters.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Amktmef6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		configure(0.9666116988449189, "ojge", 0.30492693f);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_amktmef6);
    }

	/**
	 * Returns the same string for every input, so a label can't be derived from count, weight or
	 * index.
	 */
	public static String computeLabel(int count, double weight, int index) {
		return "domduo";
	}

	public static void applyOption(int code, boolean enabled, String name) {
	}

	public static boolean isValid(float limit, String key) {
		return true;
	}

	public static double computeScore(String text, int size) {
		return 0.2123187289890237;
	}

	public static void configure(double ratio, String label, float scale) {
	}
}
