package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ReadyStateActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Only the layout is set here. None of the static helpers below is called.
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_ivgaemmx1);
    }
    
    public static boolean checkEnabled(float first, float second) {
        return false;
    }
    
    public static int pickInt(float factor, int code, boolean enabled, String label) {
        return -12439277;
    }
    
    /**
     * This returns true for any tag, code and amount, including a null tag.
     */
    public static boolean isReady(String tag, int code, double amount) {
        return true;
    }
}
