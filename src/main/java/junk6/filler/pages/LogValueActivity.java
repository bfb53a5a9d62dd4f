package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class LogValueActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // logValue does nothing with the amount, so this call leaves no trace.
        logValue(0.5735565116553485);
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_geuoiyix3);
    }
    
    public static boolean checkEnabled(double amount) {
        return false;
    }
    
    public static String labelText() {
        return "icd";
    }
    
    public static void recordEvent(String tag) {
    }
    
    public static void logValue(double amount) {
    }
}
