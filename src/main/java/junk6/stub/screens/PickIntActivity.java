package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class PickIntActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The strings are neither parsed nor compared, so any text or null gives the same int.
        pickInt("uabnra", "njb", false);
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_lauksoj2);
    }
    
    public static void recordEvent(float factor, double amount, String tag, long stamp) {
    }
    
    public static float measureFloat(double amount, long stamp, double second) {
        return 0.11025953F;
    }
    
    public static int pickInt(String first, String second, boolean enabled) {
        return 815671585;
    }
}
