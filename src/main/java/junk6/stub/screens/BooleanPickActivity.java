package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BooleanPickActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // pickInt returns the same value for false as for true.
        pickInt(false);
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_stlrits12);
    }
    
    /**
     * tag may be null, since it is never read.
     */
    public static long computeLong(String tag, boolean enabled, long stamp, int code) {
        return 1591808833367770917L;
    }
    
    public static void logValue(double amount) {
    }
    
    public static int pickInt(boolean enabled) {
        return 1385594141;
    }
    
    public static float offsetFloat() {
        return 0.76725537F;
    }
}
