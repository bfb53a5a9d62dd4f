package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class TaggedIntActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // None of these arguments reaches the result, so computeInt returns the same int on every
        // call.
        computeInt(449144938, "hrjbo", 3760974278468263405L);
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_luyjn6);
    }
    
    public static long computeLong(double amount, double second) {
        return -505737270189331280L;
    }
    
    public static String labelFor(int code, float factor) {
        return "fjtjackuvh";
    }
    
    public static boolean checkFlag(String tag, double amount, int code, String label) {
        return false;
    }
    
    public static int computeInt(int code, String tag, long stamp) {
        return 634552470;
    }
}
