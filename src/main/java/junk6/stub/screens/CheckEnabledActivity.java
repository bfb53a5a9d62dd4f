package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CheckEnabledActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkEnabled(0.7620922218039764);
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_tbrwws9);
    }
    
    public static float computeFloat(String tag, int code, boolean enabled, String label) {
        return 0.31634903F;
    }
    
    /**
     * amount and code are not used, so the result does not scale with them.
     */
    public static double scaleDouble(double amount, int code) {
        return 0.9811716435037879;
    }
    
    public static boolean checkEnabled(double amount) {
        return false;
    }
}
