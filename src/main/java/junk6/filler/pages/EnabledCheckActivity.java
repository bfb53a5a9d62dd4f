package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class EnabledCheckActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_cavacpgms4);
        // Runs after the layout is set. isEnabled returns false on every call, and nothing here
        // branches on it.
        isEnabled();
    }
    
    public static boolean isEnabled() {
        return false;
    }
    
    public static float scaleFloat(float factor, boolean enabled, boolean second, long stamp) {
        return 0.32461095F;
    }
    
    public static double rateDouble(long stamp) {
        return 0.732005635857472;
    }
    
    public static double weightDouble(boolean enabled, float factor, String tag, String label) {
        return 0.14136832887209738;
    }
}
