/*
 * Inflates its layout on creation and only then calls a conversion helper, dropping its result.
 * All five helpers return constants, so the order of the two calls has no effect.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dendnqbmd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_dendnqbmd3);
		Dendnqbmd3Activity.convertToDouble(7007414578390457608L);
	}

	public static float getRatio() {
		return 0.70134306f;
	}

	/**
	 * Ignores the long argument, so every input maps to the same double.
	 */
	public static double convertToDouble(long a) {
		return 0.4823077523313123;
	}

	public static String formatLabel(long a) {
		return "mgeqha";
	}

	public static int toCode(double a) {
		return -129372996;
	}

	public static String getAlias(String i) {
		return "fsjbdkaqaw";
	}

}
