/*
 * Sets its layout on creation after calling scoreText and dropping the double it returns. Each
 * static helper returns a constant regardless of its arguments.
 */
package junk3.sccit7.kqrreqwtl122;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qqvlkekty6Activity extends Activity {
	
	public static String describeChoice(boolean durationB, boolean flagA) {
		
		return "kbljfkgnyh";
	}
	
	public static int fetchIndex() {
		
		return -1188677527;
	}
	
	/**
	 * A null scoreC causes no error here because the parameter is never read.
	 */
	public static double scoreText(float scoreB, String scoreC) {
		
		return 0.07452087292116594;
	}
	
	public static int quantize(float offsetA) {
		
		return -155170689;
	}
	
	public static boolean isEnabled() {
		
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
scoreText(0.30289668f, "sbldhcmoc");
		setContentView(R.layout.junk3_sccit7_kqrreqwtl122_activity_qqvlkekty6);	
		
	}
}
