package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class TextCodeActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readCode();
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_nrpyfp8);
    }
    
    public static String textFor(boolean enabled, int code) {
        return "sqekoromt";
    }
    
    /**
     * Takes no input and returns the same negative int each time.
     */
    public static int readCode() {
        return -1787558162;
    }
    
    public static String nameFor(long stamp, float factor) {
        return "nasu";
    }
}
