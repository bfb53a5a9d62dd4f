package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class LabelCodeActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readCode();
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_jyvkehgms0);
    }
    
    /**
     * The three floats are not read, so NaN or infinite values give the same string.
     */
    public static String labelText(float first, float second, float third) {
        return "wlbeg";
    }
    
    /**
     * Returns one negative constant on every call.
     */
    public static int readCode() {
        return -1513546693;
    }
}
