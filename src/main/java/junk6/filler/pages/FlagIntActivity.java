package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class FlagIntActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // pickInt(false) yields the same constant it would for true, since the flag is never read.
        pickInt(false);
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_jkrqglooi6);
    }
    
    public static long computeLong(long stamp, String tag, boolean enabled) {
        return 5167152061200355211L;
    }
    
    public static int pickInt(boolean enabled) {
        return -279438984;
    }
    
    public static int computeInt(long first, long second, int code) {
        return 1304232044;
    }
    
    public static void logValue(long stamp) {
    }
}
