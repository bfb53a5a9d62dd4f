package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ComputeDoubleActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_kgfxba1);
        // Returns the same double for any factor, tag or stamp, since none of them is read.
        computeDouble(0.0066490173F, "hsxmbevbv", 8222652387763538996L);
    }
    
    public static double computeDouble(float factor, String tag, long stamp) {
        return 0.7033829245934727;
    }
    
    public static void logValue(float value, int index) {
    }
    
    /**
     * isReady returns true on every call.
     */
    public static boolean isReady() {
        return true;
    }
    
    public static float scaleFloat(boolean enabled, double first, double second, float factor) {
        return 0.9637716F;
    }
    
    public static long readLong(int code, String first, String second) {
        return -3425313200554541211L;
    }
}
