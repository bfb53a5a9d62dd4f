/*
 * An Activity that passes a fixed float to a static quantize method, then sets its layout. The
 * quantize, mixing and averaging methods each return a constant regardless of input, and the
 * message method has an empty body.
 */
package junk9.onjvf3.xqfgyoqqt41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Joowvunjn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		quantize(0.53736F);

		setContentView(R.layout.junk9_onjvf3_xqfgyoqqt41_activity_joowvunjn0);
	}

	public static long mixLongs(long value, long otherValue) { return -5165505868565911696L; }

	public static double averageDouble(double ratio, double otherRatio) { return 0.8633235424715656; }

	public static int quantize(float factor) { return -252964740; }

	public static void emitMessage(long value, String text) {  }
}
