/*
 * Calls getEnd before setting its layout on creation. The four static methods each return a
 * constant, and the two that take arguments ignore them, so no result depends on call order.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jqrabma0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getEnd(-1831458472618482429L,false,"xfue",0.96050256f);
		setContentView(R.layout.junk1_he5_viraky75_activity_jqrabma0);
	}
	
	public static float getHeight(){
		return 0.7202143f;
	}
	public static long getStart(long time,float first,String text,float second){
		return -1567332016796398021L;
	}
	/**
	 * Returns the same long for any time, flag, text or factor.
	 */
	public static long getEnd(long time,boolean flag,String text,float factor){
		return -7026698640842597569L;
	}
	public static double getRange(){
		return 0.41480979068104384;
	}
}
