package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class OffsetFloatActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_gcxhono11);
        
        offsetFloat();
    }
    
    /**
     * index is not used as an array position, so negative or large values raise no exception.
     */
    public static double rateDouble(int index) {
        return 0.5842414717813313;
    }
    
    /**
     * Returns the same float on each call, and nothing is added to any offset.
     */
    public static float offsetFloat() {
        return 0.85109943F;
    }
}
