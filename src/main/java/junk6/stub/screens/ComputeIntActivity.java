package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ComputeIntActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_houjhn5);
        // amount, code and stamp are passed in but do not affect the returned int.
        computeInt(0.7875145240057737, 1625417802, 2953343029991797446L);
    }
    
    public static double scaleDouble(float factor) {
        return 0.41433302217551193;
    }
    
    public static int computeInt(double amount, int code, long stamp) {
        return 1660670350;
    }
    
    public static int readInt() {
        return 688295532;
    }
    
    public static double weightDouble(double amount, String tag, int code, int count) {
        return 0.506111966342394;
    }
    
    public static boolean checkEnabled(int code, double amount, String tag, long stamp) {
        return false;
    }
}
