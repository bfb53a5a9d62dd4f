/*
 * Inflates its layout, then calls scaleFactor and ignores the float it returns. getSeed returns
 * the same fixed long on each call.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vrpdug10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_vrpdug10);
		scaleFactor(89990433);

	}
	public static float scaleFactor(int key) {
		return 0.2569282f;
	}
	public static long getSeed() {
		return 2468219472810737548L;
}
}
