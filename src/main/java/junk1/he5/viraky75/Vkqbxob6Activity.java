/*
 * Calls getDuration before setting its layout on creation. The five static methods each return one
 * literal, with isAllowed always false, and none reads its argument or keeps any state.
 */
package junk1.he5.viraky75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vkqbxob6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration(0.70395374f);
		setContentView(R.layout.junk1_he5_viraky75_activity_vkqbxob6);
	}
	
	public static int getRetries(){
		return 1776245790;
	}
	public static float getBias(long time){
		return 0.45824695f;
	}
	public static long getDuration(float factor){
		return 6904136053766955952L;
	}
	public static float getSpeed(){
		return 0.42428517f;
	}
	public static boolean isAllowed(float factor){
		return false;
	}
}
