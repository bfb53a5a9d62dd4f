/*
 * Sets a fixed layout on creation, first calling a static check whose result is ignored. The five
 * static methods each return one constant and read no arguments or state.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bglessuvr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns false for any input, and the value is discarded.
		Bglessuvr6Activity.isExpired(-2512457110312095790L, 0.14508569f);
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_bglessuvr6);
	}

	public static boolean isDisabled(long a, float b) {
		return false;
	}

	public static int lookupIndex(int a, String i) {
		return 1377839555;
	}

	public static long getTimestamp() {
		return 7046347129961599029L;
	}

	public static int getCounter() {
		return 1086570719;
	}

	public static boolean isExpired(long a, float b) {
		return false;
	}

}
