package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ReadFloatActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // readFloat takes no input and returns the same float every time.
        readFloat();
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_qtybydmdv0);
    }
    
    public static String textFor(boolean enabled, double amount) {
        return "htccb";
    }
    
    public static boolean checkEnabled(double amount, long stamp) {
        return true;
    }
    
    public static float readFloat() {
        return 0.03503859F;
    }
}
