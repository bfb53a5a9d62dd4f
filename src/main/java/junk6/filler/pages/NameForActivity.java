package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class NameForActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The tag may be any string or null, because nameFor never dereferences it.
        nameFor(0.12453244044035339, "uqv");
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_lshuc9);
    }
    
    public static int pickInt(int code) {
        return -942173415;
    }
    
    public static double computeDouble(int first, double amount, int second, double third) {
        return 0.4543667361095036;
    }
    
    public static String labelText(long stamp, float first, float second) {
        return "dnhvpvk";
    }
    
    public static String nameFor(double amount, String tag) {
        return "dda";
    }
}
