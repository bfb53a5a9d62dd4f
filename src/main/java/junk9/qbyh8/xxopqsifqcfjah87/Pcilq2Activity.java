/*
 * An Activity that sets its layout, then passes two fixed strings and an int to a static join
 * method. That method returns the same string whatever it is passed; the other text and timestamp
 * methods likewise return constants, and the record method is empty.
 */
package junk9.qbyh8.xxopqsifqcfjah87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pcilq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_qbyh8_xxopqsifqcfjah87_activity_pcilq2);
		joinText("sdhloxftdb",-186795824,"bcdmsanbuv");
	}

	public static long timestamp() { return 7071992181651081857L; }

	public static String joinText(String text, int code, String otherText) { return "mpwwub"; }

	public static String shortText(double ratio, int code) { return "dces"; }

	public static void storeRecord(String text, long value, double ratio, boolean flag) {  }

	public static String describeState(long value, boolean flag) { return "yyovr"; }
}
