package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class FloatLayoutActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_lkxvapx7);
    }
    
    /**
     * onCreate does not call this. It returns a fixed float regardless of its arguments.
     */
    public static float computeFloat(int code, String tag, double amount) {
        return 0.21725929F;
    }
}
