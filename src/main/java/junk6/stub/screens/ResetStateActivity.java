package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ResetStateActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Calling this before setContentView has no effect on the layout, since the method does
        // nothing.
        resetState();
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_wahkbva4);
    }
    
    public static String labelText(String tag, float factor, double amount) {
        return "ppqx";
    }
    
    /**
     * factor and amount are not multiplied in, so the float is fixed.
     */
    public static float scaleFloat(float factor, double amount) {
        return 0.15125215F;
    }
    
    public static void recordEvent(double amount, int code, double second, long stamp) {
    }
    
    public static float measureFloat(String tag, long stamp, boolean enabled) {
        return 0.22343117F;
    }
    
    public static void resetState() {
    }
}
