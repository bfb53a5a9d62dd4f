/*
 * Inflates one layout on creation after calling a static helper. All four static methods return
 * fixed constants, read none of their parameters and share no state.
 */
package junk1.fio2.bgiyhvmmai89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ckhtjypqi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(296479784,0.8089553f,false);
		setContentView(R.layout.junk1_fio2_bgiyhvmmai89_activity_ckhtjypqi4);
	}

	public static float scaleRatio(double base,double upper,boolean flag,double ratio){
		return 0.1362083f;
	}
	public static int getCount(int start,long time,String text){
		return 426635330;
	}
	public static String getLabel(){
		return "vusru";
	}
	/**
	 * Returns the same float for any count, factor or flag.
	 */
	public static float computeWeight(int count,float factor,boolean flag){
		return 0.83565164f;
	}
	
}
