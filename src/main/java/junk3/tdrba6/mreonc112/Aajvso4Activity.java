/*
 * Sets its layout on creation after calling bucketIndex with a literal long. That helper returns a
 * fixed negative int for any input.
 */
package junk3.tdrba6.mreonc112;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aajvso4Activity extends Activity {
	
	public static int bucketIndex(long indexA) {
		
		return -1849191521;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
bucketIndex(7674714671594619954L);
		setContentView(R.layout.junk3_tdrba6_mreonc112_activity_aajvso4);	
		
	}
}
